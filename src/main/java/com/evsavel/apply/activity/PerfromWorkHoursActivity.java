/*
 * Entry screen for work-hour execution. xUtils applies the layout and injects the title view. The
 * title's left button goes back, and tapping the perfrom_ll_workHours row opens WorkHoursActivity.
 */
package com.evsavel.apply.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.cyvevex.blks_activity.WorkHoursActivity;
import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customerTitle.MyAppTitle;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ContentView;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 描述：执行工时
 */
@ContentView(R.layout.activity_perfrom_work_hours)
public class PerfromWorkHoursActivity extends BaseActivity {
    /**
     * ViewUtils.inject fills this field in onCreate, so it is null before that call.
     */
    @ViewInject(R.id.perfrom_work_title)
    private MyAppTitle mNewAppTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature is requested before ViewUtils.inject, because inject applies the
        // @ContentView layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.inject(this);
        // setMyAppTitle has to run after inject, since it uses mNewAppTitle.
        setMyAppTitle();
    }

    private void setMyAppTitle() {
        //显示隐藏控件
        mNewAppTitle.initViewsVisible(true, true, false, false);
        mNewAppTitle.setAppTitle(getString(R.string.perfrom_work_title));
        // The left title shows the apply string beside the back button.
        mNewAppTitle.setLeftTitle(getString(R.string.apply));

        mNewAppTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    @OnClick(R.id.perfrom_ll_workHours)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.perfrom_ll_workHours:
                openActivity(WorkHoursActivity.class);
                break;
        }
    }


}
