/*
 * Binds a BPM account to the signed-in user and then logs in again to pick up the bound account's
 * details. onCreate injects the layout and fields, reads the stored mobile number and password,
 * and shows the mobile number with its middle digits masked. The reset button checks the three
 * inputs and calls bindAccount. If that succeeds, login re-authenticates with the stored
 * credentials, saves the BPM user id and real name to preferences, and moves to the feedback
 * record screen. A 401 from either request starts the app's relogin action. Touches outside an
 * input hide the keyboard, and the back key also leads to the feedback record screen.
 */
package com.evsavel.apply.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.LoginBean;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 第三方账号信息
 */
@ContentView(R.layout.activity_third_account)
public class ThirdAccountActivity extends BaseActivity {

    @ViewInject(R.id.third_account_tv_account)
    private TextView third_account_tv_account;
    @ViewInject(R.id.third_account_ed_bpmPwd)
    private EditText third_account_ed_bpmPwd;
    @ViewInject(R.id.third_account_ed_account)
    private EditText third_account_ed_account;
    @ViewInject(R.id.third_account_ed_pwd)
    private EditText third_account_ed_pwd;
    /**
     * mobile and passWord come from preferences; bpmAccount, bpmPwd and pwd are read from the
     * inputs on each click.
     */
    private String mobile, passWord, bpmAccount, bpmPwd, pwd, BPM_USR_REALNAME, BPM_USR_ID;
    private JSONObject objLogin, objUpdateCase;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Injects the layout named in @ContentView together with the annotated fields and click
        // handler; requestWindowFeature is called before this because the window feature must be
        // set before the content view.
        ViewUtils.inject(this);
        context = this;
        setMyAppTitle();
        mobile = SharePreferenceUtil.get(context, "USR_MOBILE", "").toString();
        passWord = SharePreferenceUtil.get(context, "passWord", "").toString();
        Log.e("电话号码", mobile);
        // Keeps the first three characters, replaces positions 3 to 6 with asterisks and keeps the
        // rest, e.g. "13812345678" becomes "138****5678". The number needs at least 7 characters,
        // otherwise substring throws; the empty default also throws.
        String str = mobile.substring(3);
        int lenth = mobile.length() - str.length();
        String s = mobile.substring(0, lenth) + "****" + mobile.substring(7);
        third_account_tv_account.setText(s);
    }

    /**
     * 标题栏
     */
    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.third_account_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.third_account_title));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }


    @OnClick(R.id.third_account_btn_reset)
    @Override
    public void onClick(View view) {
        // All three inputs are read and trimmed before the id check, so values that are only
        // spaces count as empty.
        bpmAccount = third_account_ed_account.getText().toString().trim();
        bpmPwd = third_account_ed_bpmPwd.getText().toString().trim();
        pwd = third_account_ed_pwd.getText().toString().trim();
        switch (view.getId()) {
            case R.id.third_account_btn_reset:
                // Checks run in a fixed order: login password, then BPM account, then BPM
                // password. Only the first empty field is reported.
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShort(context, "请输入您的密码");
                } else if (TextUtils.isEmpty(bpmAccount)) {
                    ToastUtil.showShort(context, "请输入您的BPM账号");
                } else if (TextUtils.isEmpty(bpmPwd)) {
                    ToastUtil.showShort(context, "请输入您的BPM账号的密码");
                } else {
                    resetService();
                }
                break;
        }
    }

    /**
     * 绑定BPM账户
     */
    private void resetService() {
        HttpData httpData = new HttpData();
        // The password typed on this screen is sent for the binding; the stream is composed with
        // the scheduler transformer and tied to the activity's lifecycle.
        httpData.bindAccount(mobile, pwd, bpmAccount, bpmPwd)
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        // 0 means the account was bound and login follows; 401 opens the relogin
                        // screen by its action string; any other code shows the server message.
                        if (code == 0) {
                            login();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            ToastUtil.showShort(httpResult.getMsg());
                        }
                    }
                });

    }

    /**
     * 绑定BPM账号成功后自动登录;
     */
    private void login() {
        HttpData httpData = new HttpData();
        // Logs in with the mobile number and password saved in preferences, not with the password
        // just typed.
        httpData.appLogin(mobile, passWord, 1, this)
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<NewLoginModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(NewLoginModel loginModel) {
                        int code = loginModel.getCode();
                        if (code == 0) {
                            // Success needs both code 0 and the IsSuccess flag; code 0 with the
                            // flag false only shows the message.
                            if (loginModel.isIsSuccess()) {
                                NewLoginModel.ResultBean result = loginModel.getResult();
                                BPM_USR_ID = result.getTHIRD_INFO().getBPM().getUSR_ID();
                                BPM_USR_REALNAME = result.getTHIRD_INFO().getBPM().getREAL_NAME();
                                ToastUtil.showShort(context, "绑定成功");
                                // Stored so other screens can read the bound BPM identity after
                                // this activity finishes.
                                SharePreferenceUtil.put(context, "BPM_USR_ID", BPM_USR_ID);
                                SharePreferenceUtil.put(context, "BPM_USR_REALNAME", BPM_USR_REALNAME);
                                openActivity(FreedbackRecordActivity.class);
                                finish();
                            } else {
                                ToastUtil.showToast(loginModel.getMsg());
                            }
                        } else if (code == 101) {
                            // Code 101 is not shown here; its message is posted as a LoginBean on
                            // the default EventBus for any subscriber to handle.
                            LoginBean bean = new LoginBean();
                            bean.setMsg(loginModel.getMsg());
                            EventBus.getDefault().post(bean);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            ToastUtil.showToast(loginModel.getMsg());
                        }
                    }
                });


    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only a press starting a gesture can hide the keyboard; Utils.isShouldHideInput decides
        // from the focused view and the touch point.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Utils.isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            // Returns right away so the down event is still delivered normally after the keyboard
            // is hidden.
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Events the window leaves unhandled fall back to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {  //监听到返回时
            // Back opens the feedback record screen and closes this one; the key is still passed
            // on to super afterwards.
            openActivity(FreedbackRecordActivity.class);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
