/*
 * Final registration step: takes the phone number, verification code and message id from the
 * launching intent, then collects profile fields and a password. A toggle switches between
 * entering a company name and an organisation code. Submitting checks the fields in a fixed order
 * and sends them all to the registration call. That call is bound to this activity's lifecycle. A
 * success code opens the login screen as a fresh task and saves the phone number; a 401 code fires
 * a relogin action; any other code shows the server message.
 */
package com.evsavel.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.LoginActivity;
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

@ContentView(R.layout.activity_begin_setting)
public class BeginSettingActivity extends BaseActivity implements
        View.OnClickListener {

    @ViewInject(R.id.bs_ed_name)
    private EditText bs_ed_name;// 名字
    @ViewInject(R.id.bs_ed_position)
    private EditText bs_ed_position;// 职位
    @ViewInject(R.id.bs_ed_invite)
    private EditText bs_ed_invite;// 邀请人
    @ViewInject(R.id.bs_ed_company)
    private EditText bs_ed_company;// 公司
    @ViewInject(R.id.bs_ed_pwd)
    private EditText bs_ed_pwd;// 密码
    @ViewInject(R.id.bs_ed_org)
    private EditText bs_ed_org;// 机构代码

    @ViewInject(R.id.ll_bs_company)
    private LinearLayout ll_bs_company;
    @ViewInject(R.id.ll_bs_org)
    private LinearLayout ll_bs_org;

    /**
     * Looked up by hand in initView rather than injected, so it stays null until initView runs.
     */
    private ToggleButton register_toggle;// 选项 true 是选择机构代码,false选择公司

    /**
     * Trimmed copies of the input fields, refreshed on each submit tap before validation.
     */
    private String name;
    private String position;
    private String invite;
    private String company;
    private String pwd;
    private String org;

    private Context context;

    /**
     * Passed through unchanged from the intent extra into the registration request, together with
     * phone and msgId.
     */
    private String valueCode;// 验证码

    private JSONObject objRegister;

    private String phone;
    private String msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the content view is set, which is why it comes before ViewUtils.inject.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        context = this;
        // initView runs after injection because its listener uses the injected layout containers.
        initView();

        setMyAppTitle();
    }

    private void setMyAppTitle() {
        MyAppTitle appTitle = (MyAppTitle) findViewById(R.id.begin_setting_title);
        appTitle.initViewsVisible(true, true, false, false);
        appTitle.setAppTitle(getString(R.string.begin_setting_title));//设置名字

        appTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        valueCode = getIntent().getStringExtra("valueCode");
        phone = getIntent().getStringExtra("phone");
        msgId = getIntent().getStringExtra("msgId");

        Log.e("传的手机号", phone);

        register_toggle = (ToggleButton) findViewById(R.id.register_toggle);
        // Only fires on a change, so the layout decides which of the company and org rows shows
        // first.
        register_toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked means organisation code, so the org row is shown and the company row
                // hidden; unchecked is the reverse.
                if (b) {
                    ll_bs_company.setVisibility(View.GONE);
                    ll_bs_org.setVisibility(View.VISIBLE);
                } else {
                    ll_bs_company.setVisibility(View.VISIBLE);
                    ll_bs_org.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.begin_setting, menu);
        return true;
    }

    @Override
    @OnClick({R.id.bs_btn_submit})
    public void onClick(View v) {
        if (v.getId() == R.id.bs_btn_submit) {
            name = bs_ed_name.getText().toString().trim();
            position = bs_ed_position.getText().toString().trim();
            invite = bs_ed_invite.getText().toString().trim();
            company = bs_ed_company.getText().toString().trim();
            pwd = bs_ed_pwd.getText().toString().trim();
            org = bs_ed_org.getText().toString().trim();

            // Only the first failing check shows a toast. Name and position come first, then
            // company or org code according to the toggle, and password last. For example, with
            // the toggle checked an empty company passes, but an empty org stops the submit.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(context, "姓名是必填的哦");
            } else if (TextUtils.isEmpty(position)) {
                ToastUtil.showShort(context, "职位是必填的哦");
            } else if (!register_toggle.isChecked() && TextUtils.isEmpty(company)) {
                ToastUtil.showShort(context, "公司名是必填的哦");
            } else if (register_toggle.isChecked() && TextUtils.isEmpty(org)) {
                ToastUtil.showShort(context, "机构代码是必填的哦");
            } else if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showShort(context, "密码是必填的哦");
            } else {
                register();
            }
        }
    }

    private void register() {
        // Both company and org are sent whatever the toggle says, so the unused one goes as the
        // trimmed text of its field, often empty.
        new HttpData().appReg(phone, pwd, name, position, String.valueOf(company), org, String.valueOf(invite), valueCode, msgId)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(this.<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Network or parse failures reach here with a ready message, and the
                        // activity stays open.
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult bean) {
                        int code = bean.getCode();
                        if (code == 0) {
                            Intent intent = new Intent(context, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK ends this registration flow, so back from
                            // login cannot return here.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            // Saved after startActivity, but still synchronously within this
                            // callback.
                            SharePreferenceUtil.put(context, "USR_MOBILE", phone);
                            ToastUtil.showShort(context, bean.getMsg());
                        } else if (code == 401) {
                            // Implicit intent by action string; whichever activity declares that
                            // action handles the expired session.
                            startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            ToastUtil.showToast(bean.getMsg());
                        }

                    }
                });

    }


}
