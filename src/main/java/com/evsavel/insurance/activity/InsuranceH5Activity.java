/*
 * Opens an insurance H5 page in an X5 WebView that is built at runtime. InsuranceToH5 first posts
 * for a token, saves it to preferences under "TOKENINSURANCEUSER" and only then calls start. That
 * order lets initWidgetsInstance read the token back, together with the base URL, user code and
 * dealer code, and assemble the page URL. URLs with scheme "js" and the expected host are
 * intercepted, and method jsapi_popView closes the screen. Back key and title back step back
 * through web history before closing, and onDestroy detaches and destroys the WebView.
 */
package com.evsavel.insurance.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.insurance.bean.UserToken;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.util.X5WebUtils;
import com.google.gson.Gson;
import com.kotlin.app.framework.CustomBaseActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;

import okhttp3.Request;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保险H5
 */
public class InsuranceH5Activity extends CustomBaseActivity {

    //报价详情
    public static String OFFERDETAIL = "offerDetail";
    //我的订单
    public static String MYORDER = "myOrder";
    /**
     * 标题返回
     */
    private ImageView custom_title_back;
    private TextView custom_title_text;

    /**
     * Created in code rather than from the layout, so it is null until initView runs; the back
     * handlers and onDestroy check for that.
     */
    private WebView mWebView;
    private FrameLayout mLlShopRoot;
    /**
     * Taken from the "id" extra and sent to the page as the partnerOrderNo query value.
     */
    private String partnerOrderNo;
    private String url;
    private String baseUrl;
    /**
     * The "type" extra; it is both the hash route appended after "#/" and the switch for which
     * query values are sent.
     */
    private String endString;
    private String accessToken;


    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_insurance_h5;
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "";
    }

    @Override
    public void initWidgetsEvent() {
    }

    @Override
    public void initWidgets() {
        custom_title_text = (TextView) findViewById(R.id.custom_title_text);
        custom_title_back = (ImageView) findViewById(R.id.custom_title_back);
        mLlShopRoot = (FrameLayout) findViewById(R.id.activity_insurance_h5_ll_shop_root);
    }

    @Override
    public void initWidgetsInstance() {
        partnerOrderNo = getIntent().getStringExtra("id");
         endString = getIntent().getStringExtra("type");

        //读取 accessToken 和 H5 基础地址
        accessToken = (String) SharePreferenceUtil.get(MyApplication.mContext, "TOKENINSURANCEUSER", "");
        // Both values come from preferences with "" as the default. getEvsavelToken stores the
        // token before starting this screen.
        baseUrl = (String) SharePreferenceUtil.get(MyApplication.mContext, "H5BaseUrl", "");

        // get returns Object, so toString turns the stored value, or the "" default, into the
        // query value.
        String userCode = SharePreferenceUtil.get(MyApplication.mContext, "USR_ID", "").toString();
        String dealerCode = SharePreferenceUtil.get(MyApplication.mContext, "BU_NO", "").toString();
        //拼接地址


        if (OFFERDETAIL.equals(endString)) {
            url = baseUrl + "enjoy/?partnerOrderNo=" + partnerOrderNo + "&userCode=" + userCode +
                    "&dealerCode=" + dealerCode + "&accessToken=" + accessToken + "#/" + endString;
        } else {
            url = baseUrl + "enjoy/?partnerOrderNo=" + partnerOrderNo + "&accessToken=" + accessToken + "#/" + endString;
        }
        // The log line shows only base URL, path and route, leaving out the query values.
        LogUtils.e("保险h5的url" + baseUrl + "enjoy/#/" + endString);
        // The URL must be built before this call, because initView loads it straight away.
        initView();
    }


    private void initView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The WebView uses the application context and fills the FrameLayout from the layout; it
        // is removed from it again in onDestroy.
        mWebView = new WebView(getApplicationContext());
        mWebView.setLayoutParams(params);
        mLlShopRoot.addView(mWebView);
        initwebView();
        initWebEvent();
    }


    private void initWebEvent() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page's own title replaces the screen title, which starts as "".
                custom_title_text.setText(title);
                LogUtils.e("保险h5title " + title);
            }

            @Override
            public void onProgressChanged(WebView webview, int newProgress) {
                super.onProgressChanged(webview, newProgress);
            }
        });

        WebViewClient webviewClient = new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // A certificate error cancels that load, so such a page is not shown.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //解析
                Uri uri = Uri.parse(s);
                // Null scheme and host become "", so the comparisons below work on any URL.
                String scheme = uri.getScheme() == null ? "" : uri.getScheme().trim();
                String host = uri.getHost() == null ? "" : uri.getHost().trim();
                //h5 通过 js://<host>?method=jsapi_popView 请求关闭当前界面
                String method = uri.isHierarchical() ? uri.getQueryParameter("method") : null;
                method = method == null ? "" : method.trim();
                Log.e("method", method);
                Log.e("host", host);
                if ("js".equals(scheme) && "m.app.example".equals(host)) {
                    if ("jsapi_popView".equals(method)) {
                        jsapi_popView();
                    }
                    // Any js URL to that host is consumed, even with an unknown method, so the
                    // WebView never tries to load it.
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, s);
            }
        };
        mWebView.setWebViewClient(webviewClient);
    }

    private void initwebView() {
        X5WebUtils.loadHtml(url,mWebView);
    }


    //关闭界面
    private void jsapi_popView() {
        finish();
    }

    public static void start(Context context, String url, String type) {
        Intent intent = new Intent(context, InsuranceH5Activity.class);
        intent.putExtra("id", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Always asks for a token with isForaml 0. The id and route are swapped back into start's
     * order, so mIsoId becomes the "id" extra and offerDetailOrmyOrder becomes "type".
     */
    public static void InsuranceToH5(String offerDetailOrmyOrder, String mIsoId, Context context){
        getEvsavelToken(0, offerDetailOrmyOrder, mIsoId,context);
    }


    /**
     * Produces {"isForaml":0} for 0, and null if JSONObject throws.
     */
    private static String getTokenInfoByParam(int isForaml) {
        try {
            JSONObject userInfo = new JSONObject();
            userInfo.put("isForaml", isForaml);
            return userInfo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }


    private static void getEvsavelToken(final int isForaml, final String offerDetailOrmyOrder, final String mIsoId,final Context context) {
        String param = getTokenInfoByParam(isForaml);
        LogUtils.e("======param======" + isForaml);
        // The request runs asynchronously, and the screen opens only from the success callback.
        HttpsManagerToken.getInstance().postAsync(HttpAddress.Insurance.GET_TOKEN, param, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed request is only logged, so no page opens and the user sees no message.
                LogUtils.e("=======requestFailure=====" + e.getMessage());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("=====result====" + (result == null ? 0 : result.length()));
                // An empty or null body shows a toast instead of opening the page.
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    UserToken userToken = gson.fromJson(result, UserToken.class);
                    // getData holds the token that is stored and later put into the page URL.
                    String token = userToken.getData();

                    SharePreferenceUtil.put(
                            MyApplication.mContext,
                            "TOKENINSURANCEUSER", token);
                    // The token must be saved before start, because initWidgetsInstance reads it
                    // from preferences.
                    start(context, mIsoId, offerDetailOrmyOrder);


                } else {
                    ToastUtil.showToast("保存失败");
                }
            }
        });
    }


    @Override
    public boolean titleLeftMenuOnClickListener() {
        // The title back button first steps back through web history and falls back to the base
        // handling only on the first page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.titleLeftMenuOnClickListener();
    }

    /**
     * 返回键：网页可回退时回退，否则关闭界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps the WebView back when it has history and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On the first page, back finishes the screen here and still passes the key to
            // super.onKeyDown.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent before it is destroyed, and JavaScript is
        // switched off after loading has stopped.
        if (mWebView != null) {
            mLlShopRoot.removeView(mWebView);
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }
    }
}
