/*
 * Lets the user switch push notifications on or off. The stored "JPUSH" preference, which defaults
 * to true, decides the toggle's initial state and which way each click goes. Turning push on takes
 * effect at once, while turning it off first asks for confirmation and changes the preference only
 * if the user confirms.
 */
package com.evsavel.personal;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.insurance.customer.IosAlertDialog;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.zcw.togglebutton.ToggleButton;

public class NewMessageNoticeActivity extends DzBaseActivity {
    @Bind(R.id.tv_left)
    TextView mTvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.issue_togglebutton)
    ToggleButton mIssueTogglebutton;





    @Override
    public void initViews() {
        mTvTitle.setText("新消息通知");
        // The preference is read with a Boolean default of true, so push shows as on when nothing
        // has been saved yet.
        Boolean jpushToggle = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "JPUSH", true);
        if (jpushToggle){
            mIssueTogglebutton.setToggleOn();
        }else {
            mIssueTogglebutton.setToggleOff();
        }
        // This logs the push SDK's own stopped flag beside the stored preference. The screen
        // decides from the preference, not from this flag, and the two can differ.
        LogUtils.e(JPushInterface.isPushStopped(getApplicationContext())+"===="+"极光开关"+jpushToggle);
        mIssueTogglebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // read the stored state on every click so repeated toggling works
                Boolean currentToggle = (Boolean) SharePreferenceUtil.get(MyApplication.getContext(), "JPUSH", true);
                if (currentToggle){
                    turnOffPush();
                }else {
                    turnOnPush();
                }
            }
        });
    }


    /**
     * This resumes push, records true and updates the toggle in that order, so the next click
     * reads true and offers to turn push off.
     */
    private void turnOnPush() {
        JPushInterface.resumePush(getApplicationContext());
        SharePreferenceUtil.put(MyApplication.getContext(), "JPUSH", true);
        mIssueTogglebutton.setToggleOn();
    }

    private void turnOffPush() {
        // If the user cancels, push, the preference and the toggle all stay unchanged.
        new IosAlertDialog(NewMessageNoticeActivity.this).builder()
                .setCancelable(false)
                .setTitle("提示")
                .setMsg("关闭后，手机将不再接收新消息通知提醒")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            JPushInterface.stopPush(getApplicationContext());
                            SharePreferenceUtil.put(MyApplication.getContext(), "JPUSH", false);
                        mIssueTogglebutton.setToggleOff();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }






    @Override
    protected void finishPage() {
        finish();
    }

    @Override
    public int getLayoutId() {
            return R.layout.activity_new_message_notice;
    }


}
