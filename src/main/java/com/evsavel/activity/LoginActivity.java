/*
 * Drives a login screen: it pre-fills the user name, password and a stored company logo from
 * preferences, then gates login behind an interval check, non-empty fields and a privacy checkbox
 * before handing the credentials to the presenter. Presenter callbacks form a chain:
 * appLoginSucess saves the result into two preference stores, saveToSp ends by requesting a token,
 * and both token outcomes lead to modifyInfo. modifyInfoSucess then requests the menu, and
 * showSucess picks the next screen from the role list. mPresenter is assigned only in
 * setPresenter. initView builds a LoginPresenter with this view and keeps no reference to it. A
 * loading dialog opened in userLogin is closed by the failure callbacks and on the success path.
 */
package com.evsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.cyvevex.https.Token;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.ui.view.CircleImageView;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Utils;
import com.bumptech.glide.Glide;
import com.evsavel.activity.ss.login.LoginContract;
import com.evsavel.activity.ss.login.LoginPresenter;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.bean.LoginBean;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.passwordreset.ProblemActivity;
import com.evsavel.register.RegisterActivity;
import com.evsavel.utils.ImageUtils;
import com.evsavel.view.ClearEditText;
import com.pribetia.gecko.geckocar.ui.X5WebActivity;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.pribetia.gecko.geckocar.util.SpannableUtils;
import com.lidroid.xutils.util.LogUtils;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import constants.BaseUrlConfig;

/**
 * Description:登录页面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginContract.View {


    /**
     * ButterKnife.bind in onCreate fills these fields through the generated binder, which assigns
     * them directly, so they must not be private.
     */
    @Bind(R.id.civ_icon)
    CircleImageView mCivIcon;
    @Bind(R.id.icon_name)
    TextView mIconName;// 标题
    @Bind(R.id.til_username)
    TextInputLayout mername;
    @Bind(R.id.et_username)
    EditText mEtUsername;// 用户名
    @Bind(R.id.til_pwd)
    TextInputLayout mTilPwd;
    @Bind(R.id.et_pwd)
    ClearEditText mEtPwd;// 密码
    @Bind(R.id.tv_forgetpsw)
    TextView mTvForgetpsw;// 忘记密码
    @Bind(R.id.rb_login)
    Button mRbLogin;// 登录
    @Bind(R.id.rb_register)
    Button mRbRegister;// 注册
    @Bind(R.id.login_root_background)
    LinearLayout mLoginRootBackground;//背景布局
    @Bind(R.id.ll_private_policy)
    LinearLayout ll_private_policy;//隐私政策布局
    @Bind(R.id.cb_checkbox)
    CheckBox mCbCheckbox;//是否选中隐私政策
    @Bind(R.id.tv_private_protcol)
    TextView tv_private_protcol;//隐私政策
    @Bind(R.id.tv_user_protcol)
    TextView tv_user_protcol;//用户协议
    @Bind(R.id.tv_app_name)
    TextView tv_app_name;//app名称
    /**
     * Set to true in initView; while true, userLogin stops unless mCbCheckbox is checked.
     */
    private boolean isCheckPrivate;//是否需要勾选隐私政策
    private boolean isClick = true;
    private String FAILUREMSG = "网络不给力，请检查网络设置";
    private Context context;
    private LoginContract.Presenter mPresenter;
    /**
     * mUserName and mUserPsw are captured in userLogin, and getToken later sends these values
     * rather than re-reading the input fields.
     */
    private String mUserName;
    private String mUserPsw;
    /**
     * Time of the last accepted login click. Starting at 0 means the first click always passes,
     * because the current millis minus 0 exceeds 5000.
     */
    private long lastClickTime = 0;

    /**
     * Holds the button that onClick deselects after its switch. For example, a login click selects
     * mRbLogin and sets mButton to mRbRegister, so register ends up unselected.
     */
    private Button mButton;

    /**
     * Minimum gap in milliseconds between accepted login clicks.
     */
    public static final int MIN_CLICK_DELAY_TIME = 5000;
    /**
     * Key and value written to preferences by showSucess when the role list is empty.
     */
    private final String ROLEKEY = "role";// 角色key
    private final String DEFULTSELECT = "无权限";
    /**
     * Working buffer in saveToSp that holds the logo URL while it is rewritten.
     */
    StringBuilder bu_logo_url;
    private String protcol_url = "";//用户协议地址
    private String private_url = "";//隐私政策地址

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the ids exist, and bind must come
        // before initView, which uses the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylogin);
        ButterKnife.bind(this);
        context = this;
        setStatusBar();

        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        Glide.with(this).load(R.mipmap.logo)
                .into(mCivIcon);
        mIconName.setText("优选家营销服务平台");
        //取出sp中用户名
        Object mobile = SharePreferenceUtil.get(context, "USR_MOBILE_NAME", "");
        if (!TextUtils.isEmpty(mobile.toString()))
            mEtUsername.setText(mobile.toString());
        //取出用户密码
        Object passWordFromSp = SharePreferenceUtil.get(context, "passWord", "");
        if (!TextUtils.isEmpty(passWordFromSp.toString()))
            mEtPwd.setText(passWordFromSp.toString());
        //取出企业logo
        Object bu_Logo_Url = SharePreferenceUtil.get(context, "BU_LOGO_URL", "");
        LogUtils.e("企业logo" + bu_Logo_Url.toString());
        // A stored company logo URL, written by saveToSp on an earlier login, replaces the default
        // logo loaded above.
        if (!TextUtils.isEmpty(bu_Logo_Url.toString())) {
            ImageUtils.setImage(this, bu_Logo_Url.toString(), mCivIcon);
            LogUtils.e("企业logo" + bu_Logo_Url.toString());
        }
        //输入框改变监听
        mEtUsername.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whenever the user name becomes empty, the password field is cleared as well.
                if (TextUtils.isEmpty(s)) {
                    mEtPwd.setText("");
                }
            }
        });
        //密码框获取焦点监听
        mEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mEtPwd.onTextChanged("", 0, 0, 0);
            }
        });

        //按钮的点击监听
        mRbLogin.setOnClickListener(this);
        mRbRegister.setOnClickListener(this);
        mTvForgetpsw.setOnClickListener(this);
        tv_user_protcol.setOnClickListener(this);
        tv_private_protcol.setOnClickListener(this);
        //初始化presenter
        new LoginPresenter(this);


        ll_private_policy.setVisibility(View.VISIBLE);
        isCheckPrivate = true;
        //官网地址
        protcol_url = "https://terms.app-vendor.example/app/agreements/";
        private_url = "https://terms.app-vendor.example/app/privacypolicy/";
        //隐私政策提示文字
        tv_app_name.setText("请勾选优选家");
        // The resource text is wrapped in 《 》. getSpannable greys the brackets and underlines the
        // name inside them.
        String s = "《" + getResources().getString(R.string.user_protcol) + "》";
        String s1 = "《" + getResources().getString(R.string.private_policy) + "》";
        tv_user_protcol.setText(getSpannable(s, getResources().getString(R.string.user_protcol)));
        tv_private_protcol.setText(getSpannable(s1, getResources().getString(R.string.private_policy)));
    }

    /**
     * string is the full text to style, and s is the part to underline. The colour spans target
     * the literal bracket strings passed here.
     */
    private SpannableString getSpannable(String string, String s) {
        return SpannableUtils.builder(string)
                .setColor(Color.parseColor("#999999"), "《")
                .setUnderline(s)
                .setColor(Color.parseColor("#999999"), " 》")
                .build();
    }

    /**
     * Writes a LoginBean result into the SPUtil store. Unlike the NewLoginModel overload, it reads
     * BU_INFO without a null check.
     */
    private void saveLocalSpData(LoginBean loginBean) {
        LoginBean.ResultBean resultBean = loginBean.getResult();
        LoginBean.ResultBean.BUINFOBean buinfo
                = resultBean.getBU_INFO();
        String usrInfoToken = resultBean.getUsrInfoToken();
        SPUtil.saveInt("USR_ID", Integer.valueOf(resultBean.getUSR_ID()));
        SPUtil.saveString("USR_NAME", resultBean.getUSR_NAME());
        SPUtil.saveString("USR_MOBILE", resultBean.getUSR_MOBILE());
        SPUtil.saveString("USR_TITLE", resultBean.getUSR_TITLE());
        SPUtil.saveString("USR_AVATAR_PATH", resultBean.getUSR_AVATAR_PATH());
        SPUtil.saveString("BU_NO", buinfo.getBU_NO());
        SPUtil.saveString("BU_NAME", buinfo.getBU_NAME());
        SPUtil.saveString("BG_NO", buinfo.getBG_NO());
        SPUtil.saveString("BG_NAME", buinfo.getBG_NAME());
        SPUtil.saveString("BRAND_LIST", buinfo.getBRAND_LIST());
        SPUtil.saveString("result", usrInfoToken);
        SPUtil.saveboolean("has_login", true);
    }

    /**
     * Called by appLoginSucess after saveToSp. It writes into the SPUtil store, separate from
     * SharePreferenceUtil, skips the BU fields when BU_INFO is null, and marks has_login as true.
     */
    private void saveLocalSpData(NewLoginModel loginBean) {
        NewLoginModel.ResultBean resultBean = loginBean.getResult();
        NewLoginModel.ResultBean.BUINFOBean buinfo
                = resultBean.getBU_INFO();
        String usrInfoToken = resultBean.getUsrInfoToken();
        // Integer.valueOf throws NumberFormatException when USR_ID is null or not numeric, so the
        // remaining writes would not happen.
        SPUtil.saveInt("USR_ID", Integer.valueOf(resultBean.getUSR_ID()));
        SPUtil.saveString("USR_NAME", resultBean.getUSR_NAME());
        SPUtil.saveString("USR_MOBILE", resultBean.getUSR_MOBILE());
        SPUtil.saveString("USR_TITLE", resultBean.getUSR_TITLE());
        SPUtil.saveString("USR_AVATAR_PATH", resultBean.getUSR_AVATAR_PATH());
        if (buinfo != null) {
            SPUtil.saveString("BU_NO", buinfo.getBU_NO());
            SPUtil.saveString("BU_NAME", buinfo.getBU_NAME());
            SPUtil.saveString("BG_NO", buinfo.getBG_NO());
            SPUtil.saveString("BG_NAME", buinfo.getBG_NAME());
            SPUtil.saveString("BRAND_LIST", buinfo.getBRAND_LIST());
        }
        SPUtil.saveString("result", usrInfoToken);
        SPUtil.saveboolean("has_login", true);
    }

    /**
     * Copies the login result and the trimmed input credentials into the SharePreferenceUtil
     * store, then starts the token request last. It runs before saveLocalSpData in appLoginSucess.
     */
    private void saveToSp(NewLoginModel loginBean) {
        NewLoginModel.ResultBean resultBean = loginBean.getResult();
        NewLoginModel.ResultBean.BUINFOBean buinfo
                = resultBean.getBU_INFO();
        // THIRD_INFO must be non-null because it is dereferenced directly; the BPM and ERP beans
        // inside it may be null and are checked below.
        NewLoginModel.ResultBean.THIRDINFOBean.BPMBean bpm = resultBean.getTHIRD_INFO().getBPM();
        NewLoginModel.ResultBean.THIRDINFOBean.ERPBean erp = resultBean.getTHIRD_INFO().getERP();

        if (buinfo != null) {
            //保存企业Logo
            if (!TextUtils.isEmpty(buinfo.getBU_LOGO_URL())) {
                bu_logo_url = new StringBuilder(buinfo.getBU_LOGO_URL());
                String logo = bu_logo_url.toString();
                if (!TextUtils.isEmpty(logo)) {
                    // The URL is rewritten only when it contains a backslash. The regex "\\\\"
                    // matches one literal backslash, so each one becomes '/'. If the result lacks
                    // the host prefix, BaseUrlConfig.onServer of that prefix is prepended. For
                    // example, a value like img\a.png becomes img/a.png, then the server prefix
                    // plus img/a.png. Values without backslashes are stored unchanged.
                    if (logo.contains("\\")) {
                        String replace = logo.replaceAll("\\\\", "/");
                        if (!replace.contains("https://dmp.app-vendor.example/")) {
                            StringBuilder sb = new StringBuilder(BaseUrlConfig.onServer("https://dmp.app-vendor.example/"));
                            String finalurl = sb.append(replace).toString();
                            // The buffer is emptied and refilled, so bu_logo_url ends up holding
                            // the rewritten URL that is saved below.
                            int length = bu_logo_url.length();
                            bu_logo_url.delete(0, length);
                            bu_logo_url.append(finalurl);
                            LogUtils.e("保存企业url22" + bu_logo_url);
                        }
                    }

                }
                SharePreferenceUtil.put(context, "BU_LOGO_URL", bu_logo_url.toString());
                LogUtils.e("保存企业url" + bu_logo_url.toString());
            }
            // OC_NO and BU_NAME are written only when non-empty, while BU_NO and BG_NO are written
            // unconditionally.
            if (!TextUtils.isEmpty(buinfo.getOC_NO()))
                SharePreferenceUtil.put(context, "OC_NO", buinfo.getOC_NO());
            if (!TextUtils.isEmpty(buinfo.getBU_NAME()))
                SharePreferenceUtil.put(context, "BU_NAME", buinfo.getBU_NAME());
            SharePreferenceUtil.put(context, "BU_NO", buinfo.getBU_NO());
            SharePreferenceUtil.put(context, "BG_NO", buinfo.getBG_NO());

        }

        // BPM ids are stored only when the BPM user id is non-empty.
        if (bpm != null && !TextUtils.isEmpty(bpm.getUSR_ID())) {
            SharePreferenceUtil.put(context, "BPM_USR_ID", bpm.getUSR_ID());
            SharePreferenceUtil.put(context, "BPM_USR_REALNAME", bpm.getREAL_NAME());

        }

        if (erp != null) {
            // An ERP user id stores the org, id and name; without one, ERP_MAP_ID is set to "1".
            // ORDER_ERP_ORG_NO is written after this branch in both cases, so the log here reads
            // the value from the previous login.
            if (!TextUtils.isEmpty(erp.getUSR_ID())) {
                SharePreferenceUtil.put(context, "ERP_ORG_NO", erp.getORG_NO());
                SharePreferenceUtil.put(context, "ERP_USR_ID", erp.getUSR_ID());
                SharePreferenceUtil.put(context, "ERP_REAL_NAME", erp.getREAL_NAME());
                Object erp_org_no = SharePreferenceUtil.get(context, "ORDER_ERP_ORG_NO", "");
                LogUtils.e("ERP_ORG_NO1" + erp_org_no.toString());
            } else {
                SharePreferenceUtil.put(context, "ERP_MAP_ID", "1");
            }
            SharePreferenceUtil.put(context, "ORDER_ERP_ORG_NO", erp.getORG_NO());
        }
        //保存用户名
        SharePreferenceUtil.put(context, "USR_MOBILE_NAME", mEtUsername.getText().toString().trim());
        //保存手机号码
        SharePreferenceUtil.put(context, "USR_MOBILE", resultBean.getUSR_MOBILE());
        //保存密码
        SharePreferenceUtil.put(context, "passWord", mEtPwd.getText().toString().trim());
        //保存账号职位
        SharePreferenceUtil.put(context, "USR_TITLE", resultBean.getUSR_TITLE());
        //保存昵称
        SharePreferenceUtil.put(context, "USR_REAL_NAME", resultBean.getUSR_REAL_NAME());
        SharePreferenceUtil.put(context, "USR_TITLE", resultBean.getUSR_TITLE());
        SharePreferenceUtil.put(context, "COMPANY_NAME", resultBean.getCOMPANY_NAME());
        //保存名字
        SharePreferenceUtil.put(context, "USR_NAME", resultBean.getUSR_NAME());
        //保存用户ID
        SharePreferenceUtil.put(context, "USR_ID", resultBean.getUSR_ID());
        SharePreferenceUtil.put(context, "ORG_NO", resultBean.getORG_NO());
        SharePreferenceUtil.put(context, "USR_EMAIL", resultBean.getUSR_EMAIL());
        SharePreferenceUtil.put(context, "UDF1", resultBean.getUDF1());
        SharePreferenceUtil.put(context, "UDF2", resultBean.getUDF2());
        //保存品牌数据
        SharePreferenceUtil.put(context, "BRAND_LIST", resultBean.getBRAND_LIST());
        SharePreferenceUtil.put(context, "USR_AVATAR_PATH", resultBean.getUSR_AVATAR_PATH());

        SharePreferenceUtil.put(context, "USR_PWD", resultBean.getUSR_PWD());

        SharePreferenceUtil.put(context, "USR_NAME", resultBean.getUSR_NAME());
        //获取token
        getToken(resultBean.getUSR_ID());
    }

    private void getToken(String USR_ID) {
        // Both callbacks continue to modifyInfo, so login proceeds whether or not a token was
        // obtained. Only the failure path closes the dialog at this point.
        Token.getInstance().requestTokenforHttp(mUserName, mUserPsw, new Token.TokenCallBack() {
            @Override
            public void tokenFailure(String msg) {
                closeLoadingDialog();
                modifyInfo(USR_ID);
            }

            @Override
            public void tokenSuccess(String token) throws Exception {
                modifyInfo(USR_ID);
                LogUtils.e("登录获取token");
            }
        });
    }

    private void modifyInfo(String USR_ID) {
        // The collection auth is enabled before JPush init, reversing the setAuth(false) made in
        // userLogin when the box was unchecked. The registration id is sent with the user id, and
        // the result arrives in modifyInfoSucess or modifyInfoFailure.
        JCollectionAuth.setAuth(this, true);
        JPushInterface.init(this);
        String registrationID = JPushInterface.getRegistrationID(this);
        LogUtils.e("==============极光唯一吗" + registrationID);
        mPresenter.modifyUserInfo(USR_ID, registrationID);
    }


    private void userRegister() {
        openActivity(RegisterActivity.class);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rb_login:
                mRbLogin.setSelected(true);
                mButton = mRbRegister;
                // The typed mobile is saved on every login click, before the interval check
                // decides whether to proceed.
                SharePreferenceUtil.put(context, "USR_MOBILE", mEtUsername.getText().toString().trim());
                long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                //解决点击事件重复监听
                if (currentTimeMillis - lastClickTime > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTimeMillis;
                    userLogin();
                }
                break;
            case R.id.rb_register:
                mRbRegister.setSelected(true);
                mButton = mRbLogin;
                userRegister();
                break;
            case R.id.tv_forgetpsw:
                mRbLogin.setSelected(true);
                mButton = mRbRegister;
                openActivity(ProblemActivity.class);

                break;
            case R.id.tv_user_protcol://用户协议
                showH5("用户协议", protcol_url);
                mRbLogin.setSelected(true);
                mButton = mRbRegister;

                break;
            case R.id.tv_private_protcol://隐私政策
                showH5("隐私政策", private_url);
                mRbLogin.setSelected(true);
                mButton = mRbRegister;

                break;
            default:
                break;
        }
        // Runs after every case and clears whichever button the chosen case stored in mButton.
        mButton.setSelected(false);

    }

    /**
     * Opens X5WebActivity with the title and the URL passed through BaseUrlConfig.onServer, under
     * the keys web_title and web_url.
     */
    private void showH5(String title, String web_url) {
        Intent intent = new Intent(this, X5WebActivity.class);
        intent.putExtra("web_title", title);
        intent.putExtra("web_url", BaseUrlConfig.onServer(web_url));
        startActivity(intent);
    }

    /**
     * 调用交易进行登录
     */
    private void userLogin() {
        mUserName = mEtUsername.getText().toString().trim();
        mUserPsw = mEtPwd.getText().toString().trim();
        if (TextUtils.isEmpty(mUserName)) {
            ToastUtil.showToast("用户名不能为空哦");
        } else if (TextUtils.isEmpty(mUserPsw)) {
            ToastUtil.showToast("密码不能为空哦");
        } else {//联网加载数据
            // A second rapid-click guard, checked only after both fields pass the empty checks.
            if (Utils.isFastDoubleClick()) {//防止快速点击
                return;
            }
            //未勾选隐私政策时提示
            if (!mCbCheckbox.isChecked() && isCheckPrivate) {
                // Revokes the collection auth and stops login while the policy box is unchecked.
                JCollectionAuth.setAuth(this, false);
                ToastUtil.showShort("请勾选隐私政策");
                return;
            }
            // The dialog stays open through the presenter chain until a failure callback or
            // showSucess closes it.
            showLoadDialog(context);
            mPresenter.appLogin(mUserName, mUserPsw, 0);

        }
    }

    private void setStatusBar() {
        // On KitKat and later the status bar is made translucent and tinted with
        // R.color.transparence; older versions keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);

            tintManager.setStatusBarTintResource(R.color.transparence);
        }
    }

    @Override
    protected boolean isCustomStatusBarColor() {
        return false;
    }

    /**
     * 当界面重新显示，显示当前的radiobutton
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Restores the login-selected state and moves the cursor to the end of the user name on
        // each resume.
        mRbLogin.setSelected(true);
        mRbRegister.setSelected(false);
        Editable text = mEtUsername.getText();
        Selection.setSelection(text, text.length());
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.mPresenter = presenter;
    }


    @Override
    public void showFailure(String string) {
        closeLoadingDialog();
        LogUtils.e(string);
    }

    //修改用户验证信息失败

    @Override
    public void modifyInfoFailure(String string) {
        ToastUtil.showToast(string);
        closeLoadingDialog();

    }

    @Override
    public void showSucess(ArrayList<String> udf2) {
        closeLoadingDialog();

        // The role list decides the next screen. No roles stores DEFULTSELECT and opens the main
        // screen, one role stores that role and opens it, and more than one opens
        // ChangeRoleActivity with from=1 without storing a role. udf2 must be non-null.
        if (udf2.size() == 0) {//还没有设置权限的
            SharePreferenceUtil.put(context, ROLEKEY, DEFULTSELECT);
            MainActivity.start(this);
            finish();
        } else if (udf2.size() == 1) {//只有一个角色
            SharePreferenceUtil.put(context, ROLEKEY, udf2.get(0));
            finish();
            MainActivity.start(this);
        } else if (udf2.size() > 1) {//多个权限
            Bundle b = new Bundle();
            b.putInt("from", 1);
            finish();
            openActivity(ChangeRoleActivity.class, b);//登录进行跳转
        }

    }

    @Override
    public void appLoginSucess(NewLoginModel loginBean) {
        // A null model only closes the dialog, and an unsuccessful one shows its message. On
        // success the dialog stays open while the token and modifyInfo steps run.
        if (loginBean != null) {
            if (loginBean.isIsSuccess()) {
                saveToSp(loginBean);
                saveLocalSpData(loginBean);

            } else {
                closeLoadingDialog();
                ToastUtil.showToast(loginBean.getMsg());
            }

        } else {
            closeLoadingDialog();
        }

    }

    @Override
    public void appLoginFailure(String error) {
        closeLoadingDialog();
        ToastUtil.showToast(error);
    }

    @Override
    public void modifyInfoSucess() {
        closeLoadingDialog();
        ToastUtil.setProgressDialog(this, false);
        ToastUtil.showToast("登录成功");
        // USR_ID is read back from the value saveToSp stored and wrapped as JSON. For example,
        // "42" gives {"usrId":"42"} for the menu request.
        String USR_ID = SharePreferenceUtil.get(context, "USR_ID", "").toString();
        Map<String, String> params = new HashMap<>();
        params.put("usrId", USR_ID);
        String user_menu_params = JSON.toJSONString(params); //转换为Json字符串
        com.evsavel.utils.LogUtils.e("获取参数" + user_menu_params);//获取首页应用菜单请求
        mPresenter.getMenu(user_menu_params);
    }

}
