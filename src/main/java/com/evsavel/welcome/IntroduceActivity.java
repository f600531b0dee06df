/*
 * Shows a seven-page swipeable guide and, from the last page's button, tries a silent login with
 * the mobile number and password stored in SharePreferenceUtil. onCreate reads those credentials,
 * then initView builds the pages and adapter before initData attaches them to the ViewPager.
 * login() sends the credentials through HttpData.appLogin and routes by the reply: MainActivity on
 * success, LoginActivity on failure, or a forced-logout dialog for code 101 whose confirm runs
 * exitApps to wipe preferences and restart at LoginActivity.
 */
package com.evsavel.welcome;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.cyvevex.adapter.ViewPagerAdapter;
import com.cyvevex.application.SysApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.activity.LoginActivity;
import com.evsavel.bean.NewLoginModel;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.AdrToolkit;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ContentView;

import http.http.Transformer;
import http.http.observer.CommonObserver;

import java.util.ArrayList;

import org.json.JSONObject;

@ContentView(R.layout.activity_introduce)
public class IntroduceActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private ArrayList<View> views;
    private View view1;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private ImageView[] points;
    private int currentIndex;
    private ViewPagerAdapter vpAdapter;
    private JSONObject objActive;
    private String accountPwd;
    private String phone;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ViewUtils.inject, which sets the layout from the @ContentView
        // annotation; Android rejects window features requested after the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        context = this;
        SysApplication.getInstance().addActivity(this);
        // Both credentials default to empty strings, which login() treats as not stored.
        phone=SharePreferenceUtil.get(getApplicationContext(),"USR_MOBILE","").toString();
        accountPwd=SharePreferenceUtil.get(getApplicationContext(),"passWord","").toString();
        // initView must run before initData, which uses the viewPager and vpAdapter that initView
        // assigns.
        initView();
        initData();
    }


    /**
     * 初始化组件
     */
    @SuppressLint("InflateParams")
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        views = new ArrayList<>();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Pages are inflated without a parent, hence the InflateParams suppression; they reach the
        // pager only through the adapter built below.
        view1 = inflater.inflate(R.layout.guide_page1, null);
        view2 = inflater.inflate(R.layout.guide_page2, null);
        view3 = inflater.inflate(R.layout.guide_page3, null);
        view4 = inflater.inflate(R.layout.guide_page4, null);
        view5 = inflater.inflate(R.layout.guide_page5, null);
        view6 = inflater.inflate(R.layout.guide_page6, null);
        view7 = inflater.inflate(R.layout.guide_page7, null);
        views.add(view1);
        views.add(view2);
        views.add(view3);
        views.add(view4);
        views.add(view5);
        views.add(view6);
        views.add(view7);
        // Only the seventh page's ok button is wired; pressing it calls login() through
        // LoginClickListener.
        Button btn = (Button) view7.findViewById(R.id.ok);
        btn.setOnClickListener(new LoginClickListener(this));

        vpAdapter = new ViewPagerAdapter(views);

    }

    /***
     * android免登陆能力
     */
    final void login() {

        // Without a stored phone or password no request is made: the user goes to LoginActivity
        // and this screen closes.
        if (TextUtils .isEmpty(phone)||TextUtils.isEmpty(accountPwd)){

            openActivity( LoginActivity.class);
            finish();
            return;
        }

        final String  param= ParamObject.loginJson(phone,accountPwd);

        LogUtils.e("===ssss=登录=phone=="+phone);
        LogUtils.e("===ssss=登录=accountPwd==******");
        LogUtils.e("===param==******");


        // bindToLifecycle ties the subscription to this activity's lifecycle.
        new HttpData().appLogin(phone,accountPwd,1,this)
                .compose(Transformer.switchSchedulers())
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<NewLoginModel>() {
                    // Any request failure falls back to the manual login screen and leaves the
                    // stored credentials in place.
                    @Override
                    protected void onError(String result) {
                        LogUtils.e("网络返回数据"+result);
                        openActivity( LoginActivity.class);
                        finish();
                    }
                    @Override
                    protected void onSuccess(NewLoginModel newLoginModel) {
                        // Code 0 with isIsSuccess true is the only path to MainActivity; has_login
                        // records the outcome, which WelcomeActivity checks on a later launch.
                        int code=newLoginModel.getCode();
                        if (code==0){
                            if (newLoginModel.isIsSuccess()){
                                SPUtil.saveboolean("has_login",true);

                                    openActivity( MainActivity.class);
                                    finish();
                            }else {
                                SPUtil.saveboolean("has_login",false);


                                openActivity( LoginActivity.class);
                                finish();

                            }

                        }else if (code==101){
                            // The dialog is attached to the last activity AppManager tracks, not
                            // necessarily this one, and cannot be dismissed except by its confirm
                            // button.
                            final Activity context = AppManager.getInstance().getLastActivity();

                            new IosAlertDialog(context)
                                    .builder()
                                    .setCancelable(false)
                                    .setTitle("下线通知")
                                    .setMsg(newLoginModel.getMsg())
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            exitApps(context);
                                        }
                                    })
                                    .show();

                        }else if (code==401){
                           // Starts whatever activity answers this action; unlike the other
                           // branches this one does not finish the guide.
                           startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                        }else {
                            LogUtils.e("网络返回数据"+newLoginModel.getMsg());
                            // For any other code the saved password is removed so it is not sent
                            // again; context here is the activity field.
                            SharePreferenceUtil.remove(context,"passWord");

                            openActivity( LoginActivity.class);
                            finish();
                        }
                    }
                });
    }
    /**
     * 退出下线逻辑处理
     */
    private void exitApps(Context context) {
        // Clears the whole SharePreferenceUtil store but keeps BU_LOGO_URL, USR_MOBILE and
        // USR_MOBILE_NAME, and also sets VERSION_NAME and guide_show_tag afresh.
        SPUtil.saveboolean("has_login",false);


        SPUtil.removeData("EGATE_MODEL");//egate对象
        SPUtil.removeData("EGATE_AUTH_MODEL");

        //取出值，清空后保留
        final String BU_LOGO_URL = SharePreferenceUtil.get(context, "BU_LOGO_URL", "").toString();
        // These reads must precede clear() below; otherwise the restored values would be the empty
        // defaults.
        String USR_MOBILE = SharePreferenceUtil.get(context, "USR_MOBILE", "").toString();
        String USR_MOBILE_NAME = SharePreferenceUtil.get(context, "USR_MOBILE_NAME", "").toString();
        SharePreferenceUtil.clear(context);
        try {
            // If the version lookup throws, VERSION_NAME stays absent after the clear.
            SharePreferenceUtil.put(context, "VERSION_NAME", AdrToolkit.getVersionName(context).toString().trim());
        } catch (Exception e){
            e.printStackTrace();
        }
        SharePreferenceUtil.put(context, "USR_MOBILE_NAME", USR_MOBILE_NAME);
        SharePreferenceUtil.put(context, "USR_MOBILE", USR_MOBILE);
        SharePreferenceUtil.put(context, "BU_LOGO_URL", BU_LOGO_URL);
        SharePreferenceUtil.put(context,"guide_show_tag",true);

        // Every activity AppManager tracks is finished first, then NEW_TASK launches LoginActivity
        // as a new task from the passed context.
        AppManager.getInstance().finishAllActivity();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initData() {

        // The activity listens to its own page changes, though all three callbacks are empty.
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(vpAdapter);
    }


    /**
     * 按钮点击事件对应的处理
     */
    public void onClick(View v) {
        // The clicked view's tag must hold the Integer page index.
        int position = (Integer) v.getTag();
        setCurView(position);
    }

    /**
     * 传入位置
     *
     * @param position
     */
    private void setCurView(int position) {
        // Only indexes 0 to 3 move the pager: a tag of 2 shows the third page, while 5 or -1 is
        // ignored.
        if (position < 0 || position >= 4) {
            return;
        }

        viewPager.setCurrentItem(position);
    }

    /**
     * 当滑动状态改变时调用
     */
    public void onPageScrollStateChanged(int arg0) {

    }

    /**
     * 当当前页面被滑动时调用
     */
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    /**
     * 当新的页面被选中时调用
     */
    public void onPageSelected(int arg0) {
    }

}
