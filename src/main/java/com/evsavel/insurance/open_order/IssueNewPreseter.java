/*
 * Drives the insurance issuing screen by turning view requests into asynchronous HTTPS calls
 * through a shared manager and passing parsed replies back to the view. Each request shows the
 * loading dialog first and closes it in both its failure and success callbacks. Replies are parsed
 * with Gson or fastjson into bean classes. Only the package-detail request checks a status code
 * before parsing. The view must also be a Context, since the constructor casts it.
 */
package com.evsavel.insurance.open_order;

import android.content.Context;
import android.text.TextUtils;

import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.insurance.bean.ComboDetListBean;
import com.evsavel.insurance.bean.GetComboByStatusBean;
import com.evsavel.insurance.bean.GetComboListBean;
import com.evsavel.insurance.bean.GetPolictListbyCompanyBean;
import com.evsavel.insurance.bean.GetPolicyComboListV2Bean;
import com.evsavel.insurance.bean.GetViewInfoBean;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class IssueNewPreseter implements IssueNewContract.Preseter {

    /**
     * Screen this presenter drives; every callback reports to it.
     */
    private IssueNewContract.View view;
    private Context context;
    private HttpData httpData;//用于与服务器的交互
    private Gson gson;

    public IssueNewPreseter(IssueNewContract.View view) {
        this.view = view;
        // Registered before start runs, so the view already holds this presenter when construction
        // ends.
        this.view.setPresenter(this);
        // The view must itself be a Context, such as an Activity; any other implementation makes
        // this cast throw ClassCastException.
        this.context = (Context)view;
        httpData=new HttpData();
        gson=new Gson();
        start();
    }

    @Override
    public void start() {

    }

    //根据套餐ID，得到对应的套餐详情
    @Override
    public void getViewInfo(String val) {
        HashMap<String,String> map=new HashMap<>();
        // The package id travels as the isoId query parameter.
        map.put("isoId",val);
        view.showLoading();
        //发送请求
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETVIEWINFOV3,map,new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                view.closeLoading();
                // Only this request tells the user about a network failure; the others just close
                // the loading dialog.
                view.showIndicator("数据加载失败，请重试");

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                view.closeLoading();
                // An empty reply is ignored, leaving only the closed loading dialog.
                if (!TextUtils.isEmpty(result)) {
                    JSONObject originObject = new JSONObject(result);
                    // Code "1" marks success, so the full reply is parsed into GetViewInfoBean and
                    // its data goes to the view; any other code shows the server's message as a
                    // toast.
                    if ("1".equals(originObject.getString("code"))) {


                        GetViewInfoBean getViewInfoBean = gson.fromJson(result, GetViewInfoBean.class);
                        GetViewInfoBean.DataBean data = getViewInfoBean.getData();
                        view.showViewInfoSucess(data);

                    } else {
                        ToastUtil.showToast("" + originObject.getString("message"));
                    }
                }

            }
        });

    }

    //根据保险公司获取保险列表
    @Override
    public void getPolictListbyCompany(String companyId) {
        view.showLoading();
        // The add button stays disabled while the list loads and is re-enabled in both callbacks,
        // so it cannot be pressed until a reply or failure arrives.
        view.addButtonIsEnable(false);
        HashMap<String,String> map=new HashMap<>();
        map.put("companyId",companyId);
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETPOLICTLISTBYCOMPANY, map, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                view.closeLoading();
                view.addButtonIsEnable(true);

            }

            @Override
            public void requestSuccess(String result) throws Exception {
                view.closeLoading();
                view.addButtonIsEnable(true);
                if (!TextUtils.isEmpty(result)) {
                    // No status code is checked here; any non-empty reply is parsed whole and
                    // passed on.
                    GetPolictListbyCompanyBean getPolictListbyCompanyBean = gson.fromJson(result, GetPolictListbyCompanyBean.class);
                    view.showPolictListbyCompanySucess(getPolictListbyCompanyBean);
                }
            }
        });
    }
    //切换保险套餐
    @Override
    public void GetComboByStatus(String renewalSource,String companyId,String comboId,String isoId) {
        view.showLoading();
        HashMap<String, String> map = new HashMap<>();
        // Keys here are upper case with underscores, unlike the camel-case keys the other requests
        // send.
        map.put("RENEWAL_SOURCE", renewalSource);
        map.put("COMPANY_ID", companyId);
        map.put("COMBO_ID", comboId);
        map.put("ISO_ID", isoId);
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETCOMBOBYSTATUS, map, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                view.closeLoading();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                view.closeLoading();
                // Parsed with fastjson rather than the shared Gson instance; a null parse
                // result or a reply without data is skipped.
                GetComboByStatusBean getComboByStatusBean = com.alibaba.fastjson.JSONObject.parseObject(result, GetComboByStatusBean.class);
                LogUtils.e("我切换了保险套餐"+result);
                if (getComboByStatusBean!=null && getComboByStatusBean.getData()!=null) {
                    // Only the detail list nested under insComboDetail reaches the view.
                    List<ComboDetListBean> detList = getComboByStatusBean.getData().getInsComboDetail().getDetList();
                    view.swtichInsSolutionListSucess(detList);
                }
            }
        });
    }

    //根据保险公司获取保险增减项
    @Override
    public void getPolicyComboListV2(String companyId) {
        HashMap<String,String> map=new HashMap<>();
        map.put("companyId",companyId);
        view.showLoading();
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GETPOLICYCOMBOLISTV2, map, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("根据保险公司获取保险添加列表");
                view.closeLoading();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                view.closeLoading();
                GetPolicyComboListV2Bean getPolicyComboListV2Bean = com.alibaba.fastjson.JSONObject.parseObject(result, GetPolicyComboListV2Bean.class);
                if (getPolicyComboListV2Bean!=null && getPolicyComboListV2Bean.getData()!=null)
                {
                    // The view receives the list of add-or-remove items nested in data.
                    List<GetComboListBean> getComboList= getPolicyComboListV2Bean.getData().getGetComboList();
                    view.showPolicyComboListV2Sucess(getComboList);
                }
            }
        });
    }

    @Override
    public void calculatorInsFee(String json) {
        view.showLoading();
        // The trial-calculation body is sent as a JSON string by POST, unlike the GET requests
        // above.
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.CalculatorV2, json, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                view.closeLoading();
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                view.closeLoading();

                // The reply is only logged; beyond closing the loading dialog nothing is passed to
                // the view.
                LogUtils.e("保费试算ok"+result);
            }
        });

    }
}
