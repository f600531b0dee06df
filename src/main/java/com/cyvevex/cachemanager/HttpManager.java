package com.cyvevex.cachemanager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvevex.https.HeadTools;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.util.SPUtil;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp client of the app's JSON calls. Posts carry the login token (saved as "result") in the
 * headers HeadTools signs over the body. Asynchronous results reach the callback on the main
 * thread; a reply that is not 2xx comes as its status code followed by its body.
 */
public class HttpManager {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");
    private static HttpManager sHttpManager;
    private final OkHttpClient mClient;
    private final Handler mHandler;

    private HttpManager() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized HttpManager getInstance() {
        if (sHttpManager == null) {
            sHttpManager = new HttpManager();
        }
        return sHttpManager;
    }

    /** Result of an asynchronous request, on the main thread. */
    public interface DataCallBack {

        void requestFailure(Request request, IOException e);

        void requestSuccess(String result) throws Exception;
    }

    private Request post(String url, String json) {
        String body = json == null ? "" : json;
        return signed(new Request.Builder().url(url).post(RequestBody.create(MEDIA_TYPE_JSON, body)), body);
    }

    private Request signed(Request.Builder builder, String body) {
        for (Map.Entry<String, String> e : HeadTools.GetSignByToken(body, SPUtil.getString("result")).entrySet()) {
            builder.addHeader(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    /** Asynchronous JSON post. */
    public void postAsync(String url, String json, final DataCallBack callBack) {
        LogUtils.e("post " + url + " " + json);
        enqueue(post(url, json), callBack);
    }

    /** Asynchronous JSON post (the same request as postAsync). */
    public void postAsyncOkgo(String url, String json, DataCallBack callBack) {
        postAsync(url, json, callBack);
    }

    /** Asynchronous post of a JSON text (the same request as postAsync). */
    public void postAsyncString(String url, String json, DataCallBack callBack) {
        postAsync(url, json, callBack);
    }

    /** Asynchronous get without the token headers, for the token services. */
    public void getAsyncToken(String url, DataCallBack callBack) {
        enqueue(new Request.Builder().url(url).get().build(), callBack);
    }

    /**
     * Asynchronous JSON post answered through handler: what 1 with arg1 = the given what and obj =
     * the body, or what 2 with obj = the failure text.
     */
    public void dataPostEnqueue(String url, String json, final Handler handler, final int what) {
        mClient.newCall(post(url, json)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendMessage(handler.obtainMessage(2, what, 0, "网络连接失败，请检查网络"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (response.isSuccessful()) {
                    handler.sendMessage(handler.obtainMessage(1, what, 0, result));
                } else {
                    handler.sendMessage(handler.obtainMessage(2, what, 0, response.code() + result));
                }
            }
        });
    }

    /** Synchronous get; the body, or null when the request fails. */
    public String dataGet(String url) {
        return execute(signed(new Request.Builder().url(url).get(), ""));
    }

    /** Synchronous JSON post; the body, or null when the request fails. */
    public String dataPost(String url, String json) {
        return execute(post(url, json));
    }

    private String execute(Request request) {
        try (Response response = mClient.newCall(request).execute()) {
            return response.isSuccessful() ? response.body().string() : null;
        } catch (IOException e) {
            LogUtils.e("request failed " + request.url() + " " + e);
            return null;
        }
    }

    private void enqueue(final Request request, final DataCallBack callBack) {
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callBack != null) {
                            callBack.requestFailure(request, e);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                final String result = response.isSuccessful() ? body : response.code() + body;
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
        });
    }
}
