/*
 * Shows a one-second splash screen and then picks the next screen from launch state: a FIRST flag
 * in the EvsaVel preferences, the version saved under VERSION_NAME, and the installed version read
 * in initView. First launches and upgrades open IntroduceActivity, an unchanged version tries a
 * silent login, and anything else opens LoginActivity. The silent login sends the stored phone and
 * password through HttpData.appLogin; on success saveToSp copies the returned user, company, BPM
 * and ERP data into SharePreferenceUtil. A code-101 reply shows a forced-logout dialog whose
 * confirm runs exitApps.
 */
package com.evsavel.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.LoginActivity;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.AdrToolkit;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.lidroid.xutils.util.LogUtils;

import http.http.Transformer;
import http.http.observer.CommonObserver;
import constants.BaseUrlConfig;

/***
 * 设置欢迎页内容
 *
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Name of the preferences file opened in Goin with mode 0 (MODE_PRIVATE) to hold the FIRST
     * flag.
     */
    private String SHARE_APP_TAG = "EvsaVel";

    private Context context;
    /**
     * Installed version name set by initView; it stays null if the package lookup throws.
     */
    public String versionNo;
    public String accountPwd;
    public String phone;
    public String USR_ID;
    private String macFromHardware;
    /**
     * Assigned by WelcomeActivity$$ViewBinder during ButterKnife.bind; it is package-private so
     * that binder can set it.
     */
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Must run before switchBackground, which would otherwise find rlBg null.
        ButterKnife.bind(this);
        switchBackground();
        context=this;

        USR_ID=SharePreferenceUtil.get(context,"USR_ID","").toString();

        // login() sends these values as they are; it gates on has_login rather than on their being
        // non-empty.
        phone=SharePreferenceUtil.get(getApplicationContext(),"USR_MOBILE","").toString();
        accountPwd=SharePreferenceUtil.get(getApplicationContext(),"passWord","").toString();
        // initView sets versionNo, which Goin compares, so it must run first.
        initView();
        Goin();
    }




    /**
     * 设置欢迎页背景
     */
    private void switchBackground() {


            rlBg.setBackgroundResource(R.mipmap.welcome);

        }




    /**
     * 初始化View
     */
    private void initView() {
        try {
            // ---get the package info---
            PackageManager pm =  getPackageManager();
            // GET_CONFIGURATIONS is only a flag to getPackageInfo; just versionName is used.
            PackageInfo pi =pm.getPackageInfo(getApplication().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionNo = pi.versionName;
            Log.e("当前版本号",versionNo);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * 进入应用程序
     */
    private void Goin() {
        // Empty when no version was ever saved, or after an exitApps whose version lookup failed.
        String version = SharePreferenceUtil.get(context, "VERSION_NAME", "").toString();

        final SharedPreferences setting = this.getSharedPreferences(
                SHARE_APP_TAG, 0);
        // Defaults to true, so a fresh install takes the guide branch.
        Boolean user_first = setting.getBoolean("FIRST", true);

        // Dotted parts are compared as numbers, so "1.10" sorts above "1.9", and any
        // non-empty versionNo compared with "" is positive.
        int compareTo = Util.compareVersion(versionNo, version);

        Log.e("compareTo--", compareTo + "");

        // The Handler is created on the main thread here, so the branch below runs on the UI
        // thread after a 1000 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Branches are tested in order. With FIRST true the guide opens. With saved 1.9
                // and installed 1.9 silent login runs. With saved 1.9 and installed 1.10,
                // compareTo is positive and the guide shows again. With saved 1.10 and installed
                // 1.9 the flow falls through to LoginActivity.
                if (user_first) {// 第一次
                    Log.e("走到这里了吗","1");
                    SharePreferenceUtil.put(context, "VERSION_NAME", versionNo);
                    Log.e("此时的版本号1",versionNo);
                    // commit() writes synchronously, so the flag is stored before the activity
                    // finishes.
                    setting.edit().putBoolean("FIRST", false).commit();
                    openActivity(IntroduceActivity.class);
                    finish();

                } else if (!user_first && versionNo.equals(version)) {

                    Log.e("走到这里了吗","12");
                    SharePreferenceUtil.put(context, "VERSION_NAME", versionNo);
                    Log.e("此时的版本号2",versionNo);
                    // This branch does not finish the splash itself; login() does so on the paths
                    // that leave it.
                    login();

                } else if (!versionNo.equals(version) && compareTo > 0 && !user_first) {

                    Log.e("走到这里了吗","123");
                    SharePreferenceUtil.put(context, "VERSION_NAME", versionNo);
                    Log.e("此时的版本号3",versionNo);

                    openActivity(IntroduceActivity.class);
                    finish();
                } else {
                    Log.e("走到这里了吗","1234");

                    openActivity(LoginActivity.class);
                    finish();

                }

            }

        }, 1000);

    }

    /***
     * android免登陆能力
     */
    private void login() {


        // Without a recorded successful login no request is made: the flag is reset and the user
        // goes to LoginActivity with a re-login toast.
        if (SPUtil.getBooleanFalse("has_login")){
            new HttpData().appLogin(phone,accountPwd,1,this)
                    .compose(Transformer.switchSchedulers())
                    .compose(bindToLifecycle())
                    .subscribe(new CommonObserver<NewLoginModel>() {
                        @Override
                        protected void onError(String result) {
                            openActivity( LoginActivity.class);
                            finish();
                        }
                        @Override
                        protected void onSuccess(NewLoginModel newLoginModel) {
                            int code=newLoginModel.getCode();
                            if (code==0){
                                // Only a code 0 reply with isIsSuccess true stores the profile
                                // through saveToSp and reaches MainActivity.
                                if (newLoginModel.isIsSuccess()){
                                    SPUtil.saveboolean("has_login",true);
                                    saveToSp(newLoginModel);
                                    openActivity( MainActivity.class);
                                    finish();
                                }else {
                                    SPUtil.saveboolean("has_login",false);
                                    ToastUtil.showToast("请重新登录");
                                    openActivity( LoginActivity.class);
                                    finish();

                                }

                            }else if (code==101){
                                // Shadows the context field: the dialog and exitApps both use the
                                // last activity AppManager tracks.
                                final Activity context = AppManager.getInstance().getLastActivity();

                                new IosAlertDialog(context)
                                        .builder()
                                        .setCancelable(false)
                                        .setTitle("下线通知")
                                        .setMsg(newLoginModel.getMsg())
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                exitApps(context);
                                            }
                                        })
                                        .show();

                            }else if (code==401){
                               // Starts the activity registered for this action and leaves the
                               // splash open.
                               context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                            }else {

                                // The saved password is removed so it is not sent again.
                                SharePreferenceUtil.remove(context,"passWord");
                                openActivity( LoginActivity.class);
                                finish();
                                ToastUtil.showToast("请重新登录");
                            }
                        }
                    });
        }else {
            SPUtil.saveboolean("has_login",false);
            ToastUtil.showToast("请重新登录");
            openActivity( LoginActivity.class);
            finish();

        }
    }

    /**
     * 退出下线逻辑处理
     */
    private void exitApps(Context context) {
        // Follows the same sequence as IntroduceActivity.exitApps. The three kept values are read
        // before clear(), and VERSION_NAME is rewritten from AdrToolkit or left absent if that
        // throws. LoginActivity then starts in a new task after AppManager finishes every tracked
        // activity.
        SPUtil.saveboolean("has_login",false);
        SPUtil.removeData("EGATE_MODEL");//egate对象
        SPUtil.removeData("EGATE_AUTH_MODEL");

        //取出值，清空后保留
        final String BU_LOGO_URL = SharePreferenceUtil.get(context, "BU_LOGO_URL", "").toString();
        String USR_MOBILE = SharePreferenceUtil.get(context, "USR_MOBILE", "").toString();
        String USR_MOBILE_NAME = SharePreferenceUtil.get(context, "USR_MOBILE_NAME", "").toString();
        SharePreferenceUtil.clear(context);
        try {
            SharePreferenceUtil.put(context, "VERSION_NAME", AdrToolkit.getVersionName(context).toString().trim());
        } catch (Exception e){
            e.printStackTrace();
        }
        SharePreferenceUtil.put(context, "USR_MOBILE_NAME", USR_MOBILE_NAME);
        SharePreferenceUtil.put(context, "USR_MOBILE", USR_MOBILE);
        SharePreferenceUtil.put(context, "BU_LOGO_URL", BU_LOGO_URL);
        SharePreferenceUtil.put(context,"guide_show_tag",true);

        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);


    }
    /**
     * Working buffer for the logo URL, replaced on each saveToSp call.
     */
    StringBuilder bu_logo_url;

    private void saveToSp(NewLoginModel bean) {
        // Writes nothing unless isIsSuccess is true.
        if (bean.isIsSuccess()){
            NewLoginModel.ResultBean result=bean.getResult();

            NewLoginModel.ResultBean.BUINFOBean bu_INFO = result.getBU_INFO();
            // Both getTHIRD_INFO() results are used without a null check; only the inner BPM and
            // ERP beans are checked below.
            NewLoginModel.ResultBean.THIRDINFOBean.BPMBean bpmBean = result.getTHIRD_INFO().getBPM();
            NewLoginModel.ResultBean.THIRDINFOBean.ERPBean erpBean = result.getTHIRD_INFO().getERP();
            //logo
            if (bu_INFO!=null){
                // An empty logo URL leaves the stored BU_LOGO_URL as it was.
                if (!TextUtils.isEmpty(bu_INFO.getBU_LOGO_URL())){

                    bu_logo_url = new StringBuilder( bu_INFO.getBU_LOGO_URL());
                    String oldLogoUrl = bu_logo_url.toString();
                    // Example: img\bu\logo.png becomes img/bu/logo.png, then gets the fixed asset
                    // host prefix and passes through BaseUrlConfig.onServer. A URL without
                    // backslashes is stored as received.
                    if (!TextUtils.isEmpty(oldLogoUrl)&&oldLogoUrl.contains("\\")){//包含反斜杠
                        // The regex written as four backslashes in source matches one literal
                        // backslash.
                        String newLogoStr = oldLogoUrl.replaceAll("\\\\", "/");
                        if (!newLogoStr.contains("https://assets.vendor.example/")){
                            String newLogoUrl =   BaseUrlConfig.onServer("https://assets.vendor.example/" + newLogoStr);
                            //重置旧的，追加新的
                            bu_logo_url.delete(0,bu_logo_url.length());
                            bu_logo_url.append(newLogoUrl);

                            LogUtils.e("保存企业url22" + bu_logo_url);
                        }

                    }
                    SharePreferenceUtil.put(context, "BU_LOGO_URL", bu_logo_url.toString());

                    LogUtils.e("保存企业url" + bu_logo_url.toString());
                }
                // OC_NO is written only when non-empty, so an earlier value survives an empty one.
                if (!TextUtils.isEmpty(bu_INFO.getOC_NO())){
                    SharePreferenceUtil.put(context, "OC_NO", bu_INFO.getOC_NO());
                }

            }
                //bpm获取到
                if (bpmBean!=null&&!TextUtils.isEmpty(bpmBean.getUSR_ID())){
                    SharePreferenceUtil.put(context, "BPM_USR_ID", bpmBean.getUSR_ID());
                }
                //erp获取到

                if (erpBean!=null){
                    // ERP fields are stored only when the ERP USR_ID is present; otherwise
                    // ERP_MAP_ID is set to "1" and the ERP keys keep their old values.
                    if (!TextUtils.isEmpty(erpBean.getUSR_ID())){
                        SharePreferenceUtil.put(context, "ERP_ORG_NO", erpBean.getORG_NO());
                        SharePreferenceUtil.put(context, "ERP_USR_ID", erpBean.getUSR_ID());
                        SharePreferenceUtil.put(context, "ERP_REAL_NAME", erpBean.getREAL_NAME());

                    }else {

                        //保存标示为映射
                        SharePreferenceUtil.put(context, "ERP_MAP_ID", "1");
                    }


                }

                // The remaining profile keys are written unconditionally, overwriting the
                // USR_MOBILE that onCreate read for this login request.
                SharePreferenceUtil.put(context, "USR_MOBILE", result.getUSR_MOBILE() );
                SharePreferenceUtil.put(context, "USR_TITLE", result.getUSR_TITLE());
                SharePreferenceUtil.put(context, "USR_REAL_NAME", result.getUSR_REAL_NAME() );
                SharePreferenceUtil.put(context, "USR_TITLE", result.getUSR_TITLE() );
                SharePreferenceUtil.put(context, "COMPANY_NAME", result.getCOMPANY_NAME());
                SharePreferenceUtil.put(context, "USR_NAME", result.getUSR_NAME());
                SharePreferenceUtil.put(context, "USR_ID", result.getUSR_ID());
                SharePreferenceUtil.put(context, "ORG_NO", result.getORG_NO());
                SharePreferenceUtil.put(context, "USR_EMAIL", result.getUSR_EMAIL());
                SharePreferenceUtil.put(context, "UDF1", result.getUDF1());
                SharePreferenceUtil.put(context, "UDF2", result.getUDF2());
                SharePreferenceUtil.put(context, "BRAND_LIST", result.getBRAND_LIST());
                SharePreferenceUtil.put(context, "USR_AVATAR_PATH", result.getUSR_AVATAR_PATH());




        }


    }


}
