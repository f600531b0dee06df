/*
 * Lets the signed-in user change their password by checking three input fields on the device and
 * then sending the saved mobile number, the current password and the new password to the server.
 * onCreate injects the views, reads the mobile number saved under USR_MOBILE and builds one
 * progress dialog. onClick shows that dialog, and the request callbacks close it. On success the
 * saved password is cleared and a fresh login screen replaces the task. Code 401 starts the
 * re-login action, and any other code shows the server's message.
 */
package com.evsavel.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.LoginActivity;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import org.json.JSONObject;

@ContentView(R.layout.activity_confirm_pass_word)
public class ConfirmPassWordActivity extends BaseActivity{

    private Context context;
    private CustomProgressDialog dialog;
    @ViewInject(R.id.ed_pwd_present)
    private EditText ed_pwd_present;
    @ViewInject(R.id.ed_pwd_new)
    private EditText ed_pwd_new;
    @ViewInject(R.id.ed_pwd_sure)
    private EditText ed_pwd_sure;
    /**
     * Read once in onCreate, with an empty string as the default, and sent unchanged even when
     * empty.
     */
    private String phone;
    private String present_pwd;
    private String new_pwd;
    private String confirm_pwd;
    private JSONObject objConfimjson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before ViewUtils.inject sets the content view from @ContentView, because
        // Android rejects window feature requests after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        // Runs after injection so that findViewById can find the title view in the inflated
        // layout.
        setMyAppTitle();
        context=this;
        phone = SharePreferenceUtil.get(context,"USR_MOBILE","").toString();
        // Created once and reused, so repeated submits show and cancel the same dialog.
        dialog = new CustomProgressDialog(context,"正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
    }

    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.confirm_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.confirm_title));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.confirm_pass_word, menu);
        return true;
    }

    @OnClick({R.id.btn_pwd_cancel,R.id.btn_pwd_sure})
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_pwd_cancel:
                finish();
                break;
            case R.id.btn_pwd_sure:
                // All three values are trimmed, so a field holding only spaces counts as empty.
                present_pwd = ed_pwd_present.getText().toString().trim();
                new_pwd = ed_pwd_new.getText().toString().trim();
                confirm_pwd = ed_pwd_sure.getText().toString().trim();
                // Checks run in order and only the first failure is shown. For example, current
                // "abc", new "abc" and confirm empty shows only the same-as-current message.
                if(TextUtils.isEmpty(present_pwd)){
                    ToastUtil.showShort(context,"请输入当前密码");
                }else if (TextUtils.isEmpty(new_pwd)){
                    ToastUtil.showShort(context,"请输入新密码");
                }else if (present_pwd.equals(new_pwd)){
                    ToastUtil.showShort(context,"新密码不能和当前密码一样");
                }else if (TextUtils.isEmpty(confirm_pwd)){
                    ToastUtil.showShort(context,"请再次输入新密码");
                }else if (!new_pwd.equals(confirm_pwd)){
                    ToastUtil.showShort(context,"请确定两次密码输入一致");
                }else {
                    // Shown before the request starts. Both onError and onSuccess cancel it, so no
                    // outcome leaves it open.
                    dialog.show();
                    confirmPassWord();
                }
                break;
            default:
                break;
        }
    }

    private void confirmPassWord() {
        HttpData httpData = new HttpData();
        // confirm_pwd is sent as the new password. By this point the checks above have made it
        // equal to new_pwd.
        httpData.modifyPassword(phone,present_pwd,confirm_pwd)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        dialog.cancel();
                    }

                    @Override
                    protected void onSuccess(HttpResult model) {
                        dialog.cancel();
                        int code = model.getCode();
                        if (code == 0) {
                            ToastUtil.showShort(context,"修改成功");
                            // Empties the saved password so the old value is not reused for a
                            // later login.
                            SharePreferenceUtil.put(context, "passWord", "");
                            Intent intent = new Intent(context, LoginActivity.class);
                            // CLEAR_TASK with NEW_TASK removes every activity in the task, so the
                            // login screen is the only one left and Back cannot return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else if (code == 401) { // 登录失效
                            // Code 401 means the session has expired. It fires an implicit intent
                            // action instead of naming an activity class.
                            startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            ToastUtil.showToast(model.getMsg());
                        }
                    }

                });
    };

}
