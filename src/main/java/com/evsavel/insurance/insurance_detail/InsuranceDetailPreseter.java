/*
 * Loads the field settings of form INS_SO_MSTR as soon as the presenter is built, and turns them
 * into seven flags for the view. The constructor registers with the view and calls start, which
 * sends an async GET through HttpsManagerToken. The success callback checks the code with
 * JSONObject, maps the field list with Gson, and dealData folds that list into the flags passed to
 * showFieldStatusSucess. The loading indicator is opened before the request and closed in both
 * callbacks.
 */
package com.evsavel.insurance.insurance_detail;

import android.content.Context;
import android.text.TextUtils;

import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.evsavel.insurance.bean.GetFormInsModel;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class InsuranceDetailPreseter implements InsuranceDetailContract.Preseter {

    private Context context;
    private InsuranceDetailContract.View view;
    private HttpData httpData;
    private Gson gson;

    public InsuranceDetailPreseter(InsuranceDetailContract.View view) {
        this.view = view;
        // This happens before start, so the view already holds this presenter when the first
        // request begins.
        this.view.setPresenter(this);
        // The view must also be a Context, such as an Activity, or this cast throws
        // ClassCastException.
        this.context = (Context) view;
        httpData = new HttpData();
        gson = new Gson();
        start();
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
                        // Closed before parsing, so the indicator goes away even when the JSON
                        // handling below throws.
                        view.closeLoading();
                        LogUtils.e("=====GetFormFieldInfo=======" + result);
                        if (!TextUtils.isEmpty(result)) {
                            JSONObject object = new JSONObject(result);
                            // getString throws JSONException when the reply has no code key;
                            // requestSuccess declares Exception, so the error leaves this
                            // callback.
                            String code = object.getString("code");
                            // Only code "1" is acted on; for any other code the view gets nothing
                            // beyond closeLoading.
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
    public void start() {
        GetFormFieldInfo("INS_SO_MSTR");
    }


    private void  dealData(List<GetFormInsModel.DataBean>  mList) {
        // With a null or empty list the view is not called at all.
        if (mList != null && mList.size() > 0) {

            int sonOwnerMobile = 0;
            int sonInsuredMobile = 0;
            int sonApplicantMobile = 0;
            int sonDevaluePriceenable = 0;
            int sonDevaluePriceRequired = 0;
            int sonNewCarPriceenable = 0;
            int sonNewCarPriceRequired = 0;
            // Each flag stays 0 unless its field code appears, and if a code repeats, the last
            // entry wins. Example: CAR_DEVALUE_PRICE (enabled 1, required 0) and INSURED_MOBILE
            // (required 1) yield (0,1,0,1,0,0,0).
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
                  // Matches the code spelled exactly NEW_CAR_RPICE, the same text as
                  // InsuranceConstants.NEW_CAR_RPICE.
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
