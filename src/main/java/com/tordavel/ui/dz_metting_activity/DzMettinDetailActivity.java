/*
 * Shows a meeting activity page in a WebView and lets the user share its link. initViews picks a
 * base page address from BaseUrlConfig.isGwdzGateInterface and appends the ID extra; initData then
 * loads it and initEvent sets a WebViewClient. The share icon opens ShareDialog, whose choice is
 * sent as a webpage message with a thumbnail through MyApplication.sIWXAPI. The WebView is paused
 * and resumed by reflection and torn down in onDestroy, and the back key walks its history before
 * closing the page.
 */
package com.tordavel.ui.dz_metting_activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.utils.BitmapUtils;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.dialog.ShareDialog;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.X5WebUtils;
import com.tordavel.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import constants.BaseUrlConfig;

import java.lang.reflect.Method;
import java.util.HashMap;

public class DzMettinDetailActivity extends DzBaseActivity {

    /**
     * Each base address ends with ?id= so the meeting id can be appended directly.
     */
    private static final String YJSALES_RELEASE_URL = "https://meeting-portal.example/templates/static/meetingactivity.html?id=";  //正式地址
    private static final String EVSAVEL_RELEASE_URL = "https://meeting-portal.example/templates/static/meetingactivity.html?id=";    //正式地址
    private static final String EVSAVEL_TEST_URL = "https://test.meeting-portal.example/templates/static/meetingactivity.html?id=";   //测试地址
    private static final String GWDZ_RELEASE_URL = "http://gate-one.example:7011/templates/static/meetingactivity.html?id=";   //道闸 正式地址
    private static final String HWDZ_RELEASE_URL = "https://gate-two.example:7011/templates/static/meetingactivity.html?id=";  //道闸 正式地址
    /**
     * Holds the base address plus id after initViews; the raw value is what gets shared, while
     * loading goes through BaseUrlConfig.onServer.
     */
    private String mRealH5Address = "";
    /**
     * True only after the WebView's onPause ran without error, so onResume resumes it only after a
     * matching pause.
     */
    private boolean isOnPause = false;


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.webView)
    WebView mWebview;
    @Bind(R.id.progressBar1)
    ProgressBar mProgressBar1;
    @Bind(R.id.ll_web_container)
    LinearLayout mLlWebContainer;

    private String mTitle;
    private String mIntroduce;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_mettin_detail;
    }

    @Override
    public void initViews() {
        // Mapping: 1 picks GWDZ, 4 picks HWDZ, 5 picks YJSALES, and any other value, including 0,
        // falls back to the EVSAVEL release address.
        if (BaseUrlConfig.isGwdzGateInterface == 1){
            mRealH5Address = GWDZ_RELEASE_URL;
        }else if (BaseUrlConfig.isGwdzGateInterface == 4){
            mRealH5Address = HWDZ_RELEASE_URL;
        }else if (BaseUrlConfig.isGwdzGateInterface == 5){
            mRealH5Address = YJSALES_RELEASE_URL;
        }else{
            mRealH5Address = EVSAVEL_RELEASE_URL;
        }

        tvTitle.setText("详情");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.ic_share);
        // The icon's layout params are edited in place and set back with setLayoutParams so the
        // view is laid out at the new 48 by 40 scaled size.
        ViewGroup.LayoutParams layoutParams = ivRight.getLayoutParams();
        layoutParams.width = UIUtils.getInstance().getWidth(48);
        layoutParams.height = UIUtils.getInstance().getWidth(40);
        ivRight.setLayoutParams(layoutParams);

        String id = getIntent().getStringExtra("ID");
        mTitle = getIntent().getStringExtra("title");
        mIntroduce = getIntent().getStringExtra("introduce");
        // A missing ID extra is null, and string concatenation turns it into the text null, so the
        // address ends in ?id=null; an id of 42 gives an address ending in ?id=42.
        mRealH5Address = mRealH5Address + id;
        initData();
        initEvent();
    }

    @Override
    protected void finishPage() {
        finish();
    }

    private void initData() {
        // The chrome client is set before loading so progress updates reach the progress bar from
        // the first callback.
        mWebview.setWebChromeClient(new MyWebChromeClient());
        if (!TextUtils.isEmpty(mRealH5Address)) {
            X5WebUtils.webViewSetting(mWebview);
            mWebview.loadUrl(BaseUrlConfig.onServer(mRealH5Address));
        }
    }

    private void initEvent() {
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时不继续加载
            }

            // 加载出错时不做处理
            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
            }

        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // 通过反射调用 WebView 的 onPause
            if (mWebview != null) {
                // Looked up by name at runtime; if the lookup or invoke throws, the catch logs it
                // and isOnPause stays false.
                Method method = mWebview.getClass().getMethod("onPause");
                method.invoke(mWebview, (Object[]) null);
                isOnPause = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // 通过反射调用 WebView 的 onResume
            if (isOnPause) {
                if (mWebview != null) {
                    Method method = mWebview.getClass().getMethod("onResume");
                    method.invoke(mWebview, (Object[]) null);
                }
                // Cleared even when the WebView is null, so a later resume is skipped until
                // another pause succeeds.
                isOnPause = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebview != null) {
            // Detached from its container before being stopped and destroyed, so the layout no
            // longer references a destroyed view.
            mLlWebContainer.removeView(mWebview);
            mWebview.stopLoading();
            mWebview.getSettings().setJavaScriptEnabled(false);
            mWebview.clearHistory();
            mWebview.removeAllViews();
            mWebview.destroy();
        }
        isOnPause = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history the key is consumed; without it the page finishes and the event still
        // passes to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebview != null && mWebview.canGoBack()) {
                mWebview.goBack();
                return true;
            } else {
                this.finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_right)
    public void onViewClicked() {
        showShareDialog();
    }

    /**
     * 调出分享弹窗
     */
    private void showShareDialog() {
        ShareDialog.newInstance()
                .setOnShareType(new ShareDialog.onShareType() {
                    @Override
                    public void seletItem(String selctType) {
                        // Type 1 sends to a chat session with the meeting title; any other type
                        // posts to the timeline with a fixed app title. Both share the raw address
                        // and the introduce text.
                        if ("1".equals(selctType)) {
                            wxSend(SendMessageToWX.Req.WXSceneSession,mTitle,mIntroduce,mRealH5Address);
                        } else {
                            wxSend(SendMessageToWX.Req.WXSceneTimeline,"示例应用",mIntroduce,mRealH5Address);
                        }
                    }
                }).show(this);
    }

    private void wxSend(int type, String title, String desc, String url) {
        // Thumbnails are scaled to 150 by 150 pixels from the application's share image resource.
        int WX_THUMB_SIZE = 150;
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        Bitmap thumbs = BitmapFactory.decodeResource(getResources(), MyApplication.sIWXAPIImg);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbs, WX_THUMB_SIZE, WX_THUMB_SIZE, true);
        // The full-size source bitmap is recycled once the scaled copy exists, and the scaled copy
        // is handed to bmpToByteArray.
        thumbs.recycle();
        msg.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp makes each request id distinct, for example webpage123456.
        req.transaction = String.format("webpage%s", System.currentTimeMillis());
        req.message = msg;
        req.scene = type;
        MyApplication.sIWXAPI.sendReq(req);
    }

    /**
     * Configures a one-key share for the given platform; a null platform skips setPlatform. The
     * same url fills the title link, the content link and the site address.
     */
    private void showSharePlatform( String platform, String title, String text, String url) {
        OnekeyShare oks = new OnekeyShare();
        if(platform != null) {
            oks.setPlatform(platform);
        }

        // 禁止使用SSO分享
        oks.disableSSOWhenAuthorize();

        //分享标题
        oks.setTitle(title);
        //分享内容中网站地址
        oks.setTitleUrl(url);
        //分享内容
        oks.setText(text);
        //分享网络图片
        oks.setImageUrl("http://downloads.example/app/");
        //分享链接
        oks.setUrl(url);
        //本地图片路径
        oks.setImagePath ("/sdcard/test.jpg");
        //分享此内容的网站名称
        oks.setSite(getString(com.uhf.uhf.R.string.app_name));
        //分享此内容的网站地址
        oks.setSiteUrl(url);

        // 启动分享GUI
        oks.show(this);

        // The listener is attached to the platform named by the argument after the share UI is
        // shown; completions are ignored and only errors and cancels are logged.
        Platform wx = ShareSDK.getPlatform(platform);
        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                LogUtils.syso("=========分享失败==="+throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                LogUtils.syso("=========取消分享===");

            }
        });
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // At 100 the bar hides; any lower value shows it and sets its progress, so 35 shows a
            // bar filled to 35.
            if (newProgress == 100) {
                mProgressBar1.setVisibility(View.GONE);
            } else {
                mProgressBar1.setVisibility(View.VISIBLE);//开始加载
                mProgressBar1.setProgress(newProgress);
            }
        }
    }

}
