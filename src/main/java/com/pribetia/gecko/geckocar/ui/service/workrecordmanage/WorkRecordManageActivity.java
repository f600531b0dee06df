/*
 * Hosts the work-order management screen: a title bar, a tab strip and a pager of four
 * WorkRecordManageFragment pages, each loading one record type. initViews sets up the header, then
 * builds the pages and then the search handler. Search text typed in editSearch is not handed to a
 * page directly. It is posted on the default EventBus as a SearchWordRecordEvent, so every
 * registered page receives it. The back and open-order controls share onViewClicked.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecordmanage;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.WorkRecordVpAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.data.event.SearchWordRecordEvent;
import com.pribetia.gecko.geckocar.ui.service.xzd_openorder.CarIdOpenOrderActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;

import org.greenrobot.eventbus.EventBus;

public class WorkRecordManageActivity extends BaseActivity{
    @Bind(R.id.tv_openorder)
    TextView tvOpenOrder;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;

    /**
     * Set to this in initViews and used only for the dp-to-px conversion in initData.
     */
    private Context mContext;

    /**
     * Pager pages keyed by tab position, 0 to 3.
     */
    private SparseArray<BaseFragment> mFragmentList;
    private WorkRecordVpAdapter mWorkRecordVpAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record_manage;
    }

    @Override
    public void initViews() {
        mContext = this;
        tvTitle.setText("工单管理");
        // Hides the search row, while the tab pages below stay shown.
        llSearch.setVisibility(View.GONE);

        initData();
        initEvent();
    }

    private void initEvent() {
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and returning true consumes it.
                // Any other action returns false, so the widget keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // The text is trimmed, so input of only spaces counts as empty and shows the
                    // toast instead of posting a search.
                    String editWord = editSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(editWord)){
                        EventBus.getDefault().post(new SearchWordRecordEvent(true, editWord));
                    }else {
                        ToastUtil.toastShortShow(getApplicationContext(), "搜索内容不能为空");
                    }
                        return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        mFragmentList = new SparseArray<>();
        // Tab positions and record types do not match one to one: positions 2 and 3 get types 3
        // and 2, so the third tab loads type 3 and the fourth loads type 2.
        mFragmentList.put(0, WorkRecordManageFragment.newInstance(0));
        mFragmentList.put(1, WorkRecordManageFragment.newInstance(1));
        mFragmentList.put(2, WorkRecordManageFragment.newInstance(3));
        mFragmentList.put(3, WorkRecordManageFragment.newInstance(2));
        mWorkRecordVpAdapter = new WorkRecordVpAdapter(getSupportFragmentManager(), mFragmentList);

        viewPager.setAdapter(mWorkRecordVpAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set on the pager first, as the line above does.
        tabLayout.setupWithViewPager(viewPager);

        //修改指示器宽度
        TabUtils.reduceMarginsInTabs(tabLayout, DensityUtil.dip2px(mContext, 12));

    }

    @OnClick({R.id.ll_back, R.id.tv_openorder})
    public void onViewClicked(View view) {
        // Both ids arrive through the debounced listeners that the view binder attaches.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_openorder:
                startActivity(new Intent(this, CarIdOpenOrderActivity.class));
                break;
        }
    }

}
