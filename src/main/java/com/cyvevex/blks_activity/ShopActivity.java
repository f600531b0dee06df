/*
 * Logs in again with the stored mobile name and password and, on success, opens a shop page in a
 * WebView built at run time. initData sends the login, parseData copies the user and company
 * fields from the reply, and initView fills the #NAME# tokens of the URL passed as the APPURL
 * extra before initwebView configures the WebView and loads it. One progress dialog, created on
 * the first successful reply, is shared by the login, page loads and downloads. Page downloads are
 * named as PDF files in external storage and opened with a view intent, and the back key walks the
 * page history.
 */
package com.cyvevex.blks_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.LoginBean;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.customer.CustomProgressDialog;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.lidroid.xutils.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import http.http.Transformer;
import http.http.observer.CommonObserver;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ShopActivity extends BaseActivity {
    /**
     * 商城
     */


    @Bind(R.id.ll_shop_root)
    LinearLayout mLlShopRoot;
    /**
     * Error panel, made visible by initView when the IDs or the URL needed for the page are
     * missing.
     */
    @Bind(R.id.ll_shop_error)
    LinearLayout mLlShopError;
    /**
     * Created on the first login reply with code 0, before any WebView exists, so the page and
     * download callbacks find it already set.
     */
    private CustomProgressDialog dialog;
    /**
     * Always this activity; isValidContext casts it back to Activity.
     */
    private Context context;
    private String mUserInfo;
    /**
     * Start URL from the APPURL extra, with its tokens filled in; onKeyDown compares the current
     * page against it.
     */
    private String mApp_url;
    private String mOrg_no;
    private String mOcNo;
    private String mUsr_id;

    /**
     * Filled from the login result by parseData and read by initView to fill the URL tokens.
     */
    private String usr_id;
    private String org_no;
    private String reg_id;
    private String reg_platform;
    private String usr_dept_name;
    private String usr_dept_no;
    private String usr_email;
    private String usr_mobile;
    private String usr_nickname;
    private String usr_real_name;
    private String usr_title;
    private String bg_name;
    private String bg_no;
    private String bu_addr_city;
    private String bu_addr_district;
    private String bu_addr_province;
    private String bu_name;
    private String bu_no;
    private String bu_phone;
    private String oc_name;
    private String oc_no;
    /**
     * Created in initView only after a successful login, so it is null until then; onKeyDown and
     * onDestroy check for that.
     */
    private WebView mWebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features can't be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_shop);
        // Needs the layout set first, since the @Bind fields are looked up in it.
        ButterKnife.bind(this);
        context = this;
        // Starts the asynchronous login; the WebView is only built when a good reply arrives.
        initData();

    }





    /**
     * The reply's result, not the IDs read from preferences here, supplies the values later put
     * into the URL.
     */
    private void initData() {
        String usr_mobile_name = SharePreferenceUtil.get(context, "USR_MOBILE_NAME", "").toString();
        String password = SharePreferenceUtil.get(context, "passWord", "").toString(); // 密码
        mUsr_id = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        mOrg_no = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        mOcNo = SharePreferenceUtil.get(context, "OC_NO", "").toString();
        new HttpData().appLogin(usr_mobile_name, password, 1, this).compose(Transformer.switchSchedulers()).compose(bindToLifecycle())
                .subscribe(new CommonObserver<NewLoginModel>() {
                    @Override
                    protected void onSuccess(NewLoginModel body) {
                        // Code 0 is success; 101 is sent on EventBus as a LoginBean carrying the
                        // message, 401 starts the activity registered for the relogin action, and
                        // any other code just shows the server message.
                        int code = body.getCode();
                        if (code == 0) {
                            if (dialog == null) {
                                dialog = new CustomProgressDialog(context, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
                            }
                            // Shown before parsing so it covers the WebView creation and the first
                            // page load; onPageFinished or initView's error branch hides it.
                            dialog.show();
                            parseData(body);
                        } else if (code == 101) {
                            LoginBean loginBean = new LoginBean();
                            loginBean.setMsg(body.getMsg());
                            EventBus.getDefault().post(loginBean);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            ToastUtil.showToast(body.getMsg());
                        }
                    }

                    @Override
                    protected void onError(String errorMessage) {
                        // Failures reported to CommonObserver only show the message; no WebView is
                        // built in that case.
                        ToastUtil.showToast(errorMessage);
                    }
                });
    }

    /**
     * Only a non-null reply whose success flag is set goes on to initView.
     */
    private void parseData(NewLoginModel newLoginModel) {
        if (newLoginModel != null) {
            if (newLoginModel.isIsSuccess()) {
                NewLoginModel.ResultBean result = newLoginModel.getResult();
                org_no = result.getORG_NO(); // 集团编号
                reg_id = result.getREG_ID();
                reg_platform = result.getREG_PLATFORM();
                usr_dept_name = result.getUSR_DEPT_NAME();
                usr_dept_no = result.getUSR_DEPT_NO();
                usr_email = result.getUSR_EMAIL();
                usr_id = result.getUSR_ID(); // 登录人ID
                usr_mobile = result.getUSR_MOBILE();
                usr_real_name = result.getUSR_REAL_NAME();
                usr_nickname = result.getUSR_NICKNAME();
                usr_title = result.getUSR_TITLE();
                // A login reply without company info leaves the company fields empty.
                NewLoginModel.ResultBean.BUINFOBean bu_info = result.getBU_INFO() != null ? result.getBU_INFO() : new NewLoginModel.ResultBean.BUINFOBean();
                bg_name = bu_info.getBG_NAME();
                bg_no = bu_info.getBG_NO();
                bu_addr_city = bu_info.getBU_ADDR_CITY();
                bu_addr_district = bu_info.getBU_ADDR_DISTRICT();
                bu_addr_province = bu_info.getBU_ADDR_PROVINCE();
                bu_name = bu_info.getBU_NAME();
                bu_no = bu_info.getBU_NO();
                bu_phone = bu_info.getBU_PHONE();
                oc_name = bu_info.getOC_NAME();
                oc_no = bu_info.getOC_NO(); // 经营单元ID
                // Called only after every field is copied, because initView reads them to fill the
                // URL.
                initView();
            }
        }
    }

    private void initView() {
        Intent intent = getIntent();
        // A missing APPURL extra gives null, which sends the screen to the error branch below.
        mApp_url = intent.getStringExtra("APPURL");
        LogUtils.e("酷宝url2"+mApp_url);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Built in code and added to fill mLlShopRoot, which is the parent onDestroy later
        // detaches it from.
        mWebView = new WebView(context);
        mWebView.setLayoutParams(layoutParams);
        mLlShopRoot.addView(mWebView);
        // The three IDs must be non-empty and the URL present; every other value is optional.
        if (!TextUtils.isEmpty(usr_id)
                &&!TextUtils.isEmpty(org_no)
                &&!TextUtils.isEmpty(oc_no)
                &&mApp_url!=null) {
            LogUtils.e("酷宝url"+mApp_url);
            // Each call replaces every occurrence of its token, e.g. "...?u=#USR_ID#&oc=#OC_NO#"
            // with usr_id "42" and oc_no "7" becomes "...?u=42&oc=7"; a token absent from the URL
            // changes nothing.
            mApp_url = mApp_url.replace("#USR_ID#", usr_id);
            mApp_url = mApp_url.replace("#BU_NO#", org_no);
            mApp_url = mApp_url.replace("#OC_NO#", oc_no);
            // String.replace throws on a null replacement, so each optional null value is swapped
            // for an empty string.
            mApp_url = mApp_url.replace("#REG_ID#", reg_id == null  ? "" : reg_id);
            mApp_url = mApp_url.replace("#REG_PLATFORM#", reg_platform == null  ? "" : reg_platform);
            mApp_url = mApp_url.replace("#USR_DEPT_NAME#", usr_dept_name == null  ? "" : usr_dept_name);
            mApp_url = mApp_url.replace("#USR_DEPT_NO#", usr_dept_no == null  ? "" : usr_dept_no);
            mApp_url = mApp_url.replace("#USR_EMAIL#", usr_email == null  ? "" : usr_email);
            mApp_url = mApp_url.replace("#USR_MOBILE#", usr_mobile == null  ? "" : usr_mobile);
            mApp_url = mApp_url.replace("#USR_REAL_NAME#", usr_real_name == null ? "" : usr_real_name);
            mApp_url = mApp_url.replace("#USR_NICKNAME#", usr_nickname == null ? "" : usr_nickname);
            mApp_url = mApp_url.replace("#USR_TITLE#", usr_title == null  ? "" : usr_title);
            mApp_url = mApp_url.replace("#BG_NAME#", bg_name == null  ? "" : bg_name);
            mApp_url = mApp_url.replace("#BG_NO#", bg_no == null ? "" : bg_no);
            mApp_url = mApp_url.replace("#BU_ADDR_CITY#", bu_addr_city == null ? "" : bu_addr_city);
            mApp_url = mApp_url.replace("#BU_ADDR_DISTRICT#", bu_addr_district == null ? "" : bu_addr_district);
            mApp_url = mApp_url.replace("#BU_ADDR_PROVINCE#", bu_addr_province == null ? "" : bu_addr_province);
            mApp_url = mApp_url.replace("#BU_NAME#", bu_name == null ? "" : bu_name);
            mApp_url = mApp_url.replace("#BU_NO#", bu_no == null ? "" : bu_no);
            mApp_url = mApp_url.replace("#BU_PHONE#", bu_phone == null ? "" : bu_phone);
            mApp_url = mApp_url.replace("#OC_NAME#", oc_name == null ? "" : oc_name);
            LogUtils.e("酷宝url3"+mApp_url);
            initwebView();
        } else {
            // dialog is non-null here, because initView is only reached from the reply handler
            // that created and showed it.
            dialog.cancel();
            mWebView.setVisibility(View.GONE);
            mLlShopError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The download listener and page clients are installed before loadUrl, so the first page's
     * events already reach them.
     */
    private void initwebView() {
        // Clears cached pages and resources, including files on disk, so each opening of the shop
        // fetches them again.
        mWebView.clearCache(true);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.getSettings().setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.requestFocus();
        webSettings.setDatabaseEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAllowFileAccess(true);
        webSettings.supportMultipleWindows();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        //点击下载的时候
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.setWebChromeClient(new WebChromeClient() {
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Skips showing the dialog once the activity is finishing or destroyed, since a
                // dialog can't be shown on a window that is gone.
                if (isValidContext(context)) {
                    if (dialog != null)
                        dialog.show();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the dialog when a page finishes, but only while the activity is alive and
                // the dialog is showing.
                if (dialog != null)
                    if (isValidContext(context))
                        if (dialog != null) {
                            if (dialog.isShowing())
                                dialog.cancel();
                        }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 在当前WebView中加载链接
                return false;
            }


        });
        mWebView.loadUrl(mApp_url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only handled when the WebView has history to return to; otherwise the key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            String url = mWebView.getUrl();
            LogUtils.e("酷宝"+url);
            try {
                // Decoded so percent-escaped characters match the raw values that initView
                // inserted into mApp_url.
                String decode = URLDecoder.decode(url, "UTF-8");
                // If the start URL contains the current page's URL, the activity is finished;
                // finish() only schedules closing, so the lines below still run and the key is
                // reported handled.
                if (mApp_url.contains(decode)) {
                    finish();
                }
                mWebView.goBack(); //返回html上一页面
                mWebView.clearHistory();
                LogUtils.e("酷宝"+mWebView.getUrl());
                LogUtils.e("酷宝mApp_url" + mApp_url);
                // Returning true keeps the back key from reaching the default handler.
                return true;

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // Swaps in an empty page so nothing from the shop stays loaded while the WebView is
            // cleared and torn down.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.clearCache(true);
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            // Destroyed only after being detached from mLlShopRoot; a non-null mWebView always has
            // that parent, since initView adds it right after creating it.
            mWebView.destroy();
            mWebView = null;
        }
    }
    /**
     * Opens the copy already in the external storage root when one exists, and downloads it
     * otherwise.
     */
    private void LoadUpPdf(String url) {
        // Stops with a centered toast when external storage isn't mounted, because the file is
        // kept in its root.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
        } else {
            Toast toast = Toast.makeText(context, "需要SD卡。", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return;
        }
        // Last path segment, percent-decoded, plus .pdf: a URL ending in /docs/report%201 gives
        // "report 1.pdf"; a query string after the last slash stays in the name.
        String filename = new File(URLDecoder.decode(url.substring(url.lastIndexOf("/") + 1))).getName() + ".pdf";
        LogUtils.i("fileName=" + filename);
        // 下载路径，如果路径无效了，可自己指定一个路径
        File downloadFile = Environment.getExternalStorageDirectory();
        File file = new File(downloadFile, filename);
        if (file.exists()) {
            Intent pdfFileIntent = getFileIntent(file);
            startActivity(pdfFileIntent);
        } else {
            downLoadPdf(url, downloadFile, filename);
        }
    }
    /**
     * Shows the shared dialog, fetches the URL with OkGo and writes the body to filename inside
     * downloadFile, then opens the saved file or shows a failure toast; the dialog is hidden in
     * both outcomes.
     */
    private void downLoadPdf(String url, File downloadFile, String filename) {
        dialog.show();
        OkGo.get(url)
                .execute(new FileCallback(downloadFile.getAbsolutePath(), filename) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        dialog.cancel();
                        ToastUtil.showToast("下载成功");
                        startActivity(getFileIntent(file));
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                        ToastUtil.showToast("下载失败");
                    }
                });
    }

    /**
     * Builds a VIEW intent for a file URI, with a MIME type taken from the extension and
     * FLAG_ACTIVITY_NEW_TASK so the viewer opens in its own task.
     */
    public Intent getFileIntent(File file) {
        Uri uri = Uri.fromFile(file);
        String type = getMIMEType(file);
        Log.i("tag", "type=" + type);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, type);
        return intent;
    }

    private String getMIMEType(File f) {
        String type = "";
        String fileName = f.getName();
        // 取得扩展名
        String end = fileName.substring(fileName.lastIndexOf(".") + 1,
                fileName.length()).toLowerCase();

        if (end.equals("pdf")) {
            type = "application/pdf";
        } else if (end.equals("m4a") || end.equals("mp3") || end.equals("mid") || end.equals("xmf") || end.equals("ogg") || end.equals("wav")) {
            type = "audio/*";
        } else if (end.equals("3gp") || end.equals("mp4")) {
            type = "video/*";
        } else if (end.equals("jpg") || end.equals("gif") || end.equals("png") || end.equals("jpeg") || end.equals("bmp")) {
            type = "image/*";
        } else if (end.equals("apk")) {
            type = "application/vnd.android.package-archive";
        } else {
            type = "*/*";
        }
        return type;
    }

    /**
     * 获取pdf文件路径并使用Intent打开pdf文件。
     */
    public Intent getPdfFileIntent(String param) {

        // Same intent as getFileIntent, but with the type fixed to application/pdf whatever the
        // path's extension.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(param));
        intent.setDataAndType(uri, "application/pdf");
        return intent;
    }

    private String getSDPath() {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory();
        }
        return sdDir.toString();

    }

    /**
     * Every download the page starts goes to LoadUpPdf; the reported MIME type, size and
     * disposition are ignored, so each file is named as a PDF.
     */
    private class MyWebViewDownLoadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            LoadUpPdf(url);
        }
    }

    /**
     * c must be an Activity, since it is cast without a check; the result is false once that
     * activity is destroyed or finishing.
     */
    private boolean isValidContext(Context c) {
        Activity a = (Activity) c;

        if (a.isDestroyed() || a.isFinishing()) {
            return false;
        } else {
            return true;
        }
    }

    class MyDownloadStart implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            LogUtils.e("url" + url);
            mWebView.loadUrl(url);
        }
    }
}
