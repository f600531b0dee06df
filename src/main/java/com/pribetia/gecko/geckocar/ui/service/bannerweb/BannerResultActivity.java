/*
 * Shows a web page inside the app: the title and URL arrive as the intent extras "web_title" and
 * "web_url", the title goes into the header, and WebViewUtils.loadHtml loads the URL into the
 * WebView. initViews calls getArg before loadData because loadData reads the webUrl that getArg
 * sets. Tapping the back row closes the screen.
 */
package com.pribetia.gecko.geckocar.ui.service.bannerweb;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.WebViewUtils;

public class BannerResultActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.web)
    WebView web;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
   //获取的标题
    private  String title;
    //获取的链接
    private  String webUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_banner_result;
    }

    @Override
    public void initViews() {
        getArg();

        loadData();
    }
//网路加载
    private void loadData() {
        // An absent or empty URL leaves the WebView blank rather than loading anything.
        if (!TextUtils.isEmpty(webUrl)) {
            WebViewUtils.loadHtml(webUrl, web);
        }
    }
 //初始化数据
    private void getArg() {
        Intent intent = getIntent();
         title = intent.getStringExtra("web_title");
         webUrl = intent.getStringExtra("web_url");
         // Without a title extra the header keeps the text the layout gives it.
         if(!TextUtils.isEmpty(title)){
             tvTitle.setText(title+"");
         }

    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
