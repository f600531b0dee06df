/*
 * Shows a web report inside a WebView after first posting a single-sign-on login form with OkHttp.
 * onCreate binds the views, sets up the title bar, and builds the report URL and the WebView in
 * initData. Only then does it start getCookie, because the login callback reads both URL and
 * mWebView. When the login answers, the callback moves to the UI thread, copies the cookie strings
 * saved in the 'config' preferences into the WebView's CookieManager through synCookies, and loads
 * the report. onDestroy tears down the WebView and nulls the field, and the callback checks that
 * field before touching it.
 */
package com.pribetia.gecko.geckocar.ui.service.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;

import constants.BaseUrlConfig;

import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NewWebReportActivity extends BaseActivity {


    @Bind(com.uhf.uhf.R.id.title)
    MyAppTitle mTitle;
    @Bind(R.id.ll_shop_error)
    LinearLayout mLlShopError;
    @Bind(R.id.ll_title_selling_operation)
    LinearLayout mLlTitleSellingOperation;
    private String URL;
    private WebView mWebView;
    private CustomProgressDialog dialog;
    private String LOGINSSO = "https://reports.example:8898/WebReport/ReportServer?op=fs_load&cmd=sso";

    private String mUSR_name;
    private String mUSR_pwd;

    /**
     * Seconds used for each of the connect, read and write timeouts of the login client.
     */
    private static final int DEFAULT_TIMEOUT = 120;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selling_operation);
        // Must run before setMyAppTitle and initData, which both use the bound title and container
        // fields.
        ButterKnife.bind(this);
        mUSR_pwd = SharePreferenceUtil.get(this, "USR_PWD", "").toString();
        mUSR_name = SharePreferenceUtil.get(this, "USR_NAME", "").toString();


        mUSR_name = "admin";
        mUSR_pwd = "YOUR_PASSWORD";

        setMyAppTitle();

        initData();
        // The login request is sent only when both name and password are non-empty; otherwise the
        // WebView stays blank, because loadUrl is called only from the login callback.
        if (!TextUtils.isEmpty(mUSR_pwd) && !TextUtils.isEmpty(mUSR_name)) {
            getCookie();
        }
    }

    private void setMyAppTitle() {
        mTitle.initViewsVisible(true, true, true, false);
        mTitle.setAppTitle("");
        // The title bar's left button behaves like the system back key.
        mTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initData() {
        // The dialog is created once and reused; the WebView callbacks below show and cancel it
        // for every page.
        if (dialog == null) {
            dialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen,
                    R.drawable.frame);
        }

        // Store, group and user ids come from preferences and default to empty strings, so the
        // query parameters are still appended, with empty values, when unset.
        String storno = (String) SharePreferenceUtil.get(this, "ORG_NO", "");
        String bgno = (String) SharePreferenceUtil.get(this, "BG_NO", "");
        String usrid = (String) SharePreferenceUtil.get(this, "USR_ID", "");

        String report = getIntent().getStringExtra("URL");
        // Takes the report address from the intent, passes it through BaseUrlConfig.onServer and
        // appends the three ids as query parameters; for example, ids S1, B2 and U3 add
        // &storeno=S1&bgno=B2&usrid=U3 to whatever onServer returns.
        URL = (report == null ? null : BaseUrlConfig.onServer(report)) + "&storeno=" + storno + "&bgno=" + bgno + "&usrid=" + usrid;

        LogUtils.e("销售url" + URL);


        LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // The WebView is created in code rather than in the layout, fills the bound container in
        // both directions, and is removed from this parent again in onDestroy.
        mWebView = new WebView(this);
        mWebView.setLayoutParams(pp);
        mLlTitleSellingOperation.addView(mWebView);

        // The cache is cleared before the first load so the report is fetched fresh; JavaScript
        // and DOM storage are switched on for the report pages.
        mWebView.clearCache(true);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 排版适应屏幕
        // WebSettings.LayoutAlgorithm.NORMAL : 正常
        // WebSettings.LayoutAlgorithm.SINGLE_COLUMN:将所有内容放到一列中,可以横向滚动
        // WebSettings.LayoutAlgorithm.NARROW_COLUMNS:可能的话,使所有列的宽度不超过屏幕宽度

        // 获取焦点
        mWebView.requestFocus();

        // 设置开启数据库存储
        webSettings.setDatabaseEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        // 设置是否允许访问文件数据 ,默认允许
        webSettings.setAllowFileAccess(true);
        webSettings.supportMultipleWindows();
        // 允许javascript自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        // 设置显示网页标题
        mWebView.setWebChromeClient(new WebChromeClient() {

            // Each page's document title replaces the title bar text, which setMyAppTitle left
            // empty.
            public void onReceivedTitle(WebView view, String title) {
                mTitle.setAppTitle(title);
            }
        });


        // 如果希望点击链接跳转的时候不用默认浏览器来打开,而在webview中显示

        mWebView.setWebViewClient(new WebViewClient() {
            // The progress dialog is shown whenever a page starts loading in this WebView and
            // hidden when the page finishes or an error is reported.
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                dialog.show();
            }

            public void onPageFinished(WebView view, String url) {
                if (dialog != null) {
                    dialog.cancel();
                }
                super.onPageFinished(view, url);
            }

            // This overload is called for errors on individual resource requests, so a failing
            // sub-resource also cancels the dialog.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                dialog.cancel();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Clears history and cache and detaches the view from its container before destroy. It
        // then nulls the field, so a login callback arriving later sees null and skips loading.
        super.onDestroy();
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }


    private void getCookie() {


        // A new client is built on each call, with retry on connection failure, 120-second
        // timeouts, and ReceivedCookiesInterceptor attached with the application context rather
        // than the activity.
        OkHttpClient.Builder ClientBuilder = new OkHttpClient.Builder();
        OkHttpClient mOkClient = ClientBuilder.retryOnConnectionFailure(true)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new ReceivedCookiesInterceptor(getApplicationContext()))
                .build();


        // The form carries name, password, the current time in milliseconds, and the same op and
        // cmd values that also appear in the query of the login address.
        long timeStamp = System.currentTimeMillis();
        FormBody body = new FormBody.Builder()
                .add("fr_username", mUSR_name)
                .add("fr_password", mUSR_pwd)
                .add("time", timeStamp + "")
                .add("op", "fs_load")
                .add("cmd", "sso")
                .build();

        Request request = new Request.Builder()
                .url(BaseUrlConfig.onServer(LOGINSSO))
                .post(body)
                .build();
        Call dd = mOkClient.newCall(request);

        // enqueue runs the request off the main thread; both callbacks arrive on an OkHttp worker
        // thread, so they must not touch views directly.
        dd.enqueue(new okhttp3.Callback() {
            // A failure is only logged: the dialog is not shown and the report is not loaded.
            @Override
            public void onFailure(Call call, IOException e) {
                //连接失败回调

                LogUtils.e("我失败了了");
            }

            // Any HTTP response lands here whatever its status code; the body is read completely
            // into the log before the UI work is posted.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //连接成功性回调
                //使用response.body().string()获得请求的HTML无如乱码 请用response.body().bytes()，然后进行编码转换

                LogUtils.e("我成功了" + response.body().string());
                // WebView and CookieManager work is posted to the UI thread; the null check covers
                // an activity destroyed while the request was in flight.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //最后在activity上进行操作
                        if (mWebView == null) {
                            return;
                        }
                        // Existing cookies are cleared here, and again inside synCookies, before
                        // the saved ones are written; the report URL is then loaded with them.
                        CookieManager.getInstance().removeAllCookie();
                        synCookies(mWebView, URL);
                        mWebView.loadUrl(URL);
                    }
                });


            }

        });


    }


    /**
     * 同步一下cookie
     */
    public void synCookies(WebView mWebView, String url) {
        //创建或实例cookieManager
        CookieManager cookieManager = CookieManager.getInstance();
        // Accepts cookies and wipes the current store. It then writes each saved cookie string for
        // the given URL with a Max-Age of 1560 * 60 seconds, a domain and the root path appended,
        // so each cookie is sent for every path of that domain.
        cookieManager.setAcceptCookie(true);
        //移除
        cookieManager.removeAllCookie();
        SharedPreferences preference = getSharedPreferences("config", Context.MODE_PRIVATE);
        // Cookie strings are read from the 'cookie' entry of the private 'config' preferences.
        HashSet<String> set = (HashSet<String>) preference.getStringSet("cookie", null);
        for (String sZ : set) {
            //设置 Cookie
            cookieManager.setCookie(url, sZ + ";Max-Age=" + 1560 * 60 + ";Domain=.reports.example;Path=/");
        }
        // From Lollipop on, third-party cookies are allowed for this WebView, and the store is
        // flushed before the UI thread sleeps 100 ms ahead of loadUrl. Older versions use
        // CookieSyncManager, which is created before sync is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
            cookieManager.flush();
            SystemClock.sleep(100);
        } else {
            CookieSyncManager.createInstance(getApplicationContext());
            CookieSyncManager.getInstance().sync();
        }
        // Logs only whether any cookie is now set for the URL, not the cookie values.
        Log.e("flag", "------------------------同步---getCookie：" + (cookieManager.getCookie(url) != null));
    }


}
