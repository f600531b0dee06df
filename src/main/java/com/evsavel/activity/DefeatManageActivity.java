/*
 * Shows a screen with two radio tabs, each hosting its own DefeatFragment in one content frame,
 * above a search box. onCreate binds the views, reads ORG_NO from shared preferences, then sets up
 * the title and the tabs. Checking the left tab fires onCheckedChanged, which creates that tab's
 * fragment once, with "type" and "ORG_NO" arguments, and swaps it into the frame.
 * networkByRealTimeSearch posts the trimmed search text on the default EventBus while a tab's
 * fragment is resumed.
 */
package com.evsavel.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.fragment.DefeatFragment;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.customer.IconCenterEditText;
import com.evsavel.customerTitle.MyAppTitle;

import org.greenrobot.eventbus.EventBus;

public class DefeatManageActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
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
     * One instance per tab, created on first selection and reused afterwards, so switching back
     * keeps the same fragment and its arguments.
     */
    private DefeatFragment mDefeatingFragment;
    private DefeatFragment mDefeatedFragment;
    private Bundle mBundleOne;
    private Bundle mBundleTwo;
    private String mKey;
    /**
     * Copied into both fragments' argument bundles, so it must hold its value before the first tab
     * is selected.
     */
    private String ORG_NO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_info);
        // Must follow setContentView, so the ids exist in the inflated layout, and precede
        // setMyAppTitle and initView, which use the bound fields.
        ButterKnife.bind(this);
        // Read before initView because checking the left tab there builds the first fragment's
        // arguments from ORG_NO.
        ORG_NO = SharePreferenceUtil.get(DefeatManageActivity.this, "ORG_NO", "").toString();
        setMyAppTitle();
        initView();
    }

    private void setMyAppTitle() {
        mTitle.initViewsVisible(true, true, false, false);
        mTitle.setAppTitle("战败管理");
        mTitle.setLeftTitle(getString(R.string.crm));
        mTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        mRadiobuttonLeft.setText("待战败");
        mRadiobuttonRight.setText("已战败");
        // Registered before setChecked(true) so that checking the left button fires
        // onCheckedChanged and fills the frame on launch; the reverse order would leave it empty.
        mRadioGroup.setOnCheckedChangeListener(this);
        mRadiobuttonLeft.setChecked(true);
        mEdSearch.setHint("姓名/手机号码");
        realTimeSearch(mEdSearch);

    }

    @Override
    public void networkByRealTimeSearch() {
        mKey = mEdSearch.getText().toString().trim();
        // A replaced fragment is no longer resumed, so the text is posted only while the fragment
        // currently in the frame is showing.
        if (null != mDefeatingFragment && mDefeatingFragment.isResumed()) {
            EventBus.getDefault().post(mKey);
        }
        if (null != mDefeatedFragment && mDefeatedFragment.isResumed()) {
            EventBus.getDefault().post(mKey);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Any other id falls through, and the begun transaction is never committed.
        switch (checkedId) {
            case R.id.radiobutton_left:
                if (null == mDefeatingFragment) {
                    mDefeatingFragment = new DefeatFragment();
                    mBundleOne = new Bundle();
                    // Distinguishes this instance from the right tab's one, which receives the
                    // other label.
                    mBundleOne.putString("type", "待战败");
                    mBundleOne.putString("ORG_NO", ORG_NO);
                    mDefeatingFragment.setArguments(mBundleOne);
                }
                // replace removes whatever fragment occupies fragment_content and adds this one;
                // on a later switch the stored instance is added again with its original bundle.
                ft.replace(R.id.fragment_content, mDefeatingFragment).commit();
                break;
            case R.id.radiobutton_right:
                if (null == mDefeatedFragment) {
                    mDefeatedFragment = new DefeatFragment();
                    mBundleTwo = new Bundle();
                    mBundleTwo.putString("type", "已战败");
                    mBundleTwo.putString("ORG_NO", ORG_NO);
                    mDefeatedFragment.setArguments(mBundleTwo);
                }
                ft.replace(R.id.fragment_content, mDefeatedFragment).commit();
                break;
        }
    }
}
