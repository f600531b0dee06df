/*
 * Shows the insurance fee calculator as a web page inside an X5 web view. initViews creates the
 * presenter, which registers itself through setPresenter, and then asks it for the page address of
 * the "CarInsPay" module. The presenter answers through showSucess, which loads a non-empty
 * address, or through showFailure, which shows a short toast. A chrome client mirrors loading
 * progress on the progress bar. The back key walks the web history first, and onDestroy detaches
 * and tears down the web view before the base class runs.
 */
package com.pribetia.gecko.geckocar.ui.service.insurancefee;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.util.X5WebUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import http.http.datamodel.InsCountModel;

/**
 * @Description 车险算费
 */

public class InsuranceFeeActivity extends BaseActivity implements InsuranceFeeContract.View{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.progressBar1)
    ProgressBar mProgressBar;
    private InsuranceFeeContract.Preseter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_fee;
    }

    @Override
    public void initViews() {
        tvTitle.setText("车险算费");
        // The result is not kept because the constructor calls setPresenter. The presenter field
        // must be set before the next line, or calling getModuleUrl would throw a
        // NullPointerException.
        new InsuranceFeePreseter(this);
        presenter.getModuleUrl("CarInsPay");
        initEvent();
    }

    private void initEvent() {
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any other value shows it at that percentage; for
                // example, 40 shows the bar at 40.
                if(newProgress == 100){
                    mProgressBar.setVisibility(View.GONE);
                }else{
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
            }
        });
    }

    private void loadData(String url) {
        X5WebUtils.loadHtml(url,webView);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 改写物理按键——返回的逻辑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            // While the web view can go back it steps back and consumes the key. Only with no
            // history, or no web view, does the activity's default back handling run.
            if(webView !=null && webView.canGoBack()){
                webView.goBack();
                    return  true;
            }else {
                return super.onKeyDown(keyCode, event);
            }
        }else {
            return super.onKeyDown(keyCode,event);
        }

    }

    @Override
    protected void onDestroy() {
        if (webView!=null) {
            // The web view is removed from its parent first, then loading is stopped and its state
            // is cleared before destroy is called. super.onDestroy runs only after this teardown.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showFailure(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(),msg);
    }

    @Override
    public void showSucess(InsCountModel model) {
        String url = model.getResult();
        // A null or empty result leaves the page unloaded and shows no message.
        if(!TextUtils.isEmpty(url)){
            loadData(url);
        }

    }

    @Override
    public void setPresenter(InsuranceFeeContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
