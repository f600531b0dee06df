/*
 * Obtains and refreshes an access token pair through HttpToken and keeps it in shared preferences
 * under TOKEN and RETOKEN. requestTokenforHttp sends the given id and secret with the stored
 * BU_NO, and upDataTokenforHttp sends the stored refresh token. Both parse the reply as
 * TokenClass, save the new access and refresh tokens, and pass the access token to a
 * TokenCallBack. Replies without data become failure messages posted to the main thread through
 * the Handler that getInstance sets. Network failures call the callback directly.
 */
package com.cyvevex.https;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.TokenClass;
import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpToken;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.utils.LogUtils;

import java.io.IOException;

import okhttp3.Request;

/**
 * 获取token
 * */

public class Token {

    /**
     * Built eagerly; the private constructor means getInstance, which assigns mHandler, runs
     * before any deliver method can post.
     */
    private static Token sToken = new Token();
    private static Handler mHandler;

    /**
     * 单例模式
     */
    private Token() {
    }

    public static Token getInstance() {
        mHandler = new Handler(Looper.getMainLooper());
        return sToken;
    }
    /**
     * 获取Token
     * */

    public String getToken(){
        // Returns the stored access token, or the empty default before either request has saved
        // one.
        return SharePreferenceUtil.get(MyApplication.mContext,"TOKEN","").toString();
    }

    /**
     * 获取ReToken
     * */
    public String getReToken(){
        // Read by upDataTokenforHttp; it stays empty until a successful request has stored a
        // refresh token.
        return SharePreferenceUtil.get(MyApplication.mContext,"RETOKEN","").toString();
    }
    /**
     * 获取token
     *
     * @param tokenCallBack callback
     */
    public void requestTokenforHttp(final String id,final String secret,final TokenCallBack tokenCallBack) {
        // BU_NO comes from preferences, not from the caller, and defaults to empty when unset.
        String buNo= SharePreferenceUtil.get(MyApplication.mContext,"BU_NO","").toString();
        HttpToken.getInstance().accessToken(id,secret , buNo,new DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("-100获取token失败联网失败，请检查网络");
                // Called directly rather than through mHandler, so tokenCallBack must be non-null
                // here and runs on whatever thread HttpToken reports failures on.
                tokenCallBack.tokenFailure("-100获取token失败联网失败，请检查网络");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // 请求成功
                TokenClass tc= JSON.parseObject(result,TokenClass.class);
                if (tc!=null){
                    TokenClass.DataBean data=tc.getData();
                    // A parsed body with null data, like a null parse result, reaches
                    // tokenFailure.
                    if (data!=null){
                        String access_token = data.getAccess_token();
                        String refresh_token = data.getRefresh_token();
                        // Both tokens are saved before the success is posted, so getToken and
                        // getReToken already return the new pair when tokenSuccess runs.
                        SharePreferenceUtil.put(MyApplication.mContext,"TOKEN",access_token);
                        SharePreferenceUtil.put(MyApplication.mContext,"RETOKEN",refresh_token);
                        deliverDataSuccess(access_token, tokenCallBack);
                    }else{
                        deliverDataFailure("Token获取token失败"+result,tokenCallBack);
                    }
                }else{
                    LogUtils.e("Token获取token失败"+result);
                    deliverDataFailure("Token刷新token失败"+result,tokenCallBack);
                }
            }
        });
    }

    /**
     * 更新token
     * */
    public void upDataTokenforHttp(final TokenCallBack tokenCallBack){
        // Whatever refresh token is stored is passed on, including the empty default if no request
        // has succeeded yet.
        String reToken=getReToken();
        HttpToken.getInstance().refreshToken(reToken, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                LogUtils.e("-100刷新token失败联网失败，请检查网络");
                tokenCallBack.tokenFailure("-100刷新token失败联网失败，请检查网络");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                TokenClass tc= JSON.parseObject(result,TokenClass.class);
                if (tc!=null){
                    TokenClass.DataBean data=tc.getData();
                    if (data!=null){
                        String access_token = data.getAccess_token();
                        String refresh_token = data.getRefresh_token();
                        // Overwrites both tokens, so the refresh token sent in this call is
                        // replaced by the one in the reply.
                        SharePreferenceUtil.put(MyApplication.mContext,"TOKEN",access_token);
                        SharePreferenceUtil.put(MyApplication.mContext,"RETOKEN",refresh_token);
                        deliverDataSuccess(access_token, tokenCallBack);
                    }else{
                        deliverDataFailure("Token刷新token失败"+result,tokenCallBack);
                    }
                }else{
                    LogUtils.e("Token获取token失败"+result);
                    deliverDataFailure("Token刷新token失败"+result,tokenCallBack);
                }
            }
        });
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
                        // tokenSuccess may throw; the exception is caught and printed so it does
                        // not propagate out of the posted Runnable.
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
     * Shared by both requests: tokenSuccess receives the access token, and tokenFailure receives
     * either a fixed network message or a message with the response body appended.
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
