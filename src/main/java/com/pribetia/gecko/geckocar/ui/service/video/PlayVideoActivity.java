/*
 * Plays a video page inside an X5 web view and switches the window in and out of immersive full
 * screen as the player changes window flags. initViews reads the URL from the intent, hands video
 * options to the X5 extension and then loads the page. onWindowAttributesChanged compares the
 * window flags on every change and calls setFullScreen, which uses isFullScreen so that system UI
 * flags are only rewritten when the state really flips. onDestroy tears the web view down before
 * the base class releases the bindings.
 */
package com.pribetia.gecko.geckocar.ui.service.video;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.X5WebUtils;
import com.tencent.smtt.sdk.WebView;

public class PlayVideoActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.webView)
    WebView webView;
    /**
     * Last full-screen state applied; it keeps setFullScreen from reapplying the same flags on
     * every attribute change.
     */
    private boolean isFullScreen;


    @Override
    public void initViews() {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        String fileUrl = this.getIntent().getStringExtra("fileUrl");
        this.getIntent().getStringExtra("fileName");
        // The title row stays blank on this screen.
        tvTitle.setText("");
        // Video playback options passed to the X5 web view
        Bundle data = new Bundle();
        data.putBoolean("standardFullScreen", true);

        data.putBoolean("supportLiteWnd", false);

        data.putInt("DefaultVideoScreen", 1);
        // Applied before loadHtml, so the page starts with these options already set.
        // The extension is there only once the X5 core is loaded; the system WebView plays without it.
        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().invokeMiscMethod("setVideoParams", data);
        }
        // A missing or empty URL skips loading, so the web view stays empty.
        if (!TextUtils.isEmpty(fileUrl)) {
            X5WebUtils.loadHtml(fileUrl, webView);
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Exact flag set the window carries while the video plays full screen
        if (getWindow().getAttributes().flags == -2122250880) {
            if (!isFullScreen) {
                setFullScreen(true);
            }
        } else {
            setFullScreen(false);
        }
    }

    /**
     * Acts only on a change: entering hides the status and navigation bars with sticky immersive
     * mode, and leaving restores the bars and the status bar look.
     */
    private void setFullScreen(boolean enable) {
        if (enable) {
            if (!isFullScreen) {
                isFullScreen = true;
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        } else {
            if (isFullScreen) {
                isFullScreen = false;
                // Only IMMERSIVE_STICKY and LAYOUT_STABLE are kept, so the bars that the
                // full-screen flags hid come back.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                setupStatusBar();
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Clearing FLAG_FULLSCREEN and calling setAttributes fires
                // onWindowAttributesChanged again. The flags no longer match, so
                // setFullScreen(false) runs, but isFullScreen is already false and it does
                // nothing, so there is no loop.
                attributes.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().setAttributes(attributes);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super, whose unbind sets webView to null.
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        // Nulling the field after destroy leaves no reference to the destroyed web view.
        webView = null;
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_video;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
