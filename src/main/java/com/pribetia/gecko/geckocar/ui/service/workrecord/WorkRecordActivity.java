/*
 * Shows a customer's work order records as four tabs over a pager, each tab a WorkRecordFragment
 * for the same customer number with a different type filter. initViews sets the title, reads the
 * customer number from the intent and only then builds the fragments, because each fragment takes
 * that number in its arguments. The tab strip is tied to the pager so the two stay in step.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecord;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.WorkRecordVpAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.TabUtils;

public class WorkRecordActivity extends BaseActivity {
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    private Context mContext;

    private SparseArray<BaseFragment> mFragmentList;
    private WorkRecordVpAdapter mWorkRecordVpAdapter;
    private String mCus_no;


    @Override
    public void initViews() {
        mContext=this;
        tvTitle.setText("工单记录");
        // This has to run before initData, or every fragment would be built with a null customer
        // number.
        getArg();
        initData();

    }

    private void getArg() {
        // This is null when the intent carries no cus_no extra, and that null is passed on to each
        // fragment.
        mCus_no=getIntent().getStringExtra("cus_no");

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The key is the tab position, 0 to 3, and the adapter reads the fragments from here.
        mFragmentList = new SparseArray<>();
        // An empty type is the first tab's filter, and it is passed to the presenter like any
        // other type.
        mFragmentList.put(0, WorkRecordFragment.newInstance("",mCus_no));
        mFragmentList.put(1, WorkRecordFragment.newInstance("未结算",mCus_no));
        mFragmentList.put(2, WorkRecordFragment.newInstance("挂单",mCus_no));
        mFragmentList.put(3, WorkRecordFragment.newInstance("已结算",mCus_no));
        mWorkRecordVpAdapter = new WorkRecordVpAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(mWorkRecordVpAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter and keeps the selected tab
        // and page in sync.
        tabLayout.setupWithViewPager(viewPager);
        // 12 dp is turned into pixels for this screen's density before it is used as the tab
        // margin.
        TabUtils.reduceMarginsInTabs(tabLayout, DensityUtil.dip2px(mContext, 12));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
