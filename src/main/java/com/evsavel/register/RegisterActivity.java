/*
 * Drives the first step of registration: the user enters a phone number, requests a verification
 * code, enters it, and moves on to BeginSettingActivity. Clicks call the presenter in a fixed
 * chain: validMobile, then sendValidCode once validMobileSuccess arrives, then checkValidCode with
 * the msgId of the sent code. The presenter answers through the View callbacks here. Fields shared
 * across these callbacks carry the number and code identifiers from one step to the next.
 */
package com.evsavel.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.CountDownTimerUtils;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.cyvevex.utils.Utils;
import com.evsavel.activity.BaseActivity;
import com.evsavel.bean.SendValidCodeModel;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.welcome.BeginSettingActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import org.json.JSONObject;

@ContentView(R.layout.activity_register)
public class RegisterActivity extends BaseActivity implements RegisterContract.View{
    private Context context;
    @ViewInject(R.id.register_ed_account)
    private EditText register_ed_account;
    @ViewInject(R.id.reg_value_code)
    private EditText reg_value_code;
    @ViewInject(R.id.register_delete_name)
    private ImageView register_delete_name;
    @ViewInject(R.id.log_btn_auth)
    private Button log_btn_auth;
    @ViewInject(R.id.register_btn_reset)
    private Button register_btn_reset;
    private JSONObject objConfirmAuth,objAuthCode,objIsCheck;
    /**
     * requestedPhone is the number last submitted for validation. codePhone is copied from it only
     * when a code has been sent, and msgId identifies that sent code for checkValidCode.
     */
    private String phoneNumber,valueCode,msgId,requestedPhone,codePhone;
    private RegisterContract.Presenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Injection fills the @ViewInject fields, so it must run before initView uses them.
        ViewUtils.inject(this);
        context = this;
        initView();
        setMyAppTitle();
        // the presenter registers itself through setPresenter
        new RegisterPresenter(this);
    }
    private void setMyAppTitle() {
        MyAppTitle myAppTitle = (MyAppTitle) findViewById(R.id.register_title);
        myAppTitle.initViewsVisible(true, true, false, false);
        myAppTitle.setAppTitle(getString(R.string.register_title));
        myAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Both buttons are enabled and recolored only while the phone field has text, and the clear
     * icon is visible only while it is non-empty.
     */
    private void initView() {
        register_ed_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(register_ed_account.length() != 0){
                    log_btn_auth.setEnabled(true);
                    register_btn_reset.setEnabled(true);
                    log_btn_auth.setBackgroundResource(R.drawable.green_radious_ten);
                    register_btn_reset.setBackgroundResource(R.drawable.black);
                }else {
                    log_btn_auth.setEnabled(false);
                    log_btn_auth.setBackgroundResource(R.drawable.gray_radious_ten);
                    register_btn_reset.setEnabled(false);
                    register_btn_reset.setBackgroundResource(R.drawable.gray_radious_ten);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                if(s.length() > 0){
                    register_delete_name.setVisibility(View.VISIBLE);
                }else {
                    register_delete_name.setVisibility(View.GONE);
                }
            }
        });

    }

    @OnClick({R.id.register_delete_name,R.id.log_btn_auth,R.id.register_btn_reset})
    @Override
    public void onClick(View v) {
        // Both fields are read on every click. checkValidCodeSuccess later forwards the last-read
        // code and the number the code was sent to, not the current field contents.
        phoneNumber = register_ed_account.getText().toString().trim();
        valueCode = reg_value_code.getText().toString().trim();

        switch (v.getId()) {
            // Clearing empties both the phone and the code field, which also disables the buttons
            // through the text watcher.
            case R.id.register_delete_name:
                register_ed_account.setText(null);
                reg_value_code.setText(null);
                break;
            case R.id.log_btn_auth:
                // An empty number and a badly formed number are each rejected with a toast. A fast
                // double click is dropped before any request is made.
                boolean isMobile = Util.isMobile(phoneNumber);
                if(TextUtils.isEmpty(phoneNumber)){
                    ToastUtil.showShort(context,"请输入手机号码");
                    return;
                }
                if(!isMobile){
                    ToastUtil.showShort(context,"手机号不合规，请重新输入");
                    return;
                }
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The number is captured here so that validMobileSuccess and sendValidCodeSuccess
                // use the number submitted with this click, even if the field changes meanwhile.
                requestedPhone = phoneNumber;
                presenter.validMobile(requestedPhone);
                break;
            case R.id.register_btn_reset:
                if(TextUtils.isEmpty(valueCode)){
                    ToastUtil.showShort(context,"请输入验证码");
                    return;
                }
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // msgId stays null until sendValidCodeSuccess has run with a non-null bean, and it
                // is passed on as it is.
                presenter.checkValidCode(msgId,valueCode);
                break;
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void setPresenter(RegisterContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void sendValidCodeSuccess(SendValidCodeModel bean) {
        // Starts a 60000 ms countdown with 1000 ms ticks on the code button, whether or not the
        // bean is null.
        new CountDownTimerUtils(log_btn_auth, 60000, 1000).start();
        ToastUtil.showShort(context, "获取成功");
        // Only a non-null bean updates msgId and codePhone, so a null reply leaves the previous
        // code's values in place.
        if(bean != null){
            msgId = bean.getResult().getMsgId();
            codePhone = requestedPhone;
        }
    }

    @Override
    public void checkValidCodeSuccess() {
        // Forwards the code captured at the last click, and the phone and msgId of the sent code.
        startActivity(new Intent(context,BeginSettingActivity.class)
                .putExtra("valueCode",valueCode)
                .putExtra("phone",codePhone)
                .putExtra("msgId",msgId));
    }

    /**
     * This is the second link of the chain: a number that passed validation is now sent a code.
     */
    @Override
    public void validMobileSuccess() {
        presenter.sendValidCode(requestedPhone);
    }
}
