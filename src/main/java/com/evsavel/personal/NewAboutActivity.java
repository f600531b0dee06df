/*
 * Shows the about page: the app name with a fixed version string, links to the user agreement and
 * privacy policy, and a row that offers an update. initViews fills the labels and URLs, then asks
 * the server for the latest version. If the server's version is newer, the response handler builds
 * mCustomUpdateWindow, and the check-version row shows it later. Submitting that window either
 * starts VersionUpdatingActivity or, on Android 8.0 and later without permission to install
 * packages, sends the user through a dialog toward the system settings for unknown app sources.
 */
package com.evsavel.personal;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.GetAppVersionData;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.bumptech.glide.Glide;
import com.evsavel.activity.VersionUpdatingActivity;
import com.evsavel.view.CustomUpdateWindow;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.dialog.InstallIndicatorDialog;
import com.pribetia.gecko.geckocar.ui.X5WebActivity;

import http.http.Transformer;
import http.http.observer.CommonObserver;
import constants.BaseUrlConfig;

/**
 * @desc 关于
 */
public class NewAboutActivity extends DzBaseActivity {



    /**
     * These are set by NewAboutActivity$$ViewBinder.bind, which fails if any of these ids is
     * missing from the layout.
     */
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_logo)
    ImageView mIvLogo;
    @Bind(R.id.set_tv_version)
    TextView mSetTvVersion;
    @Bind(R.id.ll_version)
    LinearLayout mLlVersion;
    @Bind(R.id.ll_protcol)
    LinearLayout mLlProtcol;
    @Bind(R.id.ll_private)
    LinearLayout mLlPrivate;
    @Bind(R.id.tv_version_no)
    TextView mTvVersionNo;
    @Bind(R.id.tv_find_version)
    TextView mTvFindVersion;

    /**
     * All three are set in initViews. version is the local version that is compared against the
     * server's, and the two URLs are opened by the agreement row and the privacy row.
     */
    private String protcol_url, private_url, version;

    /**
     * This stays null until a response reports a newer version, so the check-version row does
     * nothing before that.
     */
    private CustomUpdateWindow mCustomUpdateWindow;


    @Override
    public void initViews() {
        mTvTitle.setText("关于");
        Glide.with(MyApplication.mContext).load(R.mipmap.icon_logo).into(mIvLogo);
        // If building the label throws, the stack trace is printed and the URL fields stay null,
        // but getAppVersion still runs.
        try {
            version = "3.3.3";
            mSetTvVersion.setText(getResources().getString(R.string.app_names) + "APP " + version);
            protcol_url = "https://terms.vendor.example/app/agreements/";
            private_url = "https://terms.vendor.example/app/privacypolicy/";
        } catch (Exception e) {
            e.printStackTrace();
        }

        getAppVersion();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_about;
    }


    @Override
    protected void finishPage() {
        finish();
    }

    @OnClick({R.id.ll_check_version, R.id.ll_private, R.id.ll_protcol})
    public void onClick(View view) {
        // The ids match those the view binder attaches listeners to; any other id falls through
        // without effect.
        switch (view.getId()) {
            case R.id.ll_check_version:
                if (mCustomUpdateWindow != null) {
                    mCustomUpdateWindow.show();
                }
                break;
            case R.id.ll_protcol:
                showH5("用户协议", protcol_url);
                break;
            case R.id.ll_private:
                showH5("隐私政策", private_url);
                break;
        }
    }

    /**
     * The title and URL travel as the web_title and web_url extras, and the URL is passed through
     * BaseUrlConfig.onServer first. The parameter shadows the field of the same name, so either
     * URL can be given.
     */
    private void showH5(String title, String protcol_url) {
        Intent intent1 = new Intent(this, X5WebActivity.class);
        intent1.putExtra("web_title", title);
        intent1.putExtra("web_url", BaseUrlConfig.onServer(protcol_url));
        startActivity(intent1);
    }



    /**
     * @desc 获取应用版本号 最新app版本
     */
    private void getAppVersion() {
        HttpData httpUtil = new HttpData();
        // The request runs once per initViews call. Its result only changes labels and creates the
        // update window; it never opens the window itself.
        httpUtil.getVersionInfo("bzmapp_android")
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<GetAppVersionData>(this, true) {
                    @Override
                    protected void onError(String msg) {
                        ToastUtil.showShort(msg);
                    }
                    @Override
                    protected void onSuccess(GetAppVersionData getAppVersionData) {
                        // A null response is ignored without any message.
                        if (getAppVersionData != null) {
                            // Code 0 carries version data, 401 starts the relogin action, and any
                            // other code shows the server's message.
                            switch (getAppVersionData.getCode()) {
                                case 0:
                                    // This is declared final because onClickSubmit hands it to
                                    // VersionUpdatingActivity later.
                                    final GetAppVersionData.ResultBean resultBean = getAppVersionData.getResult();
                                    String VERSION_NO = resultBean.getVERSION_NO();
                                    final String VERSION_CONTENT = resultBean.getVERSION_CONTENT();
                                    final String VERSION_PACKAGE_URL = resultBean.getVERSION_PACKAGE_URL();
                                    // compareVersion compares each dot-separated part as a number.
                                    // For example, "3.3.3" against "3.10.0" is negative at the
                                    // second part, so the update window is offered. Equal
                                    // versions give 0 and show the up-to-date label.
                                    int compareCode = Util.compareVersion(version, VERSION_NO);
                                    // Only a strictly older local version creates the window. A
                                    // local version newer than the server's also shows the
                                    // up-to-date text.
                                    if (compareCode < 0) {
                                        mTvFindVersion.setText("发现新版本");
                                        mCustomUpdateWindow = new CustomUpdateWindow(NewAboutActivity.this, getAppVersionData);
                                        mCustomUpdateWindow.setOnDownloadClickListener(new CustomUpdateWindow.OnDownloadClickListener() {
                                            @Override
                                            public void onClickCancel() {
                                                mCustomUpdateWindow.dissmiss();
                                            }

                                            @Override
                                            public void onClickSubmit() {
                                                ToastUtil.showToast("立即更新");
                                                // Without install permission the window stays open
                                                // and nothing downloads, so the user taps submit
                                                // again after granting the permission in settings.
                                                if (Build.VERSION.SDK_INT >= 26 && !MyApplication.getAppContext().getPackageManager().canRequestPackageInstalls()) {
                                                    setInstallPermission();
                                                    return;
                                                }
                                                VersionUpdatingActivity.start(NewAboutActivity.this, resultBean);
                                                mCustomUpdateWindow.dissmiss();
                                            }
                                        });
                                    } else {
                                        mTvVersionNo.setText("当前已是最新版本");
                                    }
                                    break;
                                case 401:
                                    // The relogin screen is reached through an implicit intent
                                    // with this action string, so startActivity throws if no
                                    // activity declares it.
                                    startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    ToastUtil.showShort(getAppVersionData.getMsg());
                            }
                        }
                    }
                });
    }



   /*
     * @desc 启动安装授权界面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void setInstallPermission() {
        // Only the choice reported as "2" opens the settings screen; any other choice does nothing
        // here.
        InstallIndicatorDialog
                .newInstance()
                .setOnInstallType(new InstallIndicatorDialog.onInstallType() {
                    @Override
                    public void seletItem(String type) {
                        if ("2".equals(type)) {
                            startInstallPermissionSettingActivity();
                        }
                    }
                })
                .show(this);
    }

    /**
     *@desc  安装未知应用
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        // No package URI is attached, so the settings screen lists the apps rather than opening
        // this app's entry.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }


}
