// Stand-in for OkGo 2.x (com.lzy.okgo, not served): starts GET requests on an OkHttp 3 client.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static OkHttpClient client() {
        return CLIENT;
    }

    public static Handler mainHandler() {
        return MAIN;
    }
}
