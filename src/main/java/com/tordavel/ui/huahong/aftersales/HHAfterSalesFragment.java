/*
 * Hosts an embedded web page for after-sales content. initWidgetsInstance configures the WebView,
 * attaches a client and loads the start page, while the lifecycle methods pause, resume and
 * finally tear down the WebView. The isOnPause flag links onPause to onResume, so the WebView is
 * resumed only after a pause that succeeded. Each finished page load reports whether back history
 * exists to a host activity that implements Notification. onKeyDown lets a back press step through
 * the page history before anything else handles it.
 */
package com.tordavel.ui.huahong.aftersales;

import constants.BaseUrlConfig;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.kotlin.app.framework.KotlinBaseFragment;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Method;
import java.util.Map;

public class HHAfterSalesFragment extends KotlinBaseFragment {

    /**
     * Filled by the generated view binder when onCreateView binds this fragment, and set back to
     * null by unbind in onDestroyView.
     */
    @Bind(R.id.webView)
    WebView mWebView;
    private String mApp_url;
    /**
     * Set only after the reflective onPause call succeeds; onResume checks it and clears it.
     */
    private boolean isOnPause = false;
    private String mRealH5Address;

    @Bind(R.id.linearLayout)
    LinearLayout mLinearLayout;

    @Override
    public void initWidgetsInstance() {

        // Settings are applied before the client is attached and before the first URL is loaded.
        webViewSetting(mWebView);

        mWebView.requestFocus();
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.requestFocusFromTouch();
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressLint("NewApi")
            public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
                LogUtils.e("====shouldOverrideUrlLoading2==");
                // 特殊处理网页的Url封装给前端
                if (request != null && request.getUrl() != null) {
                    String schemeString = request.getUrl().getScheme().trim();
                    if (schemeString.equalsIgnoreCase("http") || schemeString.equalsIgnoreCase("https")) {
                        return super.shouldInterceptRequest(view, new WebResourceRequest() {
                            @Override
                            public Uri getUrl() {
                                // The URL is rebuilt from its string form rather than returned as
                                // the same object.
                                return Uri.parse(request.getUrl().toString());
                            }

                            @Override
                            @SuppressLint("NewApi")
                            public boolean isForMainFrame() {
                                return request.isForMainFrame();
                            }

                            @Override
                            @SuppressLint("NewApi")
                            public boolean hasGesture() {
                                return request.hasGesture();
                            }

                            @Override
                            @SuppressLint("NewApi")
                            public String getMethod() {
                                return request.getMethod();
                            }

                            @Override
                            @SuppressLint("NewApi")
                            public Map<String, String> getRequestHeaders() {
                                return request.getRequestHeaders();
                            }

                            @Override
                            public boolean isRedirect() {
                                return false;
                            }

                        });
                    }
                }
                return super.shouldInterceptRequest(view, request);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel(); // 证书无效时不继续加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                LogUtils.e("====shouldOverrideUrlLoading1==");
                // Returning false lets the WebView load every navigation itself instead of handing
                // it elsewhere.
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                LogUtils.e("====onPageStarted==");
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                LogUtils.e("====onPageFinished==");
                // 判断点击BACK时 是先GONE Tabhost 还是 webView 后退
                goBack(webView);
                super.onPageFinished(webView, s);
            }
        });

        // The start address is passed through BaseUrlConfig.onServer, and whatever that returns is
        // what gets loaded.
        mWebView.loadUrl(BaseUrlConfig.onServer("http://203.0.113.10:2525/#/"));

    }

    public void webViewSetting(WebView mWebView) {
        // JavaScript and DOM storage are enabled and the cache is bypassed, so every load fetches
        // from the network.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 控制HTML5的缓存使用
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");   // 防止WebView显示的内容中文乱码
        settings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true); //缩放至屏幕大小
        settings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        settings.supportMultipleWindows();  //多窗口
        settings.setAllowFileAccess(true);  //设置可以访问文件
        settings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);   //支持自动加载图片
        // Pages loaded from file URLs cannot reach content of other origins, even though file
        // access itself is allowed above.
        settings.setAllowUniversalAccessFromFileURLs(false);

        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        mWebView.setHorizontalScrollBarEnabled(false);//水平也不显示

    }

    @Override
    public void initWidgetsEvent() {

    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.layout_fragment_hh_after_sales;
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mWebView != null) {
                // WebView's onPause is looked up and invoked by reflection. If either step throws,
                // the stack trace is printed and isOnPause stays false, so onResume will not try
                // to resume the view.
                Method m = mWebView.getClass().getMethod("onPause");
                m.invoke(mWebView, (Object[]) null);
                isOnPause = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Resumes only a WebView that this fragment paused; the flag is cleared even when the
            // view is already null.
            if (isOnPause) {
                if (mWebView != null) {
                    Method m = mWebView.getClass().getMethod("onResume");
                    m.invoke(mWebView, (Object[]) null);
                }
                isOnPause = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 判断点击BACK时 是先GONE Tabhost 还是 webView 后退
    private void goBack(WebView webView) {
        // Acts only when the host activity implements Notification. It passes true when the page
        // has back history and false otherwise, so the first page loaded gives false.
        if (getActivity() instanceof Notification) {
            if (webView.canGoBack()) {
                ((Notification) getActivity()).showFragmentTabHost(true);
            } else {
                ((Notification) getActivity()).showFragmentTabHost(false);
            }
        }
    }

    /**
     * WebView 返回监听
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs whether back history exists before the key is examined.
        if (mWebView.canGoBack()) {
            LogUtils.e("======true");
        } else {
            LogUtils.e("======false");
        }

        // Returning true means the back press is used up by stepping back
        // one page.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // Any other key, or a back press with no history, returns false so the caller can handle
        // it.
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds onto the view built by the base class, which fills mWebView and mLinearLayout.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            // The WebView is detached from its parent, stopped, stripped of JavaScript, history
            // and children, then destroyed. All of this runs before unbind below sets the fields
            // to null.
            mLinearLayout.removeView(mWebView);
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.removeAllViews();
            mWebView.destroy();
        }

        // Reset so a later onResume does not try to resume a destroyed WebView.
        isOnPause = false;
        ButterKnife.unbind(this);
    }


}
