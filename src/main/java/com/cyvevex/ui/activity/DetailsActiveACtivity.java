/*
 * Shows the details of one marketing activity passed in through the launching intent. onCreate
 * sets up the window, binds the views and the title bar, and then calls initView. initView fills
 * the text fields from the intent's bean and loads the bean's HTML content into the WebView. After
 * the page finishes loading, a short script is injected that resizes the larger images, and
 * getTime formats the bean's date strings for display.
 */
package com.cyvevex.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.bean.MarketActivityBean;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Constant;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;

/**
 * 营销活动详情
 */

public class DetailsActiveACtivity extends BaseActivity {
    @Bind(R.id.tv_activity_title)
    TextView tvActivityTitle;
    @Bind(R.id.tv_activity_uptime)
    TextView tvActivityUptime;
    @Bind(R.id.tv_activity_num)
    TextView tvActivityNum;
    @Bind(R.id.tv_activity_type)
    TextView tvActivityType;
    @Bind(R.id.tv_activity_classify)
    TextView tvActivityClassify;
    @Bind(R.id.tv_activity_starttime)
    TextView tvActivityStarttime;
    @Bind(R.id.tv_activity_endtime)
    TextView tvActivityEndtime;
    @Bind(R.id.tv_activity_details)
    TextView tvActivityDetails;
    @Bind(R.id.approval_indexn_tv_web)
    WebView approvalIndexnTvWeb;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_details_active);
        // Binding must follow setContentView so the annotated ids can be found, and must come
        // before initView, which writes to the bound fields.
        ButterKnife.bind(this);
        setMyAppTitle();
        initView();
    }

    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.active_index_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.active_index_title));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        // The intent must carry a ResultBean under the key BUNDLE and a String under the TITLE
        // constant; neither value is checked for null before it is used below.
        MarketActivityBean.ResultBean resultBean = (MarketActivityBean.ResultBean) getIntent().getSerializableExtra("BUNDLE");
        String type = (String) getIntent().getSerializableExtra(Constant.showActivity.TITLE);
        tvActivityTitle.setText(resultBean.getACT_TITLE());
        tvActivityUptime.setText(getTime(resultBean.getCREATE_DATE()));
        tvActivityType.setText("活动类型:" + type);
        // Only the label is shown here; no classification value is appended to it.
        tvActivityClassify.setText("活动分类:");
        tvActivityNum.setText("活动编号:" + resultBean.getACT_NO());
        tvActivityStarttime.setText("开始时间:" + getTime(resultBean.getACT_SDATE()));
        tvActivityEndtime.setText("结束时间:" + getTime(resultBean.getACT_EDATE()));
        //给webview设置js,让里面的图片适应webview大小
        String myJs = "";
        myJs += "(function () {";
        myJs += "function refreshView() {";
        //获取webview中所有的img标签
        myJs += "var imgstyle = document.getElementsByTagName('img');";
        myJs += "for (var i = 0; i < imgstyle.length; i++) {";
        // Images with a natural width of 100 pixels or less keep their own size; larger ones are
        // set to 280px wide with automatic height, so their aspect ratio is kept.
        myJs += "if (parseInt(imgstyle[i].naturalWidth) > 100) {";//图片太小,不考虑了
        myJs += "imgstyle[i].style.width = '280px';";
        myJs += "imgstyle[i].style.height = 'auto';";
        myJs += "}}";
        myJs += "}refreshView();";
        //包装
        myJs += "})()";
        WebSettings settings = approvalIndexnTvWeb.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        // The bean's content is an HTML string rather than a URL, and it is rendered with UTF-8
        // declared in the MIME type.
        approvalIndexnTvWeb.loadData(resultBean.getACT_CONTENT(), "text/html; charset=UTF-8", null);
        //js执行
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 运行Javascript自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        final String finalMyJs = myJs;
        approvalIndexnTvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 页面加载完成后注入图片适配js
                approvalIndexnTvWeb.loadUrl("javascript:" + finalMyJs);
            }
        });
    }

    /**
     * 把日期中的T替换为空格
     *
     * @param dateTime 带T的日期格式
     * @return 处理之后的时间
     */
    private String getTime(String dateTime) {
        // Null and empty input both give an empty string. Otherwise every T is replaced, so
        // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm:ss, and a string without T is returned as
        // it is.
        if (TextUtils.isEmpty(dateTime)) return "";
        else {
            return dateTime.contains("T") ? dateTime.replace("T", " ") : dateTime;
        }
    }
}
