/*
 * Drives the screen that verifies a phone number by SMS code before password reset. Tapping send
 * checks the number locally, disables the button and asks the presenter for a code. On success the
 * presenter returns a msgId and starts a 60-second countdown on the button. The next-step button
 * is enabled only while both inputs are non-empty, and it sends phone, msgId and code for
 * checking. A passed check opens the reset screen.
 */
package com.pribetia.gecko.geckocar.ui.mine.findpwd;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.mine.resetpwd.ResetPwdActivity;
import com.pribetia.gecko.geckocar.util.RegexUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;

public class FindPwdActivity extends BaseActivity implements FindPwdContract.View, TextWatcher {


    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.edit_tel)
    EditText telEditView;
    @Bind(R.id.edt_identify_code)
    EditText authCodeEditView;
    @Bind(R.id.auth_code_send)
    TextView authCodeSend;
    @Bind(R.id.tv_next_step)
    TextView commitButton;
    /**
     * Id returned by the server for the last code sent; it stays null until showAuthSuccess runs.
     */
    private String msgId;
    /**
     * True while the resend countdown runs, so showError does not re-enable the button too early.
     */
    private boolean countingDown;
    /**
     * Assigned by the presenter's constructor through setPresenter, not here.
     */
    private FindPwdContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void initViews(){
        tvTitle.setText("找回密码");
        // The presenter's constructor calls setPresenter(this), so the presenter field is set once
        // this line returns.
        new FindPwdPreseter(this);
        initEvent();
    }

    private void initEvent() {
        // One watcher serves both inputs, so a change in either one re-evaluates the next-step
        // button.
        telEditView.addTextChangedListener(this);
        authCodeEditView.addTextChangedListener(this);
    }

    @OnClick({R.id.ll_back, R.id.auth_code_send, R.id.tv_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
               finish();
                break;
            case R.id.auth_code_send:
                //请求服务器发送验证码，接收服务器返回的msgId
                sendMsgCode();
                break;
            case R.id.tv_next_step:
                checkMsgCode();
                break;
        }
    }

    private void checkMsgCode() {
        String tel = telEditView.getText().toString().trim();
        String authCode = authCodeEditView.getText().toString().trim();
        // msgId is sent as it stands, which is null if no code was received on this screen.
        presenter.checkMsgCode(tel,msgId,authCode);
    }

    private void sendMsgCode() {
        String phone = telEditView.getText().toString();
        // Invalid input shows a toast and leaves the button enabled, so no request is made.
        if (checkMobile(phone)){
            // Disabled before the request so repeated taps cannot send twice; the countdown's
            // onFinish, or an error outside a countdown, enables it again.
            authCodeSend.setEnabled(false);
            presenter.acquireVerification(phone);
        }
    }

    private boolean checkMobile(String phone) {
        boolean isMobileNum;
        // An empty input gets its own message before the format check runs.
        if (TextUtils.isEmpty(phone)){
            ToastUtil.toastShortShow(getApplicationContext(), R.string.please_in_phone);
            return false;
        }
        isMobileNum = RegexUtil.mobilePhoneRegex(phone);
        if (!isMobileNum){
            ToastUtil.toastShortShow(getApplicationContext(),R.string.please_in_correct_mobile);
            return false;
        }
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Called after every edit to either input, so the button state always reflects the current
        // text.
        commitButton.setEnabled(isCanCommit());
    }

    private boolean isCanCommit() {
        // The text is not trimmed here, so input made only of spaces still counts as non-empty.
        String authCode = authCodeEditView.getText().toString();
        String tel = telEditView.getText().toString();
        if (!TextUtils.isEmpty(authCode) && !TextUtils.isEmpty(tel)){
            return true;
        }
        return false;
    }

    @Override
    public void showError(String message) {
        ToastUtil.toastShortShow(getApplicationContext(),message);
        // During a countdown the button stays disabled, and onFinish re-enables it.
        if (!countingDown) {
            authCodeSend.setEnabled(true);
        }
    }

    @Override
    public void showAuthSuccess(String msgId) {
        this.msgId = msgId;
        countingDown = true;
        // The total is 60005 ms with 1000 ms ticks. The first tick sees about 60005, and
        // 60005/1000 is 60, so the label counts down from 60 to 1 by integer division.
        new CountDownTimer(60*1000+5,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // Background and colour are set again on every tick, so the disabled look is
                // applied from the first tick onward.
                authCodeSend.setBackgroundResource(R.drawable.unable_bg);
                authCodeSend.setTextColor(getResources().getColor(R.color.text_yellow));
                authCodeSend.setText(millisUntilFinished/1000+getString(R.string.seconds));
            }

            @Override
            public void onFinish() {
                countingDown = false;
                // Restores the enabled state and the original look and label, allowing a new
                // request.
                authCodeSend.setEnabled(true);
                authCodeSend.setBackgroundResource(R.drawable.all_corner_stroke_yellow_bg);
                authCodeSend.setTextColor(getResources().getColor(R.color.black_33));
                authCodeSend.setText(getResources().getString(R.string.send_auth_code));
            }
        }.start();
    }

    @Override
    public void setPresenter(FindPwdContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void checkMsgSucess() {
       // This screen stays on the back stack underneath the reset screen.
       startActivity(new Intent(this, ResetPwdActivity.class));
    }
}
