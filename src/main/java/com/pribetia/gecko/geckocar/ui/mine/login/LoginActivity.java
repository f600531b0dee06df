/*
 * Login screen that collects a phone number and password, enables the submit button only while
 * both are non-empty, and hands them to a LoginPresenter. The presenter stores itself here through
 * setPresenter while it is being constructed in initViews, so presenter is set before any click
 * can reach login. On success the screen opens MainActivity, posts a RefreshLoginEvent and closes
 * itself. Failure and indicator messages are shown as short toasts.
 */
package com.pribetia.gecko.geckocar.ui.mine.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshLoginEvent;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements TextWatcher,LoginContract.View {

    @Bind(R.id.edt_phone)
    EditText usernameView;
    @Bind(R.id.edt_password)
    EditText passwordView;
    @Bind(R.id.tv_next_step)
    TextView commitButton;
    /**
     * Set only by the LoginPresenter constructor through setPresenter, and null until initViews
     * has run.
     */
    private LoginContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_bh;
    }

    @Override
    public void initViews() {
        initEvent();
        // No reference is kept here, because the constructor hands the presenter back through
        // setPresenter.
        new LoginPresenter(this);
    }

    private void initEvent() {
        usernameView.addTextChangedListener(this);
        passwordView.addTextChangedListener(this);

    }

    /**
     * Whitespace counts as content, so a single space in each field already enables the button.
     */
    private boolean isCanCommit(){
        String password = passwordView.getText().toString();
        String username = usernameView.getText().toString();
        return !TextUtils.isEmpty(password)&&!TextUtils.isEmpty(username);
    }

    @OnClick(R.id.tv_next_step)
    public void onViewClicked() {
        login();
    }

    private void login() {
        String username = usernameView.getText().toString();
        String password = passwordView.getText().toString();

        // The fields are passed as typed, without trimming or format checks; the presenter reports
        // the result through the show* callbacks.
        presenter.normalLogin(username,password);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so an edit in either one re-checks the pair.
        commitButton.setEnabled(isCanCommit());
    }

    @Override
    public void showLoginSuccess() {
        startActivity(new Intent(LoginActivity.this,MainActivity.class));
        // Tells any EventBus subscribers that the user is now logged in; it is posted after
        // MainActivity is started and before this screen finishes.
        EventBus.getDefault().post(new RefreshLoginEvent(true));
        finish();

    }

    @Override
    public void showLoginFail(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(),msg);
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(),msg);
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes every activity tracked by AppManager as well as this one. The event is
        // consumed so the default back handling does not also run.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            AppManager.getInstance().finishAllActivity();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
