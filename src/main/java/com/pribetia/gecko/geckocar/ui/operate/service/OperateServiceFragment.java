/*
 * Shows a task-list screen whose two tabs each hold a TaskListFragment, one labelled for pending
 * tasks and one for handled tasks, paged by a ViewPager. initViews runs after the view fields are
 * bound. It hides the back icon and sets the title, then calls initData. initData builds the page
 * collection, gives it to TaskListVpAdapter, and links the TabLayout to the pager.
 */
package com.pribetia.gecko.geckocar.ui.operate.service;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.service.tasklist.TaskListVpAdapter;
import com.pribetia.gecko.geckocar.base.BaseBzFragment;
import com.pribetia.gecko.geckocar.ui.operate.service.tasklist.TaskListFragment;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.TabUtils;

public class OperateServiceFragment extends BaseBzFragment {

    private Context mContext;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.ll_back)
    LinearLayout llBack;

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private TaskListFragment mTaskListFragment;

    private SparseArray<BaseBzFragment> mFragmentList;

    private TaskListVpAdapter mTaskListVpAdapter;

    public static OperateServiceFragment newInstance() {
        OperateServiceFragment fragment = new OperateServiceFragment();
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void initViews(View view) {
        // Stored first because initData needs a context for the dp-to-pixel conversion.
        mContext = getBaseActivity();

        ivBack.setVisibility(View.GONE);
        tvTitle.setText("任务列表");
        initData();

    }

    /*map<key,BaseBzFragment>*/
    private void initData() {
        // The keys are page positions, so 0 is the pending tab and 1 is the handled tab.
        mFragmentList = new SparseArray<>();
        mFragmentList.put(0, TaskListFragment.newInstance("待处理"));
        mFragmentList.put(1, TaskListFragment.newInstance("已处理"));
        // Uses the child fragment manager because the pages are nested inside this fragment.
        mTaskListVpAdapter = new TaskListVpAdapter(getChildFragmentManager(), mFragmentList);
        viewPager.setAdapter(mTaskListVpAdapter);
        // Must follow setAdapter so that the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
        // Passes 60 dp, converted to pixels for the current screen, as the tab margin value.
        TabUtils.reduceMarginsInTabs(tabLayout, DensityUtil.dip2px(mContext, 60));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_operate;
    }
}
