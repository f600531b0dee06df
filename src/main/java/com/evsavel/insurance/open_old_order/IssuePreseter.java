/*
 * Presenter for the issue screen that fetches form field flags and view info on demand. Because
 * start does nothing, no request runs until the view calls GetFormFieldInfo or getViewInfo. Both
 * methods open the view's loading indicator, send an async GET through HttpsManagerToken and close
 * the indicator in each callback. Field replies with code "1" are mapped by Gson and folded by
 * dealData into seven flags. View-info replies with code "1" become a GetViewInfoBean, and other
 * codes show the server message.
 */
package com.evsavel.insurance.open_old_order;

import android.content.Context;
import android.text.TextUtils;

import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.insurance.bean.GetFormInsModel;
import com.evsavel.insurance.bean.GetViewInfoBean;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class IssuePreseter implements IssueContract.Preseter {

    private Context context;
    private IssueContract.View view;
    private HttpData httpData;
    private Gson gson;

    public IssuePreseter(IssueContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        // The view must also be a Context, such as an Activity, or this cast throws
        // ClassCastException.
        this.context = (Context) view;
        httpData = new HttpData();
        gson = new Gson();
        // Because start is empty here, construction only wires the presenter to the view.
        start();
    }

    @Override
    public void start() {

    }
    @Override
    public void GetFormFieldInfo(String formCode) {
        view.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("FormCode", formCode);
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GET_FORMFIELD_INFO,
                map, new DataCallBack() {
                    @Override
                    public void requestFailure(Request request, IOException e) {
                        view.showIndicator("数据加载失败，请重试");
                        view.closeLoading();
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        // Closed first so the indicator ends even if the parsing below throws.
                        view.closeLoading();
                        LogUtils.e("=====GetFormFieldInfo=======" + result);
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject object = new JSONObject(result);
                            String code = object.getString("code");
                            // Codes other than "1" end here without any notice to the view.
                            switch (code) {
                                case "1":
                                    GetFormInsModel formModel = gson.fromJson(result, GetFormInsModel.class);
                                    List<GetFormInsModel.DataBean> mList = formModel.getData();
                                    dealData(mList);
                                    break;
                            }
                        }
                    }
                });
    }
    @Override
    public void getViewInfo(String isoId) {
        view.showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("isoId", isoId);
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETVIEWINFOV3, map,
                new DataCallBack() {
                @Override
                public void requestFailure(Request request, IOException e) {
                    view.closeLoading();
                    // This failure path shows a toast on the stored context instead of calling
                    // showIndicator, so the view itself is only told to close loading.
                    ToastUtil.showShort(context, "数据加载失败，请重试");
                }
                @Override
                public void requestSuccess(String result) throws Exception {
                    LogUtils.e("getViewInfo获取的数据" + result);
                    view.closeLoading();
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject object = new JSONObject(result);
                        String code = object.getString("code");
                        // Any code other than "1" shows the reply's message field; if that key is
                        // absent, getString throws JSONException out of the callback.
                        if ("1".equals(code)) {
                          GetViewInfoBean bean  = gson.fromJson(result, GetViewInfoBean.class);
                          view.returnViewInfoSucess(bean);
                        } else {
                            view.showIndicator("" + object.getString("message"));
                        }
                    }
                }
            });
    }

    private void  dealData(List<GetFormInsModel.DataBean>  mList) {
        // With a null or empty list the view call is skipped entirely.
        if (mList != null && mList.size() > 0) {

            int sonOwnerMobile = 0;
            int sonInsuredMobile = 0;
            int sonApplicantMobile = 0;
            int sonDevaluePriceenable = 0;
            int sonDevaluePriceRequired = 0;
            int sonNewCarPriceenable = 0;
            int sonNewCarPriceRequired = 0;
            // Flags default to 0, and a later duplicate code overwrites an earlier one. Example:
            // APPLICANT_MOBILE (required 1) followed by NEW_CAR_RPICE (enabled 1, required 1)
            // gives (0,0,1,0,0,1,1).
            for (GetFormInsModel.DataBean dataBean : mList) {
                String fiele_code = dataBean.getFIELD_CODE();
                // Trimmed so that codes padded with spaces still match the cases below.
                fiele_code = fiele_code.trim();
                int is_app_enabled = dataBean.getIS_APP_ENABLED();
                int is_app_required = dataBean.getIS_APP_REQUIRED();

              switch (fiele_code){
                  // For the three mobile fields only the required flag is kept; their enabled flag
                  // is read but not passed on.
                  case "CAR_OWNER_MOBILE":
                      sonOwnerMobile = is_app_required;
                      break;
                  case "INSURED_MOBILE":
                      sonInsuredMobile = is_app_required;

                      break;
                  case "APPLICANT_MOBILE":
                      sonApplicantMobile = is_app_required;

                      break;
                  case "CAR_DEVALUE_PRICE":
                      sonDevaluePriceenable = is_app_enabled;
                      sonDevaluePriceRequired = is_app_required;


                      break;
                  case "NEW_CAR_RPICE":
                      sonNewCarPriceenable = is_app_enabled;
                      sonNewCarPriceRequired = is_app_required;

                      break;

              }
            }

            view.showFieldStatusSucess(sonOwnerMobile,sonInsuredMobile,sonApplicantMobile,sonDevaluePriceenable
                    ,sonDevaluePriceRequired,sonNewCarPriceenable,sonNewCarPriceRequired);

        }
    }
}
