package http.http;

import android.content.Context;

import com.cyvevex.https.HeadTools;
import com.google.gson.Gson;
import com.pribetia.gecko.geckocar.util.SPUtil;

import constants.BaseUrlConfig;

import http.http.interceptor.MoreBaseUrlInterceptor;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the Retrofit ApiService. Each call is sent with the login token (saved as "result") in
 * the headers that HeadTools signs over the call's parameters; MoreBaseUrlInterceptor picks the
 * uc or dc server by the urlname header.
 */
public class Http {

    private static Context context;
    private static OkHttpClient client;

    /**
     * Keeps the context only: the client is built on the first call, because MoreBaseUrlInterceptor
     * reads the saved role, which needs the application to be set up.
     */
    public static void initHttp(Context context) {
        Http.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /** For calls sent as form fields or without a body; params are the fields the call sends. */
    public static ApiService getDefault(Map<String, ?> params) {
        return create(params);
    }

    /** For calls whose body is the JSON of params. */
    public static ApiService getDefaultObject(Map<String, ?> params) {
        return create(params);
    }

    private static ApiService create(Map<String, ?> params) {
        final Map<String, String> head = HeadTools.GetSignByToken(new Gson().toJson(params), SPUtil.getString("result"));
        OkHttpClient signed = client().newBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                for (Map.Entry<String, String> e : head.entrySet()) {
                    builder.header(e.getKey(), e.getValue());
                }
                return chain.proceed(builder.build());
            }
        }).build();
        return new Retrofit.Builder()
                .baseUrl(BaseUrlConfig.BaseUrlDc())
                .client(signed)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(new MoreBaseUrlInterceptor())
                    .build();
        }
        return client;
    }
}
