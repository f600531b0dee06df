/*
 * Keeps one shared OkHttpClient and sends asynchronous GET requests, reporting each outcome to a
 * HttpManager.DataCallBack on the main thread. A network error, a non-2xx response or a failed
 * body read ends in requestFailure. A readable body goes to requestSuccess, or an empty string
 * when there is no body.
 */
package com.pribetia.gecko.geckocar.data.event;

import android.os.Handler;
import android.os.Looper;

import com.cyvevex.cachemanager.HttpManager;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Plain GET of an address (used to see that a recording can be fetched before playing it); the
 * body or the failure comes back on the main thread.
 */
public class RetrofitClient {

    /**
     * Created eagerly, so every caller shares one instance and its single client.
     */
    private static final RetrofitClient INSTANCE = new RetrofitClient();
    private final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp runs enqueue callbacks on a background thread; posting through this handler lets the
     * callback touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    public void getUrl(String url, final HttpManager.DataCallBack callBack) {
        final Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.requestFailure(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx code counts as failure; the response is closed because its body is
                // never read, and the error then goes down the same path as a network failure.
                if (!response.isSuccessful()) {
                    final IOException e = new IOException("HTTP " + response.code());
                    response.close();
                    onFailure(call, e);
                    return;
                }
                final String body;
                try {
                    // A failed read is routed to onFailure, so the caller still gets exactly one
                    // callback.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An exception thrown by requestSuccess is only printed, so it does not
                        // propagate on the main thread.
                        try {
                            callBack.requestSuccess(body);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
