/*
 * Screen listing marketing activities in tabs. initViews creates the presenter, which calls
 * setPresenter in its constructor, so mPreseter is set before the next line requests the activity
 * types. onReturnData builds one MarketingFragment per type code, connects them to the ViewPager
 * and TabLayout, loads the first tab, and reloads a tab whenever it is selected. The back
 * container finishes the screen.
 */
package com.pribetia.gecko.geckocar.ui.marketingactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.marketing.MarketVpAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import java.util.List;

/**
 * 营销活动
 */

public class MarketingActivity extends BaseActivity implements MarketActivityContract.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    private MarketVpAdapter mMarketVpAdapter;
    /**
     * Keyed by tab index 0 to n−1, the same index as the tab labels.
     */
    private SparseArray<MarketingFragment> mFragmentList;
    private MarketActivityContract.Preseter mPreseter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_marketing;
    }


    @Override
    public void initViews() {
        tvTitle.setText("营销活动");

        // The instance is not kept here; it reaches mPreseter through setPresenter during its own
        // construction.
        new MarketActivityPreseter(this, this);
        mPreseter.getGetBaseValueByTypeList();
    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setPresenter(MarketActivityContract.Preseter Preseter) {
        mPreseter = Preseter;
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }


    @Override
    public void onReturnData(List<String> mTabListbV_value, List<String> mTabListbV_No) {

        mFragmentList = new SparseArray<>();
        // Loops over the label count and reads codes at the same index, so both lists must be at
        // least that long.
        for (int i = 0; i < mTabListbV_value.size(); i++) {

            mFragmentList.put(i, MarketingFragment.newInstance(mTabListbV_No.get(i)));
            LogUtils.e("营销活动" + mTabListbV_No.get(i));
        }

        mMarketVpAdapter = new MarketVpAdapter(getSupportFragmentManager(), mFragmentList, mTabListbV_value);
        viewPager.setAdapter(mMarketVpAdapter);

        tabLayout.setupWithViewPager(viewPager);

        //-----汉字两边的白边去除
        TabUtils.reduceMarginsInTabs(tabLayout, DensityUtil.dip2px(this, 12));

        if (mTabListbV_value != null && mTabListbV_value.size() > 0) {
            // The page listener is added afterwards and only reports later selections, so tab 0 is
            // loaded here.
            mFragmentList.get(0).getMarketListLoad();
            LogUtils.e("营销活动11" + mTabListbV_value.get(0));
        }


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("营销活动postion" + position);
                // Every selection triggers a load, including a return to a tab already shown.
                mFragmentList.get(position).getMarketListLoad();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
