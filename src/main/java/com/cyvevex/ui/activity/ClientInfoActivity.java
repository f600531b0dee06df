/*
 * Client information screen with two tabs that share one fragment container. onCreate binds the
 * views, then init reads the organisation, user and title from shared preferences and sets the
 * labels. initView then registers the tab listener and checks the left tab, which shows the first
 * fragment. Each tab creates its fragment the first time it is selected, passing those values and
 * a type string, and swaps it into the container. Search text is posted on the EventBus while
 * either fragment is resumed.
 */
package com.cyvevex.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.fragment.ClintInfoBaseFragment;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 客户信息界面
 */
public class ClientInfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(com.uhf.uhf.R.id.title)
    MyAppTitle mTitle;
    @Bind(R.id.radiobutton_left)
    RadioButton mRadiobuttonLeft;
    @Bind(R.id.radiobutton_right)
    RadioButton mRadiobuttonRight;
    @Bind(R.id.radio_group)
    RadioGroup mRadioGroup;
    @Bind(R.id.ed_search)
    IconCenterEditText mEdSearch;
    @Bind(R.id.fragment_content)
    FrameLayout mFragmentContent;


    /**
     * Each tab's fragment is created on its first selection and then reused, so switching back
     * keeps the same instance and arguments.
     */
    private ClintInfoBaseFragment mClintInfoBaseFragmentOne;
    private ClintInfoBaseFragment mClintInfoBaseFragmentTwo;


    private Bundle mBundleOne;
    private Bundle mBundleTwo;
    /**
     * Read from preferences in init, before any tab is checked, and copied into each fragment's
     * arguments.
     */
    private String USR_ID;
    private String ORG_NO;
    private String Usr_title;
    private String mKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info);
        ButterKnife.bind(this);

        init();

        initView();
    }

    private void initView() {

        mRadioGroup.setOnCheckedChangeListener(this);
        // The listener is registered first so that this check reaches onCheckedChanged and the
        // left fragment is added on start.
        mRadiobuttonLeft.setChecked(true);//默认选中左边的按钮
        realTimeSearch(mEdSearch);
    }


    @Override
    public void networkByRealTimeSearch() {
        // The trimmed text is posted as a plain String event. Only a resumed fragment triggers a
        // post, and replace keeps one fragment in the container, so one post goes out per search.
        mKey = mEdSearch.getText().toString().trim();
        LogUtils.e("我是搜索" + mKey);
        if (mClintInfoBaseFragmentOne != null && mClintInfoBaseFragmentOne.isResumed()) {
            EventBus.getDefault().post(mKey);
        }
        if (mClintInfoBaseFragmentTwo != null && mClintInfoBaseFragmentTwo.isResumed()) {
            EventBus.getDefault().post(mKey);
        }
    }

    /**
     * 设置标题
     */
    private void setMyAppTitle(String str) {
        mTitle.initViewsVisible(true, true, false, false);
        mTitle.setAppTitle(str);
        mTitle.setRightIcon(R.mipmap.plus_sign);
        mTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void init() {

        ORG_NO = SharePreferenceUtil.get(MyApplication.mContext, "ORG_NO", "").toString();
        USR_ID = SharePreferenceUtil.get(MyApplication.mContext, "USR_ID", "").toString();
        Usr_title = SharePreferenceUtil.get(MyApplication.mContext, "USR_TITLE", "").toString();
        // init runs after ButterKnife.bind, because these calls need the bound title, buttons and
        // search field.
        setMyAppTitle("客户信息");
        mRadiobuttonLeft.setText("最新创建");
        mRadiobuttonRight.setText("全部");
        mEdSearch.setHint("姓名、手机号码、标签名称");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // A new transaction is begun on each change. The case for the checked tab commits it with
        // replace, leaving only that tab's fragment in the container.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        switch (checkedId) {
            case R.id.radiobutton_left://最新创建
                if (mClintInfoBaseFragmentOne == null) {
                    mClintInfoBaseFragmentOne = new ClintInfoBaseFragment();
                    mBundleOne = new Bundle();
                    // The type string tells the fragment which list it is for; the right tab
                    // passes its own label instead.
                    mBundleOne.putString("type", "最新创建");
                    mBundleOne.putString("ORG_NO", ORG_NO);
                    mBundleOne.putString("USR_ID", USR_ID);
                    mBundleOne.putString("USR_TITLE", Usr_title);
                    mClintInfoBaseFragmentOne.setArguments(mBundleOne);
                }
                transaction.replace(R.id.fragment_content, mClintInfoBaseFragmentOne).commit();
                break;

            case R.id.radiobutton_right://全部
                if (mClintInfoBaseFragmentTwo == null) {
                    mClintInfoBaseFragmentTwo = new ClintInfoBaseFragment();
                    mBundleTwo = new Bundle();
                    mBundleTwo.putString("type", "全部");
                    mBundleTwo.putString("ORG_NO", ORG_NO);
                    mBundleTwo.putString("USR_ID", USR_ID);
                    mBundleTwo.putString("USR_TITLE", Usr_title);
                    mClintInfoBaseFragmentTwo.setArguments(mBundleTwo);
                }
                transaction.replace(R.id.fragment_content, mClintInfoBaseFragmentTwo).commit();
                break;
        }
    }
}
