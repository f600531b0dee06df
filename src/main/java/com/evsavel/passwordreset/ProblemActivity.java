/*
 * Password-reset screen: the user enters a phone number, requests a verification code, then
 * submits the code with a new password. onCreate binds the views and creates a ProblemPresenter,
 * which hands itself back through setPresenter. Button clicks are validated here and passed to
 * that presenter, which calls back showSuccess, showError or forgetPasswordSuccess. msgId links
 * the two steps: it is filled from the code response and sent with the reset request.
 */
package com.evsavel.passwordreset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.CountDownTimerUtils;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.LoginActivity;
import com.evsavel.customerTitle.MyAppTitle;

import http.http.datamodel.MobileCode;

import org.json.JSONObject;

public class ProblemActivity extends BaseActivity implements ProblemContract.View {
    @Bind(R.id.problem_title)
    MyAppTitle mNewAppTitle;
    @Bind(R.id.problem_ed_account)
    EditText problem_ed_account;
    @Bind(R.id.problem_delete_name)
    ImageView problem_delete_name;
    @Bind(R.id.prob_value_code)
    EditText prob_value_code;
    @Bind(R.id.prob_btn_auth)
    Button prob_btn_auth;
    @Bind(R.id.problem_ed_pwd_new)
    EditText problemEdPwdNew;
    @Bind(R.id.btn_reset)
    Button btn_reset;
    /**
     * The field initializer runs at construction, so mContext is this activity in every callback.
     */
    private Context mContext = this;
    private JSONObject objAuthCode;
    private JSONObject objForget;
    private String phoneNumber;
    /**
     * Null until initData runs; onViewClicked relies on onCreate having set it.
     */
    private ProblemContract.Presenter mPresenter;
    private String valueCode;
    private String newPwd;
    // id of the verification message, returned when the code is requested
    private String msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView or Android throws, and
        // ButterKnife.bind must come before setMyAppTitle, which touches the bound title and
        // buttons.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_problem);
        ButterKnife.bind(this);
        setMyAppTitle();
        initData();
    }

    private void initData() {
        // the presenter registers itself through setPresenter
        new ProblemPresenter(this);
    }

    private void setMyAppTitle() {
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.problem_title));
        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                onBackPressed();
            }
        });
        btn_reset.setBackgroundColor(getResources().getColor(R.color.issue_orange));
        prob_btn_auth.setBackgroundResource(R.drawable.orange_radiou_four);
        mNewAppTitle.setAppBackground(getResources().getColor(R.color.home_orange));
    }

    /**
     * All three fields are read and trimmed on every click, so whitespace-only input such as "  "
     * becomes "" and fails the TextUtils.isEmpty checks below.
     */
    @OnClick({R.id.problem_delete_name, R.id.btn_reset, R.id.prob_btn_auth})
    public void onViewClicked(View view) {
        phoneNumber = problem_ed_account.getText().toString().trim();
        valueCode = prob_value_code.getText().toString().trim();
        newPwd = problemEdPwdNew.getText().toString().trim();
        switch (view.getId()) {
            case R.id.problem_delete_name:
                problem_ed_account.setText(null);//清空手机号
                prob_value_code.setText(null);//清空验证码
                break;
            case R.id.btn_reset:
                // Checks run in the order phone, code, new password and stop at the first empty
                // one with a toast. Only when all three are non-empty is the reset sent, together
                // with msgId from the last successful code request, or null if none has succeeded
                // yet.
                if (TextUtils.isEmpty(phoneNumber)) {//如果账号为空
                    ToastUtil.showShort(mContext, "请输入手机号码");
                } else if (TextUtils.isEmpty(valueCode)) {
                    ToastUtil.showShort(mContext, "请输入验证码");
                } else if (TextUtils.isEmpty(newPwd)) {
                    ToastUtil.showShort(mContext, "请输入新密码");
                } else {
                    mPresenter.forgetPassword(phoneNumber, msgId, valueCode, newPwd);
                }
                break;
            case R.id.prob_btn_auth://验证码
                // Emptiness is checked before the isMobile result is used, so an empty number gets
                // its own message; a non-empty number that fails isMobile never reaches the
                // presenter.
                boolean isMobile = Util.isMobile(phoneNumber);
                if (TextUtils.isEmpty(phoneNumber)) {//如果账号为空
                    ToastUtil.showShort(mContext, "请输入手机号码");
                } else if (!isMobile) {//如果账号不为空，判断是否合规，合规发送请求
                    ToastUtil.showShort(mContext, "手机号不合规，请重新输入");
                } else {
                    mPresenter.getMobileCode(phoneNumber);
                }
                break;
        }
    }

    @Override
    public void showError(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void showSuccess(MobileCode code) {
        // Starts a 60000 ms countdown that ticks every 1000 ms (60 ticks) on the code button.
        new CountDownTimerUtils(prob_btn_auth, 60000, 1000).start();
        ToastUtil.showShort(mContext, "获取成功");
        // A null response leaves msgId as it was, for example from an earlier request.
        if (code != null) {
            msgId = code.getResult().getMsgId();
        }
    }

    @Override
    public void forgetPasswordSuccess() {
        ToastUtil.showToast("修改成功");
        // Clears the stored password and opens the login screen; NEW_TASK with CLEAR_TASK empties
        // the current task, so Back cannot return to this screen.
        SharePreferenceUtil.put(mContext, "passWord", "");
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void setPresenter(ProblemContract.Presenter presenter) {
        mPresenter=presenter;
    }
}
