/*
 * Builds the client-management list screen: a two-tab header, a search box, a sort popup, and a
 * pull-to-refresh list of placeholder rows shown inside a status layout. initViews wires these
 * parts in order. The list and adapter created in initRecyclerView are shared with the refresh and
 * load-more handlers, which refill the same list and hand it back to the adapter. showPageStatus
 * picks the empty, search-empty or content state from the list size and the search text. Row taps
 * come back through onItemClick and open another screen.
 */
package com.tordavel.ui.client_management;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.evsavel.utils.ImageUtils;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.TabUtils;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.ui.top_shop_car.TopShopCarActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's item listener so rows report taps straight to this activity.
 */
public class ClientManagementListActivity extends DzBaseActivity implements ClientmanagementListAdapter.OnItemClickListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(com.jph.takephoto.R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.iv_right_one)
    ImageView mIvRightOne;
    @Bind(R.id.iv_right_two)
    ImageView mIvRightTwo;
    @Bind(R.id.activity_client_management_list_tabLayout)
    TabLayout mActivityClientManagementListTabLayout;
    @Bind(R.id.edit_search)
    ClearableEditText mEditSearch;
    @Bind(R.id.status_layout)
    StatusViewLayout mStatusLayout;
    @Bind(R.id.testdrivecaractivity_refresh)
    SmartRefreshLayout mTestdrivecaractivityRefresh;
    @Bind(R.id.activity_client_management_list_tabLayout_total)
    TextView mActivityClientManagementListTabLayoutTotal;
    @Bind(R.id.activity_client_management_list_tabLayout_add)
    FloatingActionButton mActivityClientManagementListTabLayoutAdd;
    private ClientmanagementListAdapter mAdapter;
    /**
     * Not bound by annotation: initRecyclerView finds it inside the status layout's content view.
     */
    private RecyclerView mActivityClientManagementListRecyclerView;
    /**
     * The list the adapter displays; the refresh handlers clear and refill this same instance.
     */
    private List<String> list;
    private TextView tv_bottom_line;
    private TitlePopup titlePopup;
    /**
     * Holds the search text last read by showPageStatus.
     */
    private String searchKey;

    @Override
    public void initViews() {
        mTvTitle.setText("客户管理");
        // Order matters: initSmartRefresh uses list and mAdapter, which initRecyclerView creates,
        // and the sort popup must exist before iv_right_two can be tapped.
        initPopWindow();
        initTab();
        initRecyclerView();
        initSmartRefresh();
    }

    private void initSmartRefresh() {
        // Refresh ends the indicator first, then replaces the contents with "0" and "1". Non-empty
        // strings make the adapter remove its shimmer placeholders, so both rows show their views.
        mTestdrivecaractivityRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.showToast("下拉更多");
                refreshLayout.finishRefresh();
                list.clear();
                for (int i = 0; i < 2; i++) {
                    list.add(i + "");
                }
                showPageStatus(list);
                mAdapter.setData(list);
            }
        });
        // Load more replaces the list with two empty strings, so both rows keep their shimmer
        // placeholders.
        mTestdrivecaractivityRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ToastUtil.showToast("加载更多");
                refreshLayout.finishLoadMore();
                list.clear();
                for (int i = 0; i < 2; i++) {
                    list.add("");
                }
                showPageStatus(list);
                mAdapter.setData(list);
            }
        });
    }

    /**
     * An empty list with a search key shows SEARCH_EMPTY with that key, an empty list with no key
     * shows EMPTY, and any items show CONTENT. Both refresh handlers pass two items, so they land
     * on CONTENT. searchKey is read only on the empty branch.
     */
    private void showPageStatus(List<String> list) {
        if (list.size() == 0) {
            searchKey = mEditSearch.getText().toString();
            if (!TextUtils.isEmpty(searchKey)) {
                mStatusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey);
            } else {
                mStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            mStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    /**
     * Shows the line once lastVisibleItem reaches totalItemCount; for example, 10 and 10 show it,
     * while 9 and 10 hide it. GONE means it then takes no space.
     */
    private void showBottomeLine(final int lastVisibleItem, final int totalItemCount) {
        if (lastVisibleItem >= totalItemCount) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // Both views live in the status layout's content view, so they are looked up there rather
        // than bound.
        mActivityClientManagementListRecyclerView = (RecyclerView) mStatusLayout.getContentView().findViewById(R.id.recycler_view);
        tv_bottom_line = (TextView) mStatusLayout.getContentView().findViewById(R.id.tv_bottom_line);
        // The total label gets a rounded background and a fixed "10/10" count.
        mActivityClientManagementListTabLayoutTotal.setBackground(ImageUtils.setRoundRectShape(R.color.color_f7f7f7, 5));
        mActivityClientManagementListTabLayoutTotal.setText("10/10");
        // Ten empty strings give ten rows that all show placeholders until non-empty text arrives.
        list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("");
        }
        mAdapter = new ClientmanagementListAdapter(this, list);
        mActivityClientManagementListRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Only the first argument is non-zero: 1dp in pixels, while the other three are 0.
        TaskDecoration decoration =
                new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 1), DensityUtil.dip2px(MyApplication.getAppContext(), 0), DensityUtil.dip2px(MyApplication.getAppContext(), 0), DensityUtil.dip2px(MyApplication.getAppContext(), 0));
        mActivityClientManagementListRecyclerView.addItemDecoration(decoration);
        // A zero change duration lets rows rebound after setData update without a change
        // animation.
        mActivityClientManagementListRecyclerView.getItemAnimator().setChangeDuration(0);
        mActivityClientManagementListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mActivityClientManagementListRecyclerView.setAdapter(mAdapter);
        mAdapter.setData(list);
        // Only logs each new scroll state.
        mActivityClientManagementListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LogUtils.e("===========" + newState);
            }
        });
    }

    /**
     * 初始化tab和筛选框
     */
    private void initTab() {
        // The hint tells the user that search matches client name or phone number.
        mEditSearch.setHint("客户姓名、手机号");
        //初始化tab
        mActivityClientManagementListTabLayout.addTab(mActivityClientManagementListTabLayout.newTab().setText("线索"), 0);
        mActivityClientManagementListTabLayout.addTab(mActivityClientManagementListTabLayout.newTab().setText("意向"), 1);
        // Tab 0 is selected before the listener is added, so no callback fires for this first
        // selection.
        mActivityClientManagementListTabLayout.getTabAt(0).select();
        //修改间距
        TabUtils.reduceMarginsInTabs(mActivityClientManagementListTabLayout, DensityUtil.dip2px(MyApplication.mContext, 40));
        //绑定事件
        mActivityClientManagementListTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only leaving a tab does anything: it toasts the tab's position followed by "uu",
                // so moving from the first tab to the second shows "0uu".
                com.pribetia.gecko.geckocar.util.ToastUtil.showToast(tab.getPosition() + "uu");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initPopWindow() {
        // The theme is applied before the popup is created with this activity as its context.
        this.setTheme(R.style.AccidentVehicleLsCarAppTheme);
        titlePopup = new TitlePopup(this, -2, -2);
        //给标题栏弹窗添加子类
        titlePopup.setItemOnClickListener(onitemClick);
        // Four sort choices are added in this order: latest follow-up, intent first, newest
        // record, oldest record.
        titlePopup.addAction(new ActionItem(this, "最近跟进"));
        titlePopup.addAction(new ActionItem(this, "意向优先"));
        titlePopup.addAction(new ActionItem(this, "最新建档"));
        titlePopup.addAction(new ActionItem(this, "最早建档"));
    }

    /**
     * Field initializers run at construction, so this listener already exists when initPopWindow
     * hands it to the popup. Its handler does nothing with the chosen item.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
        }
    };

    @Override
    protected void finishPage() {
        finish();
    }

    @OnClick({R.id.iv_right_one, R.id.iv_right_two, R.id.activity_client_management_list_tabLayout_add})
    public void onViewClicked(View view) {
        // Routes the three views the binder wires to this method: the filter icon shows a toast,
        // the second icon opens the sort popup, and the add button shows a toast.
        switch (view.getId()) {
            case R.id.iv_right_one:
                com.pribetia.gecko.geckocar.util.ToastUtil.showToast("筛选");
                break;
            case R.id.iv_right_two:
                // titlePopup is set by initPopWindow, which initViews runs before any click can
                // arrive.
                titlePopup.show(mIvRightTwo);
                break;
            case R.id.activity_client_management_list_tabLayout_add:
                com.pribetia.gecko.geckocar.util.ToastUtil.showToast("添加");
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Every row opens TopShopCarActivity whatever its position, then toasts the tapped
        // position.
        startActivity(new Intent(this, TopShopCarActivity.class));
        com.pribetia.gecko.geckocar.util.ToastUtil.showToast(position+"");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_client_management_list;
    }

}
