/*
 * Shows the user's own org number and the stored ERP org number, both read from
 * SharePreferenceUtil, and lets the user remove the ERP binding after a confirmation dialog.
 * Confirming sends unBindThirdAccount("BTERP"). If that call reports success, the screen logs in
 * again with the stored phone and password, saves the ERP user id from the new login result and
 * moves on to ERPBoundActivity. The login step depends on phone and passWord having been read in
 * onCreate. Both the title's left button and the back key open SetActivity and close this screen.
 */
package com.cyvevex.blks_activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyvevex.dialog.CustomDialog;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.LoginBean;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.personal.ERPBoundActivity;
import com.evsavel.personal.SetActivity;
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
 * The layout set here, the ViewInject fields and the OnClick handler are only wired up when
 * ViewUtils.inject runs in onCreate; until then the TextView fields are null.
 */
@ContentView(R.layout.activity_un_bound_erp)
public class UnBoundERPActivity extends BaseActivity {

    private Context context;
    @ViewInject(R.id.erp_un_bound_tv_orgNo)
    private TextView erp_un_bound_tv_orgNo;
    @ViewInject(R.id.erp_un_bound_tv_third_orgNo)
    private TextView erp_un_bound_tv_third_orgNo;
    private String erp_orgNo;
    private String orgNo;
    private String phone;
    private String passWord;
    private String ERP_USR_ID;
    private JSONObject objUNERPBound;
    private String ERP_MAP_ID;
    private String mappingId;
    private CustomDialog.Builder ibuilder;
    private JSONObject objLogin;
    private String usrId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Must run before the TextViews get their text a few steps below, or those calls would hit
        // unbound fields.
        ViewUtils.inject(this);
        context=this;
        setMyAppTitle();
        // Each key is read with an empty-string default, so a missing key yields an empty value
        // instead of failing here.
        mappingId = SharePreferenceUtil.get(context, "ERP_MAP_ID", "").toString();
        erp_orgNo = SharePreferenceUtil.get(context, "ERP_ORG_NO", "").toString();
        passWord = SharePreferenceUtil.get(context, "passWord", "").toString();
        phone = SharePreferenceUtil.get(context, "USR_MOBILE", "").toString();
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        usrId = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        Log.e("phone",phone);
        Log.e("mappingId12223",mappingId);
        Log.e("erp_orgNo",erp_orgNo);
        erp_un_bound_tv_orgNo.setText(orgNo);
        if (erp_orgNo != null) {
            erp_un_bound_tv_third_orgNo.setText(erp_orgNo);
        }

    }
    private void setMyAppTitle() {
        MyAppTitle mNewAppTitle = (MyAppTitle) findViewById(R.id.erp_un_bound_title);
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.erp_bound_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Goes to SetActivity directly rather than relying on the back stack, and finish
                // removes this screen so it is not returned to.
                openActivity(SetActivity.class);
                finish();

            }
        });
    }

    @OnClick({R.id.erp_un_bound_ll_reset})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.erp_un_bound_ll_reset:
                // 解除绑定
                ibuilder = new CustomDialog.Builder(context);
                ibuilder.setTitle("解除绑定");
                ibuilder.setMessage("确定解除对ERP账户的绑定?");
                // Only the confirm button starts the unbind request; the cancel button is given no
                // listener, so cancelling sends nothing.
                ibuilder.setPositiveButton(R.string.confirm,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // 解除绑定
                                unBoundERP();
                            }
                        });
                ibuilder.setNegativeButton(com.uhf.uhf.R.string.cancel,
                        (DialogInterface.OnClickListener) null);
                ibuilder.create().show();
                break;
        }
    }

    //解除绑定
    private void unBoundERP() {
        // The request is moved onto the schedulers chosen by Transformer and tied to this
        // activity's lifecycle through bindToLifecycle before subscribing.
        new HttpData().unBindThirdAccount("BTERP")
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        if (httpResult != null) {

                            int code = httpResult.getCode();
                            // The unbind counts as done only when code is 0 and isIsSuccess is
                            // true; only then does login run. A null result does nothing at all.
                            if (code == 0) {
                                if (httpResult.isIsSuccess()) {
                                    ToastUtil.showShort(context, httpResult.getMsg());
                                    // Logs in again so the login result carries the ERP account
                                    // data, which is then stored.
                                    login();
                                } else {
                                    ToastUtil.showShort(context, httpResult.getMsg());
                                }
                            } else if (code == 401) {
                                // Code 401 starts an activity for the relogin action instead of
                                // showing a message.
                                Intent intent=new Intent( "com.pribetia.gecko.geckocar.RELOGIN");
                                context.startActivity(intent);
                            } else {
                                ToastUtil.showShort(httpResult.getMsg());
                            }
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }
                });
    }

    //登录
    private void login() {
        // Uses the phone and password read from preferences in onCreate; an empty value is sent as
        // is.
        new HttpData().appLogin(phone, passWord, 1, this).compose(Transformer.<NewLoginModel>switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<NewLoginModel>() {

                    @Override
                    protected void onSuccess(NewLoginModel newLoginModel) {
                        // On code 0 the chain result, THIRD_INFO and ERP must all be present to
                        // reach USR_ID, which is stored under ERP_USR_ID before ERPBoundActivity
                        // opens and this screen finishes.
                        int code = newLoginModel.getCode();
                        if (code == 0) {
                            NewLoginModel.ResultBean result = newLoginModel.getResult();
                            ERP_USR_ID = result.getTHIRD_INFO().getERP().getUSR_ID();
                            SharePreferenceUtil.put(context, "ERP_USR_ID", ERP_USR_ID);
                            openActivity(ERPBoundActivity.class);
                            finish();
                        } else if (code == 101) {
                            LoginBean loginBean = new LoginBean();
                            loginBean.setMsg(newLoginModel.getMsg());
                            EventBus.getDefault().post(loginBean);
                        } else if (code == 401) {
                            Intent intent=new Intent( "com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(intent);
                        } else {
                            ToastUtil.showToast(newLoginModel.getMsg());
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back opens SetActivity and finishes, and the key event is still passed to super
                // afterwards.
                openActivity(SetActivity.class);
                finish();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
