/*
 * Shows a help page in a WebView under a title bar whose left button goes back. onCreate removes
 * the window title, inflates the layout, binds the views and sets up the title. It then enables
 * JavaScript and image loading on the web view and loads the page. Links the user follows stay
 * inside the same view.
 */
package com.evsavel.activity.ss;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import constants.BaseUrlConfig;

    public class FAQActivity extends BaseActivity {


        @Bind(R.id.web_faq)
    WebView webFaq;
        @Bind(R.id.faq_title)
        MyAppTitle mNewAppTitle;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Must come before setContentView; Android throws if a window feature is requested
            // after the content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_faq);
            ButterKnife.bind(this);
            setMyAppTitle();
            initView();
        }

        private void setMyAppTitle() {
            mNewAppTitle.initViewsVisible(true, true, false, false);
            mNewAppTitle.setAppTitle(getString(R.string.faq_title));
            mNewAppTitle.setLeftTitle(getString(R.string.homemy));
            mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
                @Override
                public void onLeftButtonClick(View v) {
                    onBackPressed();
                }
            });

        }

        private void initView() {
            // Reassigns the field from the same id that the binder already set.
            webFaq = (WebView) findViewById(R.id.web_faq);
            //浏览器支持js脚本语言
            webFaq.getSettings().setJavaScriptEnabled(true);
            //浏览器是否支持下载图片数据，如果不支持，就是只支持显示文本数据,如果设置为true,就都显示了
            webFaq.getSettings().setBlockNetworkImage(false);
            // The address is passed through BaseUrlConfig.onServer before it is loaded.
            webFaq.loadUrl(BaseUrlConfig.onServer("https://mp.weixin.qq.com/s/nRVW5Br_g5lB9Nf8NjCK8w"));

            webFaq.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url); //使新的网页都在当前webview中显示
                    return true; //返回 true
                }
            });
        }
    }
