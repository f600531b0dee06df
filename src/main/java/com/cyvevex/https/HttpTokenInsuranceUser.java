/*
 * Fetches the insurance user token for the stored user id and passes the server's result code to a
 * DataCallBack on the main thread. accessToken reads USR_ID and the insurance token that
 * TokenInsurance keeps, then requests the user token through HttpManager. On success it saves the
 * returned token under TOKENINSURANCEUSER and posts the result code. On CD090000 it asks
 * TokenInsurance for a new insurance token and repeats once with the retried flag set.
 */
package com.cyvevex.https;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.TokenInsuranceClass;
import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.utils.LogUtils;

import java.io.IOException;

import constants.BaseUrlConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpTokenInsuranceUser {

    /**
     * Built eagerly; because the constructor is private, instance methods are reached only through
     * getInstance, which assigns mHandler before any deliver method posts to it.
     */
    private static HttpTokenInsuranceUser sHttpToken = new HttpTokenInsuranceUser();
    private static OkHttpClient sHttpClient;
    private static Handler mHandler;

    /**
     * 单例模式
     */
    private HttpTokenInsuranceUser() {
    }

    public static HttpTokenInsuranceUser getInstance() {
        // Each call replaces the static Handler and builds a new client; the Handler is bound to
        // the main looper, so delivered callbacks run on the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        sHttpClient = getHttpClient();
        return sHttpToken;
    }


    /**
     * 获取OkHttpClient对象
     */
    private static OkHttpClient getHttpClient() {
        return new OkHttpClient
                .Builder()
                .build();
    }

    /**
     * 获取token
     *
     * @param dataCallBack callback
     */
    public void accessToken(final DataCallBack dataCallBack) {
        // The public entry starts with retried false, which allows exactly one token refresh and
        // retry.
        accessToken(dataCallBack, false);
    }

    private void accessToken(final DataCallBack dataCallBack, final boolean retried) {
        String usrId= SharePreferenceUtil.get(MyApplication.mContext,"USR_ID","").toString();
        // Read on every call, so the retry after requestTokenforHttp uses the token that call just
        // saved under TOKENINSURANCE.
        String token= TokenInsurance.getInstance().getToken();
        String url = BaseUrlConfig.onServer("https://insurance-api.example:9443/services/security/getUserToken/"+token+"/"+usrId);
        HttpManager.getInstance().getAsyncToken(url, new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                deliverDataFailure(request, e, dataCallBack);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("保险h5返回数据HttpTokenInsuranceUser");
                // 请求成功
                TokenInsuranceClass tic= JSON.parseObject(result,TokenInsuranceClass.class);
                // A body that parses to null reaches neither deliver method, so dataCallBack is
                // not called.
                if (tic!=null){
                    String resultCode=tic.getResultCode();
                    // On CD090000 a fresh insurance token is requested and accessToken runs again
                    // once with the same callback. A repeated CD090000 reaches the caller as the
                    // result code. If the token request fails, dataCallBack receives a failure
                    // with a null request.
                    if ("CD090000".equals(resultCode) && !retried){
                        //token权限错误
                        TokenInsurance.getInstance().requestTokenforHttp(new TokenInsurance.TokenCallBack() {
                            @Override
                            public void tokenFailure(String message) {
                                LogUtils.e("保险h5 token权限失败"+message);
                                deliverDataFailure(null, new IOException(message), dataCallBack);
                            }

                            @Override
                            public void tokenSuccess(String result) throws Exception {
                                LogUtils.e("保险h5 token权限成功");
                                // Runs after TokenInsurance posts tokenSuccess on the main thread;
                                // passing true sends any further CD090000 to the else branch.
                                accessToken(dataCallBack, true);
                            }
                        });
                    }else{
                        LogUtils.e("保险h5 token返回数据");
                        if (tic.getData() != null) {
                            // Saved before the result is posted, so the callback can read
                            // TOKENINSURANCEUSER; a reply without data leaves the old value in
                            // place.
                            SharePreferenceUtil.put(MyApplication.mContext,"TOKENINSURANCEUSER",tic.getData().getToken());
                        }
                        // The caller receives the result code, not the body or the token.
                        deliverDataSuccess(resultCode, dataCallBack);
                    }
                }

            }
        });
    }

    /**
     * 统一同一处理成功信息
     * @param result
     * @param callBack
     */
    private void deliverDataSuccess(final String result, final DataCallBack callBack) {
        // Exceptions thrown by the caller's requestSuccess are caught and printed, so they do not
        // leave the posted Runnable.
        mHandler.post(new Runnable() {
            @Override
           public void run() {
                if (callBack != null) {
                    try {
                        callBack.requestSuccess(result);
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
    private void deliverDataFailure(final Request request, final IOException e, final DataCallBack callBack) {
        // Also used when the insurance token refresh fails, where request is null and the
        // IOException carries TokenInsurance's message.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.requestFailure(request, e);
                }
            }
        });
    }

}
