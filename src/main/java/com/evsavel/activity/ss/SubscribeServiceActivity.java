/*
 * Shows appointments in three tabs, today, history and future, with a search box above them.
 * Checking a radio button swaps the matching TodayFragmentFragment into fragment_content. Each of
 * the three instances is created on first use with a "type" argument and then kept in its field,
 * so later switches reuse it. The trimmed search text reaches the fragments in two ways: through
 * setKey on every tab switch, and as a String posted on the default EventBus from the search hook.
 * The title bar's right button opens SubscribeServiceAddActivity for a result.
 */
package com.evsavel.activity.ss;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.fragment.TodayFragmentFragment;
import com.evsavel.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约服务
 */

public class SubscribeServiceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.sub_service_radio_button_today)
    RadioButton subServiceRadioButtonToday;

    @Bind(R.id.sub_service_radio_button_history)
    RadioButton subServiceRadioButtonistory;

    @Bind(R.id.sub_service_radio_group)
    RadioGroup subServiceRadioGroup;
    @Bind(R.id.sub_service_radio_button_mid)
    RadioButton mSubServiceRadioButtonMid;
    @Bind(R.id.ed_search)
    IconCenterEditText mEdSearch;
    /**
     * One fragment per tab, all of the same class and told apart only by their "type" argument;
     * each stays null until its tab is first checked.
     */
    private TodayFragmentFragment mTodayFragmentFragment;
    private TodayFragmentFragment mHistoryFragmentFragment;
    private TodayFragmentFragment mFutureFragmentFragment;
    private Bundle mBundleToday;
    private Bundle mBundleHistory;
    private Bundle mBundleFuture;

    /**
     * Request code passed to startActivityForResult when the add screen is opened from the title
     * bar.
     */
    private static final int REQUESTCODE = 1;

    private String mKey;//搜索条件

    private String isSearch;

    private String mKey1;
    private String mKey2;
    private String mKey3;
    private String statue="-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_subscribe_service);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout, and before initView, which uses them.
        ButterKnife.bind(this);
        setMyAppTitle();
        initView();
    }

    private void initView() {
        subServiceRadioGroup.setOnCheckedChangeListener(this);
        // The listener is attached first, so this call fires onCheckedChanged and shows the today
        // fragment when the screen opens.
        subServiceRadioButtonToday.setChecked(true);
        realTimeSearch(mEdSearch);
    }

    @Override
    public void networkByRealTimeSearch() {
        mKey = mEdSearch.getText().toString().trim();
        LogUtils.e("我是搜索"+mKey);
        if (mTodayFragmentFragment!=null&&mTodayFragmentFragment.isResumed()){
            EventBus.getDefault().post(mKey);
        }
        if (mFutureFragmentFragment!=null&&mFutureFragmentFragment.isResumed()){
            EventBus.getDefault().post(mKey);
        }
        if (mHistoryFragmentFragment!=null&&mHistoryFragmentFragment.isResumed()){
            EventBus.getDefault().post(mKey);
        }

    }

    private void setMyAppTitle() {
        MyAppTitle appTitle = (MyAppTitle) findViewById(R.id.sub_service_title);

        //控制基础布局消失还是显示
        // 左侧按钮 标题  右侧按钮 是否显示app图标
        appTitle.initViewsVisible(true, true, true, false);
        // 设置tittle内容
        appTitle.setAppTitle(getString(R.string.sub_service_title));

        //设置右侧图标
        appTitle.setRightIcon(R.mipmap.plus_sign);

        // The left button behaves like the system back key, which by default closes this activity.
        appTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // 左侧按钮 -> 关闭Activity
                onBackPressed();

            }
        });

        appTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {


            @Override
            public void OnRightButtonClick(View v) {
                //添加预约
                Intent intent = new Intent(SubscribeServiceActivity.this.getApplicationContext(), SubscribeServiceAddActivity.class);
                startActivityForResult(intent, REQUESTCODE);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the bound views only after the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Read on every switch, so the tab being shown gets the text now in the search box even if
        // it was created earlier with another key.
        mKey = mEdSearch.getText().toString().trim();
        FragmentManager fm = getSupportFragmentManager();
        // A new transaction is begun for each change; the default branch leaves it uncommitted.
        FragmentTransaction transaction = fm.beginTransaction();
        switch (checkedId) {
            case R.id.sub_service_radio_button_today:
                // Arguments are attached only when the instance is created; a reused instance
                // keeps the bundle from that first time.
                if (mTodayFragmentFragment == null) {
                    mTodayFragmentFragment = new TodayFragmentFragment();
                    mBundleToday = new Bundle();
                    mBundleToday.putString("type", "今日预约");
                    mTodayFragmentFragment.setArguments(mBundleToday);

                }

                // The key is set before the commit, so the fragment already holds it when it is
                // attached again.
                mTodayFragmentFragment.setKey(mKey);


                // replace removes whichever tab fragment is showing, so at most one of the three
                // sits in fragment_content at a time.
                transaction.replace(R.id.fragment_content, mTodayFragmentFragment).commit();

                break;
            case R.id.sub_service_radio_button_history:

                if (mHistoryFragmentFragment == null) {
                    mHistoryFragmentFragment = new TodayFragmentFragment();
                    mBundleHistory = new Bundle();
                    mBundleHistory.putString("type", "历史预约");
                    mHistoryFragmentFragment.setArguments(mBundleHistory);
                }

                mHistoryFragmentFragment.setKey(mKey);


                transaction.replace(R.id.fragment_content, mHistoryFragmentFragment).commit();
                break;
            case R.id.sub_service_radio_button_mid:

                if (mFutureFragmentFragment == null) {
                    mFutureFragmentFragment = new TodayFragmentFragment();
                    mBundleFuture = new Bundle();
                    mBundleFuture.putString("type", "未来预约");
                    mFutureFragmentFragment.setArguments(mBundleFuture);

                }

                mFutureFragmentFragment.setKey(mKey);


                transaction.replace(R.id.fragment_content, mFutureFragmentFragment).commit();
                break;
            default:
                break;

        }

    }



}
