/*
 * Manages the insurance API token and the tenant configuration that decides whether an H5 user
 * token is fetched. requestTokenforHttp fetches the API token through HttpManager and keeps it
 * under TOKENINSURANCE, clearing it on any other result code. HttpTokenInsuranceUser reads that
 * key and calls this method when its own request returns CD090000. GetTantentConfige stores
 * SettingKeyValue and H5BaseUrl; when the setting is 1, getEvsavelToken posts a JSON body and
 * saves the returned token under TOKENINSURANCEUSER. Callback results are posted to the main
 * thread through the Handler set in getInstance.
 */
package com.cyvevex.https;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.GetTantentConfigeBean;
import com.cyvevex.bean.TokenInsuranceClass;
import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.insurance.bean.UserToken;
import com.evsavel.utils.LogUtils;
import com.google.gson.Gson;

import java.io.IOException;

import constants.BaseUrlConfig;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取token
 * */
public class TokenInsurance {

    /**
     * Built eagerly; the private constructor means getInstance, which assigns mHandler, runs
     * before any deliver method posts.
     */
    private static TokenInsurance sToken = new TokenInsurance();
    private static Handler mHandler;

    /**
     * 单例模式
     */
    private TokenInsurance() {
    }

    public static TokenInsurance getInstance() {
        mHandler = new Handler(Looper.getMainLooper());
        return sToken;
    }
    /**
     * 获取保险Token
     */
    public String getToken() {
        // Empty until requestTokenforHttp succeeds, and reset to empty whenever that request gets
        // any other result code.
        String token = SharePreferenceUtil.get(MyApplication.mContext, "TOKENINSURANCE", "").toString();
        return token;
    }
    /**
     * 获取保险token
     *
     * @param tokenCallBack callback
     */
    public void requestTokenforHttp(final TokenCallBack tokenCallBack) {
        HttpManager.getInstance().getAsyncToken(BaseUrlConfig.onServer("https://insurance-api.example:9443/services/security/getApiToken/YOUR_APP_ID/YOUR_APP_SECRET"), new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                // Called directly, not through mHandler, so it runs on the thread HttpManager
                // reports failures on and tokenCallBack must not be null.
                tokenCallBack.tokenFailure("-100获取token失败联网失败，请检查网络");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // 请求成功
                TokenInsuranceClass tic= JSON.parseObject(result,TokenInsuranceClass.class);
                if (tic!=null){
                    String resultCode=tic.getResultCode();
                    // Only CD000000 counts as success, and then the whole response body, not the
                    // token, is delivered to tokenSuccess.
                    if ("CD000000".equals(resultCode)){
                        String token=tic.getData().getToken();
                        SharePreferenceUtil.put(MyApplication.mContext,"TOKENINSURANCE",token);
                        deliverDataSuccess(result, tokenCallBack);
                    }else{
                        // Any other code clears the stored token, so a later getToken returns
                        // empty; the failure message carries the body.
                        SharePreferenceUtil.put(MyApplication.mContext,"TOKENINSURANCE","");
                        deliverDataFailure("Token刷新token失败"+result,tokenCallBack);
                    }

                }
            }
        });
    }

    /**
     * 获取软件租户配置接口
     * */
    public void GetTantentConfige(final TokenCallBack tokenCallBack) {
        // tokenCallBack is used only when the request fails; a successful reply updates
        // preferences and may start getEvsavelToken, but does not call back.
        HttpsManagerToken.getInstance().getAsync(HttpAddress.Insurance.GetTantentConfige, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                tokenCallBack.tokenFailure("-100获取获取软件租户配置失败联网失败，请检查网络");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("获取获取软件租户配置成功" + result);
                // Defaults are written first, so a reply without data leaves SettingKeyValue at 0
                // and H5BaseUrl empty rather than keeping earlier values.
                SharePreferenceUtil.put(MyApplication.mContext,"SettingKeyValue","0");
                SharePreferenceUtil.put(MyApplication.mContext,"H5BaseUrl","");
                GetTantentConfigeBean bean=JSON.parseObject(result,GetTantentConfigeBean.class);
                if (bean!=null){
                    GetTantentConfigeBean.DataBean data=bean.getData();
                    if (data!=null){
                        String SettingKeyValue=data.getSettingKeyValue();
                        String url=data.getUrl();
                        SharePreferenceUtil.put(MyApplication.mContext,"SettingKeyValue",SettingKeyValue);
                        SharePreferenceUtil.put(MyApplication.mContext,"H5BaseUrl",url);
                        // Example: a SettingKeyValue of "1" is stored and then fetches the H5
                        // token with type 1; "0" only stores the values.
                        if ("1".equals(SettingKeyValue)){
                            getEvsavelToken(1);
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取保险h5 token
     */
    private void getEvsavelToken(int type) {
        // For type 1 the body is {"isForaml":1}.
        String param=getTokenInfoByParam(type);

        LogUtils.e("======param======"+type);
        // Failures are only logged, and nothing is reported back to the caller of
        // GetTantentConfige.
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.GET_TOKEN,param, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("=======requestFailure====="+e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("=====result====");
                if (!TextUtils.isEmpty(result)) {
                    UserToken baseBean = new Gson().fromJson(result, UserToken.class);
                    String insuranceToken = baseBean.getData();
                    // Writes the same key that HttpTokenInsuranceUser.accessToken writes, so
                    // whichever reply is stored last is the value read afterwards.
                    SharePreferenceUtil.put(MyApplication.mContext,"TOKENINSURANCEUSER",insuranceToken);
                } else {
                    ToastUtil.showToast("保存失败");
                }
            }
        });
    }

    /**
     * Puts type into the isForaml field and returns the JSON text; it returns null only if
     * JSONObject.put throws.
     */
    private String getTokenInfoByParam(int type){
        String param = null;
        try {
            JSONObject json = new JSONObject();
            json.put("isForaml",type);
            param = json.toString();
            return param;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }

    /**
     * 统一同一处理成功信息
     *  @param result
     * @param tokenCallBack
     */
    private void deliverDataSuccess(final String result, final TokenCallBack tokenCallBack) {
        mHandler.post(new Runnable() {
            @Override
           public void run() {
                if (tokenCallBack != null) {
                    try {
                        // Exceptions from tokenSuccess are caught and printed inside the posted
                        // Runnable.
                        tokenCallBack.tokenSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
    }

    /**
     * 统一处理失败信息
     */
    private void deliverDataFailure(final String message, final TokenCallBack tokenCallBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (tokenCallBack != null) {
                    tokenCallBack.tokenFailure(message);
                }
            }
        });
    }

    /**
     * Same shape as Token.TokenCallBack but a separate type; here tokenSuccess receives the full
     * response body.
     */
    public interface TokenCallBack {

        /**
         * 请求失败回调方法
         */
        void tokenFailure(String message);

        /**
         * 请求成功回调方法
         */
        void tokenSuccess(String result) throws Exception;
    }


}
