/*
 * Wraps OkHttp calls to the app's backend and to an external OCR service, and hands every outcome
 * back on the main thread through DataCallBack. getInstance builds the shared OkHttpClient and
 * main-thread Handler that all request methods use, so callers always reach the methods through
 * it. Backend requests take the current token from Token, have HeadTools sign the body with it,
 * and send the result as Authorization, Timestamp and Sign headers. On a 401 the stored mobile and
 * password are used to fetch a fresh token and the same call is issued again. Non-success
 * outcomes, apart from network errors, are reported through requestSuccess as plain strings.
 */
package com.cyvevex.cachemanager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.BaiduGetTokenData;
import com.cyvevex.https.HeadTools;
import com.cyvevex.https.HttpTokenInsuranceUser;
import com.cyvevex.https.Token;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import constants.BaseUrlConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpsManagerToken {
    /**
     * Content type for POST bodies in postAsync, declaring JSON in UTF-8 even though the field
     * name says text.
     */
    static MediaType MEDIA_TYPE_TEXT = MediaType.parse("application/json; charset=UTF-8");
    /**
     * Created eagerly at class load, so every getInstance call returns this same object.
     */
    private static HttpsManagerToken sHttpsManagerToken = new HttpsManagerToken();
    private static OkHttpClient sHttpClient;
    private static Handler mHandler;

    private HttpsManagerToken() {
    }

    /**
     * Each call installs a new main-looper Handler and a new client with 60-second connect, read
     * and write timeouts, replacing the ones shared by every request method, then returns the
     * singleton.
     */
    public static HttpsManagerToken getInstance() {
        mHandler = new Handler(Looper.getMainLooper());

        // 使用系统默认的证书校验
        sHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        return sHttpsManagerToken;
    }
    /**
     * 异步请求失败
     */
    private void deliverDataFailure(final Request request, final IOException e, final DataCallBack callBack) {
        // Posting to the main looper makes requestFailure run on the UI thread rather than on
        // OkHttp's background callback thread.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A null callback is allowed; the result is simply dropped.
                if (callBack != null) {
                    callBack.requestFailure(request, e);
                }
            }
        });
    }

    /**
     * 异步请求成功
     */
    private void deliverDataSuccess(final String result, final DataCallBack callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callBack != null) {
                    // Exceptions thrown by the caller's handler are caught and printed so they do
                    // not escape into the main looper.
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
     * 异步Post请求，内部已经带了token
     */
    public void postAsync(final String url, final String parma, final DataCallBack callBack) {
        // The token is read on each call, so a retry after a refresh picks up the new one.
        String token = Token.getInstance().getToken();
        // The signature covers the JSON body, and the returned map supplies all three header
        // values used below.
        Map<String, String> map = HeadTools.GetSignByToken(parma, token);
        LogUtils.e("获取token");
        final Request request = new Request.Builder()
                .addHeader("Authorization", map.get("Authorization"))
                .addHeader("Timestamp", map.get("Timestamp"))
                .addHeader("Sign", map.get("Sign"))
                .url(url)
                .post(RequestBody.create(MEDIA_TYPE_TEXT, parma))
                .build();
        sHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverDataFailure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once, before the status check, because both branches need it
                // and an OkHttp body can only be consumed once.
                final String result = response.body().string();


                if (response.isSuccessful()) {
                    LogUtils.e("HttpsMagager接口保存" + result);
                    deliverDataSuccess(result, callBack);
                } else {
                    int code = response.code();
                    // A 401 is treated as an expired token and triggers a login with the
                    // credentials saved in SharedPreferences.
                    if (code == 401) {
                        Object mobile = SharePreferenceUtil.get(MyApplication.mContext, "USR_MOBILE_NAME", "");
                        Object passWord = SharePreferenceUtil.get(MyApplication.mContext, "passWord", "");
                        // Each stored value falls back to an empty string, and toString turns the
                        // returned Object into text for the login request.
                        Token.getInstance().requestTokenforHttp(mobile.toString(), passWord.toString(), new Token.TokenCallBack() {
                            @Override
                            public void tokenSuccess(String string) throws Exception {
                                LogUtils.e("401post我执行了刷新token");
                                // Re-entering postAsync rebuilds the headers with the refreshed
                                // token and a new timestamp instead of resending the old request.
                                postAsync(url, parma, callBack);
                            }

                            @Override
                            public void tokenFailure(String msg) {
                                // The token error message is delivered through the success path,
                                // so callers must inspect the text.
                                deliverDataSuccess(msg, callBack);
                            }
                        });
                    } else {
                        // The status code is prefixed to the body, so a 500 with body "err"
                        // reaches the caller as "500err".
                        deliverDataSuccess(code + result, callBack);
                    }
                }
            }
        });
    }

    /**
     * 异步Get请求，内部已经带了token
     */
    public void getAsync(final String url, final DataCallBack callBack) {
        String token = Token.getInstance().getToken();
        // With no body, null is what gets signed.
        Map<String, String> map = HeadTools.GetSignByToken(null, token);
        LogUtils.e("获取token");
        final Request request = new Request.Builder()
                .addHeader("Authorization", map.get("Authorization"))
                .addHeader("Timestamp", map.get("Timestamp"))
                .addHeader("Sign", map.get("Sign"))
                .url(url)
                .get()
                .build();
        sHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliverDataFailure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();

                if (response.isSuccessful()) {
                    LogUtils.e("HttpsMagager接口保存" + result);
                    deliverDataSuccess(result, callBack);

                } else {
                    int code = response.code();
                    //401是token 过期了，
                    if (code == 401) {
                        Object mobile = SharePreferenceUtil.get(MyApplication.mContext, "USR_MOBILE_NAME", "");
                        Object passWord = SharePreferenceUtil.get(MyApplication.mContext, "passWord", "");
                        Token.getInstance().requestTokenforHttp(mobile.toString(), passWord.toString(), new Token.TokenCallBack() {
                            @Override
                            public void tokenSuccess(String string) throws Exception {
                                LogUtils.e("401get我执行了刷新token");
                                getAsync(url, callBack);
                            }

                            @Override
                            public void tokenFailure(String msg) {
                                deliverDataSuccess(msg, callBack);
                            }
                        });
                    } else {
                        deliverDataSuccess(code + result, callBack);
                    }
                }

            }
        });
    }

    /**
     * 异步Get请求，内部已经带了token
     */
    public void getAsync(final String url, final HashMap<String, String> paramsMap, final DataCallBack callBack) {
        // Turns the map into a query string; with a and b mapped to 1 and 2 it yields "a=1&b=2",
        // in whatever order the HashMap iterates.
        StringBuilder tempParams = new StringBuilder();// 拼接请求参数
        int pos = 0;// 去掉第一个&
        for (String key : paramsMap.keySet()) {
            // The counter skips the separator before the first pair, so no leading ampersand
            // appears.
            if (pos > 0) {
                tempParams.append("&");
            }
            // Keys and values are inserted as they are; the trailing "utf-8" argument has no
            // placeholder, so String.format ignores it.
            tempParams.append(String.format("%s=%s", key, paramsMap.get(key),
                    "utf-8"));
            pos++;
        }



        // An empty map still leaves a trailing "?" on the URL.
        String urlr = String.format("%s?%s", url, tempParams.toString());
        LogUtils.e("get请求参数" + tempParams.toString());
        LogUtils.e("get请求完整url" + urlr);
        String token = Token.getInstance().getToken();

        String jsonfor = hashMapToJson(paramsMap);
        LogUtils.e("get参数" + jsonfor);

        // The signature is computed over the JSON form of the parameters, not over the query
        // string sent on the URL.
        Map<String, String> map = HeadTools.GetSignByToken(jsonfor, token);
        LogUtils.e("获取token");
        final Request request = new Request.Builder()
                .addHeader("Authorization", map.get("Authorization"))
                .addHeader("Timestamp", map.get("Timestamp"))
                .addHeader("Sign", map.get("Sign"))
                .url(urlr)
                .get()
                .build();
        sHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliverDataFailure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();

                if (response.isSuccessful()) {
                    LogUtils.e("HttpsMagager接口保存" + result);
                    deliverDataSuccess(result, callBack);
                } else {
                    int code = response.code();
                    //401是token 过期了，
                    if (code == 401) {
                        Object mobile = SharePreferenceUtil.get(MyApplication.mContext, "USR_MOBILE_NAME", "");
                        Object passWord = SharePreferenceUtil.get(MyApplication.mContext, "passWord", "");
                        Token.getInstance().requestTokenforHttp(mobile.toString(), passWord.toString(), new Token.TokenCallBack() {
                            @Override
                            public void tokenSuccess(String string) throws Exception {
                                LogUtils.e("401get我执行了刷新token");
                                // The retry passes the original map, so both the query string and
                                // the signature are rebuilt from scratch.
                                getAsync(url, paramsMap, callBack);
                            }

                            @Override
                            public void tokenFailure(String msg) {
                                deliverDataSuccess(msg, callBack);
                            }
                        });
                    } else {
                        deliverDataSuccess(code + result, callBack);
                    }
                }

            }
        });
    }


    /**
     * 把hashMap转化成JSon字符串
     */
    public String hashMapToJson(HashMap<?, ?> hashMap) {
        // Builds the JSON by hand, quoting every key and value as a string, so {a=1} becomes
        // {"a":"1"}.
        String string = "{";
        for (Map.Entry<?, ?> e : hashMap.entrySet()) {
            string += "\"" + e.getKey() + "\":";
            string += "\"" + e.getValue() + "\",";
        }
        // 空map时没有逗号可去
        if (string.lastIndexOf(",") < 0) {
            return string + "}";
        }
        // The last comma is always the one appended after the final value, so cutting there
        // removes only the trailing separator.
        string = string.substring(0, string.lastIndexOf(",")) + "}";
        return string;

    }

    /**
     * 百度文字识别上传照片的逻辑
     */
    public void getToken(String path, final DataCallBack callBack) {
        //第一步是把图转化成base64，然后再请求
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The photo is re-encoded as JPEG at full quality before encoding, whatever format the
        // file had.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//参数100表示最高质量
        byte[] bytes = baos.toByteArray();//转为byte数组
        // NO_WRAP keeps the Base64 text on one line, so it can go into a single form field.
        final String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);//转化为base64方式
        LogUtils.e("百度base64 " + base64);
        // The first request obtains an access token with the client-credentials grant; the image
        // is sent only after that succeeds.
        RequestBody body = new FormBody.Builder()
                .add("grant_type", "client_credentials")
                .add("client_id", "YOUR_BAIDU_CLIENT_ID")
                .add("client_secret", "YOUR_BAIDU_CLIENT_SECRET")
                .build();

        // BaseUrlConfig.onServer decides the URL that is actually called.
        final Request request = new Request.Builder()
                .url(BaseUrlConfig.onServer("https://aip.baidubce.com/oauth/2.0/token"))
                .post(body)
                .build();

        sHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                deliverDataFailure(request, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String result = response.body().string();
                LogUtils.e("百度文字识别Token返回数据" + result);

                if (response.isSuccessful()) {
                    // The JSON reply is mapped onto BaiduGetTokenData to read access_token.
                    BaiduGetTokenData baiduGetTokenData = JSON.parseObject(result, BaiduGetTokenData.class);
                    String token = (baiduGetTokenData.getAccess_token());
                    // An empty or missing token stops here, and the caller gets a message string
                    // instead of OCR output.
                    if (TextUtils.isEmpty(token)) {
                        deliverDataSuccess("获取token失败", callBack);
                        return;
                    }

                    // The Base64 image was encoded before the token call, and the nested callback
                    // reads it as a captured final variable.
                    RequestBody requestBody = new FormBody.Builder()
                            .add("image", base64)
                            .build();

                    // This request shadows the outer one, so a network failure on the OCR call
                    // reports this request to requestFailure.
                    final Request request = new Request.Builder()
                            .addHeader("Content-Type", "application/x-www-form-urlencoded")
                            .url(BaseUrlConfig.onServer("https://aip.baidubce.com/rest/2.0/ocr/v1/accurate?access_token=" + token))
                            .post(requestBody)
                            .build();

                    sHttpClient.newCall(request).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, final IOException e) {
                            deliverDataFailure(request, e, callBack);
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            final String result = response.body().string();
                            LogUtils.e("百度文字识别返回数据" + result);

                            if (response.isSuccessful()) {
                                deliverDataSuccess(result, callBack);
                            } else {
                                // A non-success OCR status loses the server body; only a fixed
                                // message is delivered.
                                deliverDataSuccess("图片失败失败", callBack);
                            }
                        }
                    });

                } else {
                    deliverDataSuccess("token获取失败", callBack);
                }
            }
        });
    }


    /**
     * 保险h5请求；返回CD090000时accessToken已重新请求过一次，结果照样交给调用方
     */
    public void getAsyncH5(final DataCallBack callBack) {
        // Delegates the token request to HttpTokenInsuranceUser and only moves its outcome onto
        // the main thread through the deliver helpers.
        HttpTokenInsuranceUser.getInstance().accessToken(new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                deliverDataFailure(request, e, callBack);
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("保险h5返回数据HttpsManagerToken " + result);
                deliverDataSuccess(result, callBack);
            }
        });
    }
}
