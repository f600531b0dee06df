/*
 * Shows a web page in an X5 WebView, taking the toolbar title from the "web_title" extra and the
 * address from "web_url". initViews hides the right-hand text and icon, reads the extras, then
 * loads the address through loadHtml, which installs a client that keeps followed links inside
 * this view. webViewSetting applies a set of page settings to whatever WebView it is given.
 */
package com.pribetia.gecko.geckocar.ui;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.jph.takephoto.R;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebActivity extends DzBaseActivity {

  @Bind(com.cyvevex.superconsultant.R.id.ivRight) ImageView ivRight;
  @Bind(com.cyvevex.superconsultant.R.id.tv_title) TextView tvTitle;
  @Bind(R.id.toolbar) Toolbar toolbar;
  @Bind(com.cyvevex.superconsultant.R.id.tv_right) TextView tvRight;
  @Bind(com.cyvevex.superconsultant.R.id.webView) WebView webView;
  private String title;
  private String webUrl;

  public void initViews() {
    tvRight.setVisibility(View.GONE);
    ivRight.setVisibility(View.GONE);
    // Must run before the check below, because it is what fills webUrl.
    this.getArg();
    // A null or empty address leaves the view blank, since nothing is loaded.
    if (!TextUtils.isEmpty(this.webUrl)) {
      this.loadHtml(this.webUrl, this.webView);
    }

  }

  private void getArg() {
    Intent intent = this.getIntent();
    this.title = intent.getStringExtra("web_title");
    this.webUrl = intent.getStringExtra("web_url");
    // Without a title extra, the text view keeps whatever the layout gives it.
    if (!TextUtils.isEmpty(this.title)) {
      this.tvTitle.setText(this.title);
    }

  }

  /**
   * Overrides the base class hook by simply closing this activity.
   */
  @Override
  protected void finishPage() {
    this.finish();
  }

  public void webViewSetting(WebView webView) {
    WebSettings setting = webView.getSettings();
    setting.setJavaScriptEnabled(true);
    setting.setCacheMode(2);
    setting.setDomStorageEnabled(true);
    setting.setDefaultTextEncodingName("utf-8");
    setting.setUseWideViewPort(true);
    setting.setLoadWithOverviewMode(true);
    setting.setSupportZoom(true);
    setting.setBuiltInZoomControls(true);
    setting.setDisplayZoomControls(false);
    setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    setting.supportMultipleWindows();
    setting.setAllowFileAccess(true);
    setting.setNeedInitialFocus(true);
    setting.setJavaScriptCanOpenWindowsAutomatically(true);
    setting.setLoadsImagesAutomatically(true);
    setting.setAllowUniversalAccessFromFileURLs(true);
    webView.setVerticalScrollBarEnabled(false);
    webView.setHorizontalScrollBarEnabled(false);
  }

  public void loadHtml(String url, WebView webview) {
    webview.requestFocus();
    webview.setScrollBarStyle(33554432);
    webview.requestFocusFromTouch();
    // Set before loadUrl so that its callbacks are in place for the first load.
    webview.setWebViewClient(new WebViewClient() {
      // Loads each followed link in this same view and returns true, telling the WebView the
      // navigation has been handled.
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
      }

      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Refuse pages whose certificate can't be verified
        handler.cancel();
      }
    });
    webview.loadUrl(url);
  }

  @Override
  public int getLayoutId() {
    return com.cyvevex.superconsultant.R.layout.activity_x5_web;
  }
}
