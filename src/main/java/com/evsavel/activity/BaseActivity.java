/*
 * Common base for the app's activities. onCreate logs the class name, locks portrait and registers
 * the activity with AppManager, and onDestroy unregisters it. Every onStart recolours the status
 * bar unless a subclass returns false from isCustomStatusBarColor. The class also gives subclasses
 * helpers: debounced search through realTimeSearch and networkByRealTimeSearch, phone masking,
 * toolbar setup, follow-up history cards, a loading dialog, permission-checked calling and SMS,
 * and hiding the soft keyboard when the user touches outside the focused view.
 */
package com.evsavel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.bean.FollowUpHistoryBean;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.view.CustomClientFolloFollowUpIten;
import com.evsavel.view.CustomValueRightLinearLayout;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.kotlin.sys.util.SystemUICompat;
import com.orhanobut.logger.Logger;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity implements View.OnClickListener {
    public final int TAG6 = 6;
    public final int TAG7 = 7;
    public final int TAG8 = 8;
    private static Boolean isExit = false;
    /**
     * Holds the most recently created loading dialog; closeLoadingDialog only dismisses this one.
     */
    private CustomProgressDialog dialog;
    /**
     * Zero-based last visible adapter position, written by setFloatImg.
     */
    private int mLastItemPosition;
    /**
     * Bound to the looper of the thread that builds the activity. All realTimeSearch watchers
     * share it, so a new edit cancels the search that is still pending.
     */
    private Handler handler=new Handler();//使用Handler定时器，

    /**
     * Passed to requestPermissions so the permission result can be matched to the call request.
     */
    public static final int REQUEST_CODE_ASK_CALL_PHONE = 123;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("<ClassName>" + getClassSimpleName());
        // Every subclass is forced to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppManager.getInstance().addActivity(this);
    }

    public <T> T parseJson(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public void openActivity(Class<? extends Activity> activity) {
        startActivity(new Intent(this, activity));
    }

    public void openActivity(Class<? extends Activity> activity, Bundle bundle) {
        Intent intent = new Intent(this, activity);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the orange colour is reapplied after returning from other
        // screens.
        if (isCustomStatusBarColor()) {
            SystemUICompat.setLightStatusBar(this, false);
            SystemUICompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.home_orange));
        }
    }

    /**
     * Default does nothing but log; subclasses that call realTimeSearch override this to run the
     * actual query.
     */
    public void networkByRealTimeSearch(){
        Log.e("tag","必须重写");
    }

    /**
     * 实时搜索
     */
    public void realTimeSearch(EditText et) {
        // Debounce: each text change cancels the pending delayRun and reposts it 800 ms later. For
        // example, keystrokes at 0, 300 and 600 ms give a single search at 1400 ms.
        et.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }

                //延迟800ms，如果不再输入字符，则执行该线程的运行方法
                handler.postDelayed(delayRun, 800);

            }
        });

    }

    /**
     * One shared instance, so removeCallbacks can cancel exactly the pending search even when
     * several EditTexts are registered.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            //调用子类实现的实时搜索
            networkByRealTimeSearch();
        }
    };

    /**
     * 电话号码手机号码脱敏显示
     */
    public String setPhone(String phone) {
        if (phone!=null){
            if (phone.length()>=7){
                // Keeps the first three characters, masks the next four and keeps the rest. For
                // example, 13812345678 has a substring(3) length of 8, giving 11−8=3, so the
                // result is 138 + **** + 5678. A 7-character input ends as 123****. A null input
                // gives "null" plus the error suffix through string concatenation.
                return phone.substring(0, phone.length() - phone.substring(3).length()) + "****" + phone.substring(7);
            } else  return phone +"(号码格式错误)";
        } else return phone +"(号码格式错误)";
    }


    /**
     * 设置toolbar
     * @param toolbar
     */
    public void setToolBar(Toolbar toolbar) {
        // The empty title hides the default label. The navigation arrow enabled below finishes the
        // activity instead of going through the action bar's up handling.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);//添加toolbar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds one follow-up history card: type and optional UDF2 in parentheses on the left,
     * contact type in orange on the right, then the content, then the follow-up person and time. A
     * null bean returns a plain placeholder TextView instead.
     */
    public View addClientFolloFollowUp(FollowUpHistoryBean.ResultBean.DetListBean DetListBean){
        if (DetListBean == null) {
            TextView textView = new TextView(this);
            textView.setText("暂无跟进历史信息");
            return textView;
        }


        int dp5 = Utils.getDimens(R.dimen.dp5);
        CustomClientFolloFollowUpIten customClientFolloFollowUpIten = new CustomClientFolloFollowUpIten(this);
        customClientFolloFollowUpIten.setBackgroundResource(R.drawable.white);
        // LinearLayout params with dp5 margins on every side, so the card expects a LinearLayout
        // parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(dp5, dp5, dp5, dp5);
        customClientFolloFollowUpIten.setLayoutParams(layoutParams);
        CustomValueRightLinearLayout crllClientFollowupOne = customClientFolloFollowUpIten.getCrllClientFollowupOne();
        crllClientFollowupOne.getTextViewLeft().setTextColor(Color.parseColor("#000000"));
        // With a null UDF2, only the type is shown, and no empty "()" appears.
        if (DetListBean.getUDF2() == null) {
            crllClientFollowupOne.setTextViewLeft(DetListBean.getTXN_TYPE());
        } else {
            crllClientFollowupOne.setTextViewLeft(DetListBean.getTXN_TYPE() + "(" + DetListBean.getUDF2()+ ")");
        }
        crllClientFollowupOne.setTextViewRight(DetListBean.getCOMM_TYPE());
        crllClientFollowupOne.getTextViewRight().setTextColor(Color.parseColor("#FAC37B"));
        CustomValueRightLinearLayout crllClientFollowupTwo = customClientFolloFollowUpIten.getCrllClientFollowupTwo();
        crllClientFollowupTwo.setTextViewLeft(DetListBean.getTXN_CONTENT());
        CustomValueRightLinearLayout crllClientFollowupThree = customClientFolloFollowUpIten.getCrllClientFollowupThree();
        crllClientFollowupThree.getTextViewLeft().setTextColor(Color.parseColor("#000000"));
        crllClientFollowupThree.setTextViewLeft("跟进人：" + DetListBean.getTXN_PSN_NAME());
        String txn_DATE = DetListBean.getTXN_DATE();
        if (txn_DATE!=null){
            // A date and time joined by "T" is displayed with a space between them.
            txn_DATE=txn_DATE.replace("T"," ");
        }
        crllClientFollowupThree.setTextViewRight(txn_DATE);
        return customClientFolloFollowUpIten;
    }

    /**
     * 处理点击其他区域隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks whether to hide the keyboard only on finger down. The event then goes through
        // normal dispatch, so views still receive the tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (Utils.isShouldHideInput(v, ev)) {

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /*
     * 初始化加载框 init loading dialog
     */
    public void showLoadDialog(Context context) {
        // Each call creates and shows a new dialog; a null context shows nothing.
        if (context != null) {
            dialog = new CustomProgressDialog(context, "正在加载中", R.style.dialogfullscreen, R.drawable.frame);
            dialog.show();
        }
    }

    /**
     * 关闭加载提示
     */
    public void closeLoadingDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Title: setFloatImg
     * Description: 给个字段提示
     */
    public void setFloatImg(RecyclerView recyclerView, TextView textView,int i) {
        if (textView.getText().toString().trim() != null) {
            textView.setVisibility(View.VISIBLE);
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // Shows a "position/total" counter. For example, a last visible position of 4 with
            // i=10 gives "4/10", while a last visible position of 12 with i=10 is capped to
            // "10/10". When i is 0 the view is made invisible. Layout managers other than
            // LinearLayoutManager leave the text unchanged.
            mLastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (i==0){
                textView.setVisibility(View.INVISIBLE);
            }
            if (mLastItemPosition <= i) {
               textView.setText((mLastItemPosition) + "/" + i);
            } else if (mLastItemPosition > i) {
                textView.setText(i + "/" + i);
            }
        }
    }

    /**
     * 打电话
     * @param telephone
     */
    public void requestPermission(final String telephone){//判断小于6.0android系统的方法
        // On Android 6.0 and later, a missing CALL_PHONE grant only triggers the request. The
        // number is not kept, so the caller has to call this again after the user grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE_ASK_CALL_PHONE);
                } else {
                    callDirectly(telephone);
                }
        } else {
            callDirectly(telephone);
        }
    }

    private void callDirectly(String telephone) {
        Intent intent = new Intent();
        // ACTION_CALL dials straight away without a confirmation screen, which is why CALL_PHONE
        // is checked first.
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + telephone));
        startActivity(intent);
    }

    /**
     * 发短信
     */
    public void sendMessage(String telephone){
        // Opens the SMS composer addressed to the number; the user still sends the message.
        Uri uri = Uri.parse("smsto:"+telephone);
        Intent it=new Intent(Intent.ACTION_VIEW,uri);
        startActivity(it);
    }

    /**
     * Empty so that subclasses only override it when they have clickable views.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Asks for confirmation before leaving. Only the positive button triggers onBackPressed, and
     * the negative button just closes the dialog.
     */
    public void back() {
        new IosAlertDialog(this).builder()
                .setCancelable(false)
                .setTitle("提示")
                .setMsg("您的所有数据将不会保存，确定退出吗")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    protected void onDestroy() {
        if (handler!=null){
            handler=null;
        }
        super.onDestroy();
        // Unregisters from AppManager after the framework teardown, balancing the addActivity call
        // in onCreate.
        AppManager.getInstance().removeActivity(this);
    }

    public String getClassSimpleName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Subclasses return false to keep their own status bar colour.
     */
    protected boolean isCustomStatusBarColor() {
        return true;
    }
}
