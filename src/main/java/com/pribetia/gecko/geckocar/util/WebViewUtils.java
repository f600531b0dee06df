/*
 * Configures a system WebView for script pages fitted to the screen width and loads a URL, keeping
 * link navigation inside the view.
 */
package com.pribetia.gecko.geckocar.util;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Page loading for the system WebView: scripts on, links open in the same view.
 */
public class WebViewUtils {

    public static void loadHtml(String url, WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps the clicked link in this view instead of
                // letting the system hand it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
