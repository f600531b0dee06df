/*
 * Shows a customer information screen with a title bar, a search box and two radio tabs over a
 * fragment container. onCreate inflates and binds the layout, then init reads organisation, user
 * id and user title from shared preferences and sets up the title bar. initView then attaches the
 * tab listener and checks the left tab, which puts an AfterSaleClientFragment into the container.
 * Search text reaches that fragment through EventBus: networkByRealTimeSearch posts the trimmed
 * keyword, but only while the fragment is resumed.
 */
package com.evsavel.afterSales;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.BaseActivity;
import com.evsavel.afterSales.fragment.AfterSaleClientFragment;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;
import com.evsavel.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class AfterSaleClientActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener{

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



    private String Usr_title;
    private String USR_ID;
    private String ORG_NO;
    private Bundle mBundleOne;
    /**
     * Created on the first left-tab selection and reused after that, so its arguments keep the
     * preference values read in init.
     */
    private AfterSaleClientFragment mAfterSalesFragment;
    private Bundle mBundleTwo;
    private String mKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info);
        ButterKnife.bind(this);
        // init must run before initView, because checking the left tab leads to onCheckedChanged,
        // which copies ORG_NO, USR_ID and Usr_title into the fragment's arguments.
        init();
        initView();
    }

    private void initView() {
        // The listener is attached before setChecked so that checking the left tab builds and
        // shows the first fragment.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadiobuttonLeft.setChecked(true);
        realTimeSearch(mEdSearch);
    }

    @Override
    public void networkByRealTimeSearch() {
        mKey = mEdSearch.getText().toString().trim();
        LogUtils.e("我是搜索" + mKey);
        // The keyword is dropped when the fragment does not exist yet or is not resumed; nothing
        // queues it for later delivery.
        if (mAfterSalesFragment != null && mAfterSalesFragment.isResumed()) {
            // The keyword is posted as a bare String, so every EventBus subscriber for String
            // events receives it.
            EventBus.getDefault().post(mKey);
        }
    }

    private void setMyAppTitle(String title) {
        mTitle.initViewsVisible(true, true, true, false);
        mTitle.setAppTitle(title);
        mTitle.setRightIcon(R.mipmap.business_card);
        mTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                onBackPressed();

            }
        });
        mTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View view) {
                openActivity(SearchClientInfoActivity.class);
            }
        });
    }

    private void init() {
        ORG_NO  = SharePreferenceUtil.get(MyApplication.mContext,"ORG_NO","").toString();
        USR_ID  = SharePreferenceUtil.get(MyApplication.mContext,"USR_ID","").toString();
        Usr_title  = SharePreferenceUtil.get(MyApplication.mContext,"USR_TITLE","").toString();
        setMyAppTitle("客户信息");
        mEdSearch.setHint("姓名、手机号码、标签名称");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the left tab has a case. Selecting radiobutton_right opens a transaction that is
        // never committed, so the container keeps its current fragment.
        switch (checkedId) {
            case R.id.radiobutton_left:
                if (mAfterSalesFragment == null) {
                    mBundleOne = new Bundle();
                    mBundleOne.putString("type", "最新创建");
                    mBundleOne.putString("ORG_NO", ORG_NO);
                    mBundleOne.putString("USR_ID", USR_ID);
                    mBundleOne.putString("USR_TITLE", Usr_title);
                    mAfterSalesFragment = new AfterSaleClientFragment();
                    mAfterSalesFragment.setArguments(mBundleOne);
                }
                // replace removes whatever fragment is in fragment_content and adds this instance,
                // so repeated left selections reuse the same object and its arguments.
                transaction.replace(R.id.fragment_content, mAfterSalesFragment);
                transaction.commit();
                break;
        }
    }
}
