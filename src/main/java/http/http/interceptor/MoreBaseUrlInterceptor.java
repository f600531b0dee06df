/*
 * Redirects OkHttp requests that carry a urlname header to one of two services. The header is
 * stripped, and its first value, uc or dc, picks a base address. The scheme, host and port of that
 * base replace those of the request URL. Base addresses are fixed in fields at construction,
 * except the release DC base, which is read on each request. Requests without the header pass
 * through unchanged.
 */
package http.http.interceptor;

import com.evsavel.utils.LogUtils;

import constants.InterceptorBaseUrlConfig;
import constants.RoleManager;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Function: 多种接口获取使用
 * 根据请求头 urlname（uc / dc）切换请求的服务地址
 */
public class MoreBaseUrlInterceptor implements Interceptor {

    /**
     * Chooses release over test addresses for BASE_URL_UC and BASE_URL_DC below, and for DC in
     * intercept.
     */
    boolean IS_RELEASE = true;//release时true否则false
    /**
     * Read once when the interceptor is built, so a later role change does not alter
     * EVSAVEL_DC_RELEASE.
     */
    boolean IsCarShopPublic = RoleManager.getInstance().hasCarShopRole();//true：服务接口为se  false:服务接口为app
    String GWDZ_UC_RELEASE = "http://203.0.113.10:7018/";//新线上环境  请求地址
    String GWDZ_DC_RELEASE = "http://203.0.113.10:7017/";//新线上环境  请求地址
    String EVSAVEL_UC_RELEASE = "https://se-uc.service.example/";
    String EVSAVEL_DC_RELEASE = IsCarShopPublic ? "https://se-dc.service.example/" : "https://app-dc.service.example/";

    //外部  测试和正式需要
    String BASE_URL_UC_TEST = InterceptorBaseUrlConfig.BaseUrlUcTest();//接口服务地址（UC）
    String BASE_URL_DC_TEST = InterceptorBaseUrlConfig.BaseUrlDcTest();//接口服务地址（DC）

    //外部  测试和正式需要
    String BASE_URL_UC_RELEASE = InterceptorBaseUrlConfig.BaseUrlUc();//接口服务地址（UC）
    String BASE_URL_DC_RELEASE = InterceptorBaseUrlConfig.BaseUrlDc();//接口服务地址（DC）


    /**
     * Field initializers run in declaration order, so these two must stay below IS_RELEASE and the
     * four config fields they read.
     */
    String BASE_URL_UC = IS_RELEASE ? BASE_URL_UC_RELEASE : BASE_URL_UC_TEST;
    String BASE_URL_DC = IS_RELEASE ? BASE_URL_DC_RELEASE : BASE_URL_DC_TEST;


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        Request.Builder builder = request.newBuilder();
        //获取头信息的urlname字段
        List<String> headerValues = request.headers("urlname");

        if (null != headerValues && headerValues.size() > 0) {
            //有头信息。则移除
            builder.removeHeader("urlname");

            // Only the first value counts; removeHeader already dropped them all, so the marker is
            // not sent on.
            String headerValue = headerValues.get(0);
            HttpUrl baseURL = null;

            if ("uc".equals(headerValue)) {
                baseURL = HttpUrl.parse(BASE_URL_UC);
            } else if ("dc".equals(headerValue)) {
                baseURL = HttpUrl.parse(IS_RELEASE ? InterceptorBaseUrlConfig.BaseUrlDc() : BASE_URL_DC);
            }

            /*
             *重建新的HttpUrl，需要重新设置的url部分
             */
            HttpUrl newHttpUrl = oldUrl.newBuilder()
                    .scheme(baseURL.scheme())//http协议如：http或者https
                    .host(baseURL.host())//主机地址
                    .port(baseURL.port())//端口
                    .build();

            //获取处理后的新newRequest
            Request newRequest = builder.url(newHttpUrl).build();
            LogUtils.e("url:======" + newRequest.url() );//baseurl + url
            LogUtils.e("method:=======" + newRequest.method());//请求方式
            LogUtils.e("headers-body:=====" + newRequest.headers().toString());//头信息
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }


}
