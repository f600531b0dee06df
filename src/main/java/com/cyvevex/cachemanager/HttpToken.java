/*
 * Requests tokens with a form post to HttpAddress.HTTPMANAGERTOKEN. accessToken sends the password
 * grant and refreshToken the refresh grant, and both go through send(). The reply body is handed
 * over whatever the HTTP status, and both outcomes are posted to the main looper, where the
 * callbacks run.
 */
package com.cyvevex.cachemanager;

import android.os.Handler;
import android.os.Looper;

import com.cyvevex.https.HttpAddress;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the token service (HttpAddress.HTTPMANAGERTOKEN) for an access/refresh token pair: a form
 * post with grant_type password (username, password, bu_no) or refresh_token. The reply body
 * reaches the callback on the main thread.
 */
public class HttpToken {

    private static HttpToken sHttpToken;
    private final OkHttpClient mClient;
    private final Handler mHandler;

    private HttpToken() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized HttpToken getInstance() {
        if (sHttpToken == null) {
            sHttpToken = new HttpToken();
        }
        return sHttpToken;
    }

    public void accessToken(String id, String secret, String buNo, DataCallBack callBack) {
        // FormBody encodes the four fields into the request body. A null argument makes
        // FormBody.Builder.add throw before anything is sent.
        send(new FormBody.Builder()
                .add("grant_type", "password")
                .add("username", id)
                .add("password", secret)
                .add("bu_no", buNo)
                .build(), callBack);
    }

    public void refreshToken(String reToken, DataCallBack callBack) {
        send(new FormBody.Builder()
                .add("grant_type", "refresh_token")
                .add("refresh_token", reToken)
                .build(), callBack);
    }

    private void send(FormBody body, final DataCallBack callBack) {
        // Every request goes to the same address; only the form fields differ.
        final Request request = new Request.Builder().url(HttpAddress.HTTPMANAGERTOKEN).post(body).build();
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.requestFailure(request, e);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // There is no status check: a 401 reply's body reaches requestSuccess just like a
                // good one, so the callback must inspect the text.
                final String result = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callBack.requestSuccess(result);
                        } catch (Exception e) {
                            // Exceptions thrown by the callback are printed and dropped on the
                            // main thread.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
