package com.pribetia.gecko.geckocar.ui.service.report;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies a response sets (preferences "config", key "cookie"), so the report page's
 * WebView can be given the same session.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    private final Context context;

    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.headers("Set-Cookie").isEmpty()) {
            HashSet<String> cookies = new HashSet<>(response.headers("Set-Cookie"));
            SharedPreferences preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
            preferences.edit().putStringSet("cookie", cookies).apply();
        }
        return response;
    }
}
