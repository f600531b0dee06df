/*
 * Password-reset screen where the user types a new password twice. The submit button is enabled
 * only while both fields are non-empty. A matching pair is sent to ResetPwdPreseter together with
 * the mobile number that LoginPresenter stored under USR_MOBILE. A mismatch is caught here with a
 * toast and never reaches the presenter. Server messages come back through showIndicator as short
 * toasts.
 */
package com.pribetia.gecko.geckocar.ui.mine.resetpwd;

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
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;

public class ResetPwdActivity extends BaseActivity implements TextWatcher,
        ResetPwdContract.View{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.edit_new_pwd)
    EditText editNewPwd;
    @Bind(R.id.edit_confirm_pwd)
    EditText editConfirmPwd;
    @Bind(R.id.tv_next_step)
    TextView commitButton;

    /**
     * Set only by the ResetPwdPreseter constructor through setPresenter.
     */
    private ResetPwdContract.Preseter presenter;
    /**
     * The presenter calls this when the server returns code 0.
     */
    @Override
    public void ModifyPwdSucess() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public void initViews() {
        tvTitle.setText("找回密码");
        // The presenter is constructed before the watchers are attached, so it is already stored
        // when an edit can first enable the button.
        new ResetPwdPreseter(this);
        initEvent();
    }

    private void initEvent() {
        editNewPwd.addTextChangedListener(this);
        editConfirmPwd.addTextChangedListener(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_next_step})
    public void onViewClicked(View view) {
        // Both bound views share this handler, and any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_next_step:
                confirm();
                break;
        }
    }
    private void confirm(){
        String new_pwd = editNewPwd.getText().toString();
        String confirm_pwd = editConfirmPwd.getText().toString();
        // Only an exact match goes on. For example, "abc1" and "abc2" show a mismatch toast and
        // stop here.
        if(checkMobile(new_pwd,confirm_pwd)) {
           // The phone number comes from stored login data, not from this screen. Passing
           // confirm_pwd is the same as passing new_pwd, because the two are equal at this point.
           presenter.modifyPwd(SPUtil.getString("USR_MOBILE"), confirm_pwd);
        }
    }

    /**
     * Returns true only when the two strings are equal; otherwise it shows a mismatch toast and
     * returns false.
     */
    private boolean checkMobile(String new_pwd,String confirm_pwd){
        if(!TextUtils.equals(new_pwd,confirm_pwd)){
            ToastUtil.toastShortShow(getApplicationContext(), "两次密码不一致");
            return false;
        }else {
            return true;
        }
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(),msg);
    }

    @Override
    public void setPresenter(ResetPwdContract.Preseter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Either field's edit re-checks both, keeping the button state in step with the pair.
        commitButton.setEnabled(isCanCommit());
    }

    /**
     * Only checks that both fields are non-empty; whether they match is checked later, on submit.
     */
    private boolean isCanCommit(){
        String newPwd = editNewPwd.getText().toString();
        String confirmPwd = editConfirmPwd.getText().toString();
        return !TextUtils.isEmpty(newPwd)&&!TextUtils.isEmpty(confirmPwd);
    }
}
