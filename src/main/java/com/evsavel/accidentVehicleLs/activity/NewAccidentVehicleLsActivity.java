/*
 * Shows a paged, filterable list of accident vehicle records and opens a record's detail screen on
 * tap. Every reload goes through presenter.getAccidentVehicleList with the shared filter state
 * (lsStatus, searchKey, OrderBy, comPanyName), a row offset pageIndex and a fixed count of 10. The
 * presenter answers through showSucess, showFailure and showSucessGetComPanyNameList.
 * Pull-to-refresh, the keyboard search action, the three filter pop-ups and EventBus events each
 * reset pageIndex to 0 before requesting, so the response replaces the list. Load-more instead
 * advances the offset, so its response is appended. The presenter must be created in initDatas
 * before the first request, and the EventBus registration in initViews is undone in onDestroy.
 */
package com.evsavel.accidentVehicleLs.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.accidentVehicleLs.adapter.AccidentVehicleLsFragmentAdapter;
import com.evsavel.accidentVehicleLs.contact.NewAccidentVehicleLsContact;
import com.evsavel.accidentVehicleLs.presenter.NewAccidentVehicleLsPresenter;
import com.evsavel.accidentVehicleLs.signin.SignInActivity;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.PolicyDecoration;
import com.pribetia.gecko.geckocar.dialog.NewAccidentVehicleLsWindow;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.DrawableUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.utils.StatusBarUtil;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.GetComPanyNameListModel;
import http.http.datamodel.work.AccidentVehicleLsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter contract's view, the adapter's row-click listener, the click listener for
 * back and search, and the checked-change listener for the three filter tabs.
 */
public class NewAccidentVehicleLsActivity extends BaseActivity implements AccidentVehicleLsFragmentAdapter.RecyItemListener, NewAccidentVehicleLsContact.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {


	    /**
	     * Adapter bound to the recycler view; after each response it receives the whole loaded
	     * list through setData.
	     */
	    private AccidentVehicleLsFragmentAdapter mAccidentVehicleLsFragmentAdapter;
	    @Bind(R.id.activity_accident_vehicle_ls_new_radiobutton_one)
	    CheckBox mActivityAccidentVehicleLsNewRadiobuttonOne;
	    @Bind(R.id.activity_accident_vehicle_ls_new_radiobutton_two)
	    CheckBox mActivityAccidentVehicleLsNewRadiobuttonTwo;
	    @Bind(R.id.activity_accident_vehicle_ls_new_radiobutton_three)
	    CheckBox mActivityAccidentVehicleLsNewRadiobuttonThree;
	    @Bind(R.id.activity_accident_vehicle_ls_new_radiogroup)
	    LinearLayout mActivityAccidentVehicleLsNewRadiogroup;
	    @Bind(R.id.ll_activity_accident_vehicle_ls_new_radiobutton_one)
	    LinearLayout mLlActivityAccidentVehicleLsNewRadiobuttonOne;
	    @Bind(R.id.ll_activity_accident_vehicle_ls_new_radiobutton_two)
	    LinearLayout mLlActivityAccidentVehicleLsNewRadiobuttonTwo;
	    @Bind(R.id.ll_activity_accident_vehicle_ls_new_radiobutton_three)
	    LinearLayout mLlActivityAccidentVehicleLsNewRadiobuttonThree;
	    @Bind(R.id.edit_search)
	    ClearableEditText mEditSearch;
	    /**
	     * Labels for the company pop-up: the first entry means no company filter, and names from
	     * getComPanyNameList are appended after it, so pop-up index i maps straight to get(i).
	     */
	    private ArrayList<String> arrayListComPanyName;
	    private TextView tv_title, tv_bottom_line, tv_day, tv_week;
	    private View ll_back, ll_search;
	    /**
	     * 刷新加载动画
	     */
	    private SmartRefreshLayout mRefreshLayout;
	    private CoordinatorLayout collapsing_toolbar_layout;
	    private AppBarLayout app_bar_layout;
	    private RecyclerView mRecyclerView;
	    private PowerfulStickyDecoration decoration;
	    private StatusViewLayout activity_accident_vehicle_ls_new_statusLayout;
	    /**
	     * Every row loaded so far for the current query; it is cleared when a response for offset
	     * 0 arrives, appended to otherwise, and indexed by onItemClick.
	     */
	    private List<AccidentVehicleLsViewModel.ResultBean> mAccidentVehicleLsData;
	    private NewAccidentVehicleLsWindow newAccidentVehicleLsWindowOne, newAccidentVehicleLsWindowThree, newAccidentVehicleLsWindowTwo;
	    private ArrayList<String> mArrayList;
	    private ArrayList<String> mArrayListThree;
	    private int mCurrentPosition = 0;
	    /**
	     * Row offset, not a page number: it advances by 10, matching the page size "10" sent with
	     * each request, e.g. 0, then 10, then 20 after two load-mores.
	     */
	    private int pageIndex = 0;
	    /**
	     * Copied from the last response's page model; load-more only sends a request while it is
	     * true.
	     */
	    private boolean mHasMore;
	    /**
	     * Trimmed text of the search box, re-read before refresh, load-more and keyboard search
	     * requests so the box's current content is what gets sent.
	     */
	    private String searchKey = "";
	    /**
	     * Sort code sent to the server; it equals the sort pop-up index plus one, so the start
	     * value 2 matches OrderBySelectIndex 1.
	     */
	    private int OrderBy = 2;
	    /**
	     * Company filter; it stays null until a company is chosen, and becomes an empty string
	     * when the first entry is picked.
	     */
	    private String comPanyName;
	    /**
	     * Index preselected when the status pop-up is reopened; the company pop-up uses
	     * comPanyNameSelectIndex the same way, and both are updated in their select callbacks.
	     */
	    private int lsStatusSelectIndex;
	    private int comPanyNameSelectIndex;
	    /**
	     * Assigned by setPresenter while the presenter is constructed in initDatas; it is null
	     * before that.
	     */
	    private NewAccidentVehicleLsContact.Presenter presenter;
	    private AccidentVehicleLsViewModel mViewModel;

	    @Override
	    public int getLayoutId() {
	        return R.layout.activity_accident_vehicle_ls_new;
	    }

	    private int mSuspensionWidth;
	    private int mSuspensionHeight;

	    /**
	     * Looks up the views, wires the refresh, load-more and keyboard search handlers, then
	     * loads data.
	     */
	    @Override
	    public void initViews() {
	        StatusBarUtil.setTranslateStateBar(this);
	        // Registered here so the search(Integer) and search(Boolean) subscribers receive
	        // events; onDestroy unregisters.
	        EventBus.getDefault().register(this);
	        collapsing_toolbar_layout = findViewById(R.id.collapsing_toolbar_layout);
	        app_bar_layout = findViewById(R.id.app_bar_layout);
	        mRefreshLayout = findViewById(R.id.refreshLayout);
	        tv_title = findViewById(R.id.tv_title);
	        ll_back = findViewById(R.id.ll_back);
	        ll_search = findViewById(R.id.ll_search);
	        activity_accident_vehicle_ls_new_statusLayout = findViewById(R.id.activity_accident_vehicle_ls_new_statusLayout);
	        // The recycler view and the end-of-list line live inside the status layout's content
	        // view, so they are looked up there rather than on the activity.
	        mRecyclerView = activity_accident_vehicle_ls_new_statusLayout.getContentView().findViewById(R.id.rv_accident_vehicle_ls);
	        tv_bottom_line = activity_accident_vehicle_ls_new_statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
	        tv_day = findViewById(R.id.tv_day);
	        tv_week = findViewById(R.id.tv_week);

	        app_bar_layout.setExpanded(false); //初始化时处于折叠状态
	        ll_back.setOnClickListener(this);
	        ll_search.setOnClickListener(this);
	        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
	            @Override
	            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
	                // Re-reads the box so a keyword that was typed but not submitted also applies
	                // to the next page.
	                NewAccidentVehicleLsActivity.this.searchKey = NewAccidentVehicleLsActivity.this.mEditSearch.getText().toString().trim();
	                // With no more rows nothing is requested, but finishLoadMore below still runs
	                // so the load-more state always ends.
	                if (NewAccidentVehicleLsActivity.this.mHasMore) {
	                    // Next offset: from 10 the request asks for rows starting at 20, ten at a
	                    // time, and showSucess appends them because pageIndex is not 0.
	                    pageIndex = pageIndex + 10;
	                    presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10", comPanyName);
	                }
	                mRefreshLayout.finishLoadMore();
	            }

	            @Override
	            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
	                // Offset 0 makes showSucess replace the list instead of appending to it.
	                pageIndex = 0;
	                NewAccidentVehicleLsActivity.this.searchKey = NewAccidentVehicleLsActivity.this.mEditSearch.getText().toString().trim();
	                presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10", comPanyName);
	                // finishRefresh is called right after issuing the request rather than from
	                // showSucess.
	                refreshlayout.finishRefresh();
	            }
	        });
	        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	            @Override
	            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	                // Only the keyboard's search action is handled; returning false for other
	                // actions leaves them to default handling.
	                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
	                    InputMethodManager inputManager = (InputMethodManager) v.getContext().getSystemService(
	                            Context.INPUT_METHOD_SERVICE);
	                    // Hides the soft keyboard before searching, using the edited view's window
	                    // token.
	                    if (inputManager.isActive()) {
	                        inputManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
	                    }
	                    searchKey = mEditSearch.getText().toString().trim();
	                    // A new keyword starts from offset 0 so the old rows are replaced.
	                    pageIndex = 0;
	                    presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10", comPanyName);
	                    return true;
	                }
	                return false;
	            }
	        });
	        LinearLayoutManager manager = new LinearLayoutManager(this);
	        mRecyclerView.setLayoutManager(manager);
	        // Order matters: initDatas needs mRecyclerView from above, and initTop creates the
	        // company label list that the company-name response appends to, so that response is
	        // only kept if it arrives after initTop has run.
	        initDatas();
	        updateTimes();
	        initTop();
	    }

	    /**
	     * 初始化 Top
	     */
	    private void initTop() {
	        DrawableUtils.setArrowDemsion(this, mActivityAccidentVehicleLsNewRadiobuttonOne);
	        DrawableUtils.setArrowDemsion(this, mActivityAccidentVehicleLsNewRadiobuttonTwo);
	        DrawableUtils.setArrowDemsion(this, mActivityAccidentVehicleLsNewRadiobuttonThree);
	        // All three tabs share this activity as listener; onCheckedChanged tells them apart by
	        // id.
	        mActivityAccidentVehicleLsNewRadiobuttonOne.setOnCheckedChangeListener(this);
	        mActivityAccidentVehicleLsNewRadiobuttonTwo.setOnCheckedChangeListener(this);
	        mActivityAccidentVehicleLsNewRadiobuttonThree.setOnCheckedChangeListener(this);
	        arrayListComPanyName = new ArrayList<>();
	        arrayListComPanyName.add("全部");
	        // Status labels in pop-up order; the chosen index is sent unchanged as lsStatus.
	        mArrayList = new ArrayList<>();
	        mArrayList.add("全部状态");
	        mArrayList.add("待跟进");
	        mArrayList.add("已送修");
	        mArrayList.add("不送修");
	        // Sort labels; index i is sent as OrderBy i + 1, e.g. the third entry gives 3.
	        mArrayListThree = new ArrayList<>();
	        mArrayListThree.add("最近跟进");
	        mArrayListThree.add("最新建档");
	        mArrayListThree.add("最早建档");
	    }

	    /**
	     * Sets up the list adapter and the presenter, then requests the first page and the company
	     * names.
	     */
	    private void initDatas() {
	        //数据 adapter
	        mAccidentVehicleLsData = new ArrayList<>();

	        // Ten blank rows are shown as placeholders; they are not added to
	        // mAccidentVehicleLsData, which stays empty until showSucess fills it and passes it to
	        // setData.
	        List<AccidentVehicleLsViewModel.ResultBean> mAccidentVehicleLsDatas = new ArrayList<>();
	        for (int i = 0; i < 10; i++) {
	            mAccidentVehicleLsDatas.add(new AccidentVehicleLsViewModel.ResultBean());
	        }
	        // The adapter is built on the shared list, then given the placeholder list through
	        // setData.
	        mAccidentVehicleLsFragmentAdapter = new AccidentVehicleLsFragmentAdapter(mAccidentVehicleLsData);
	        mAccidentVehicleLsFragmentAdapter.setRecyItemListener(this);
	        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
	        mRecyclerView.addItemDecoration(new PolicyDecoration(DensityUtil.dip2px(this, 5)));
	        mRecyclerView.setAdapter(mAccidentVehicleLsFragmentAdapter);
	        mAccidentVehicleLsFragmentAdapter.setData(mAccidentVehicleLsDatas);
	        // the presenter registers itself through setPresenter
	        new NewAccidentVehicleLsPresenter(this);
	        // Must follow the presenter's creation, since presenter is null until setPresenter
	        // runs.
	        pageIndex = 0;
	        // The first request uses the field defaults: status 1, empty keyword, order 2, offset
	        // 0 and a null company name.
	        presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10", comPanyName);
	        presenter.getComPanyNameList();
	    }


	    /**
	     * Writes fixed text into the day and week labels; nothing here reads the current date.
	     */
	    private void updateTimes() {
	        tv_day.setText("今天");
	        tv_week.setText("周五");
	    }

	    /**
	     * EventBus subscriber on the main thread for Integer events: reloads from offset 0 using
	     * the posted value as the sort code for this one request, leaving OrderBy and the sort tab
	     * unchanged.
	     */
	    @Subscribe(threadMode = ThreadMode.MAIN)
	    public void search(Integer position) {
	        pageIndex = 0;
	        presenter.getAccidentVehicleList(lsStatus, searchKey, position, pageIndex + "", "10", comPanyName);
	    }

	    /**
	     * EventBus subscriber for Boolean events: true reloads from offset 0 with the current
	     * filters, and false does nothing.
	     */
	    @Subscribe(threadMode = ThreadMode.MAIN)
	    public void search(Boolean isRef) {
	        if (isRef) {
	            pageIndex = 0;
	            presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10", comPanyName);
	        }
	    }

	    /**
	     * position must fall within mAccidentVehicleLsData, which holds only the rows loaded from
	     * responses.
	     */
	    @Override
	    public void onItemClick(int position) {
	        NewAccidentVehicleLsDetailsActivity.start(this, mAccidentVehicleLsData.get(position).getLEADS_ID());
	    }

	    /**
	     * Releases the adapter and unregisters from EventBus, matching the registration in
	     * initViews.
	     */
	    @Override
	    protected void onDestroy() {
	        super.onDestroy();
	        mAccidentVehicleLsFragmentAdapter.onDestroyAdapter();
	        EventBus.getDefault().unregister(this);
	    }

	    /**
	     * Shows the presenter's error message as a short toast on the application context and
	     * leaves the list as it was.
	     */
	    @Override
	    public void showFailure(String msg) {
	        ToastUtil.toastShortShow(MyApplication.getAppContext(), msg);
	    }

	    /**
	     * Merges a page into the list, then updates the empty state, the load-more switch and the
	     * end-of-list line.
	     */
	    @Override
	    public void showSucess(AccidentVehicleLsViewModel accidentVehicleLsViewModel) {
	        mHasMore = accidentVehicleLsViewModel.getSePageModel().isHasMore();
	        List<AccidentVehicleLsViewModel.ResultBean> results = accidentVehicleLsViewModel.getResult();
	        // Offset 0 means a fresh query, so earlier rows are dropped; any other offset appends,
	        // e.g. offset 10 adds rows 11 to 20 after the first ten.
	        if (pageIndex == 0) {
	            mAccidentVehicleLsData.clear();
	            mAccidentVehicleLsData.addAll(results);
	        } else {
	            mAccidentVehicleLsData.addAll(results);
	        }
	        mAccidentVehicleLsFragmentAdapter.setData(mAccidentVehicleLsData);
	        showPageStatus(mAccidentVehicleLsData);
	        // Load-more is switched off once the server reports no more rows.
	        if (mRefreshLayout != null)
	            mRefreshLayout.setEnableLoadMore(accidentVehicleLsViewModel.getSePageModel().isHasMore());
	        int totalCount = accidentVehicleLsViewModel.getSePageModel().getTotalCount();
	        // Example: 30 loaded of totalCount 30 shows the end line and 20 of 30 hides it; an
	        // empty result with total 0 also shows it.
	        showBottomeLine(mAccidentVehicleLsData.size(), totalCount);
	    }

	    @Override
	    public void showSucessGetComPanyNameList(GetComPanyNameListModel getComPanyNameListModel) {
	        // Appends each returned company name after the first entry; a null model adds nothing,
	        // and each call appends again.
	        if (getComPanyNameListModel != null) {
	            List<GetComPanyNameListModel.ResultBean> resultBeanList = getComPanyNameListModel.getResult();
	            for (GetComPanyNameListModel.ResultBean resultBean : resultBeanList) {
	                arrayListComPanyName.add(resultBean.getCOMPANY_NAME());
	            }
	        }
	    }

	    @Override
	    public void setPresenter(NewAccidentVehicleLsContact.Presenter presenter) {
	        this.presenter = presenter;
	    }

	    @Override
	    public void onClick(View v) {
	        // Back closes the screen; the search area opens SignInActivity.
	        switch (v.getId()) {
	            case R.id.ll_back:
	                finish();
	                break;
	            case R.id.ll_search:
	                startActivity(new Intent(getActivity(), SignInActivity.class));
	                break;
	        }
	    }

	    /**
	     * When a tab becomes checked, it opens a pop-up anchored on that tab's wrapper layout with
	     * the current choice preselected; filterTabToggle receives the changed tab first and the
	     * other two after it.
	     */
	    @Override
	    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	        //条件各种筛选
	        switch (buttonView.getId()) {
	            case R.id.activity_accident_vehicle_ls_new_radiobutton_one:
	                filterTabToggle(isChecked, mActivityAccidentVehicleLsNewRadiobuttonOne, mActivityAccidentVehicleLsNewRadiobuttonTwo, mActivityAccidentVehicleLsNewRadiobuttonThree);
	                if (isChecked)
	                    new NewAccidentVehicleLsWindow(this, mActivityAccidentVehicleLsNewRadiobuttonOne, mArrayList, lsStatusSelectIndex)
	                            .setOnAdaptRoleSelect(new NewAccidentVehicleLsWindow.onAdaptRoleSelect() {
	                                @Override
	                                public void onAdaptSelect(final int index) {
	                                    // A new status restarts from offset 0, and the pop-up
	                                    // index itself becomes the status code.
	                                    NewAccidentVehicleLsActivity.this.pageIndex = 0;
	                                    NewAccidentVehicleLsActivity.this.lsStatusSelectIndex = index;
	                                    NewAccidentVehicleLsActivity.this.lsStatus = index;
	                                    mActivityAccidentVehicleLsNewRadiobuttonOne.setText(mArrayList.get(index));
	                                    presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10", comPanyName);
	                                }

	                                @Override
	                                public void onAdaptRest() {

	                                }
	                            }).showPop(mLlActivityAccidentVehicleLsNewRadiobuttonOne);
	                break;
	            case R.id.activity_accident_vehicle_ls_new_radiobutton_two:
	                filterTabToggle(isChecked, mActivityAccidentVehicleLsNewRadiobuttonTwo, mActivityAccidentVehicleLsNewRadiobuttonOne, mActivityAccidentVehicleLsNewRadiobuttonThree);
	                if (isChecked)
	                    new NewAccidentVehicleLsWindow(this, mActivityAccidentVehicleLsNewRadiobuttonTwo, arrayListComPanyName, comPanyNameSelectIndex)
	                            .setOnAdaptRoleSelect(new NewAccidentVehicleLsWindow.onAdaptRoleSelect() {
	                                @Override
	                                public void onAdaptSelect(final int index) {
	                                    NewAccidentVehicleLsActivity.this.pageIndex = 0;
	                                    NewAccidentVehicleLsActivity.this.comPanyNameSelectIndex = index;
	                                    // Index 0 is the first entry and is sent as an empty name;
	                                    // any other index sends the chosen company name.
	                                    if (index == 0) {
	                                        NewAccidentVehicleLsActivity.this.comPanyName = "";
	                                    } else {
	                                        NewAccidentVehicleLsActivity.this.comPanyName = arrayListComPanyName.get(index);
	                                    }
	                                    mActivityAccidentVehicleLsNewRadiobuttonTwo.setText(arrayListComPanyName.get(index));
	                                    presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10", comPanyName);
	                                }

	                                @Override
	                                public void onAdaptRest() {

	                                }
	                            }).showPop(mLlActivityAccidentVehicleLsNewRadiobuttonTwo);
	                break;
	            case R.id.activity_accident_vehicle_ls_new_radiobutton_three:
	                filterTabToggle(isChecked, mActivityAccidentVehicleLsNewRadiobuttonThree, mActivityAccidentVehicleLsNewRadiobuttonTwo, mActivityAccidentVehicleLsNewRadiobuttonOne);
	                if (isChecked)
	                    new NewAccidentVehicleLsWindow(this, mActivityAccidentVehicleLsNewRadiobuttonThree, mArrayListThree, OrderBySelectIndex)
	                            .setOnAdaptRoleSelect(new NewAccidentVehicleLsWindow.onAdaptRoleSelect() {
	                                @Override
	                                public void onAdaptSelect(final int index) {
	                                    // Example: picking index 0 sends OrderBy 1, and the stored
	                                    // index preselects that entry next time.
	                                    OrderBySelectIndex = index;
	                                    pageIndex = 0;
	                                    OrderBy = index + 1;
	                                    mActivityAccidentVehicleLsNewRadiobuttonThree.setText(mArrayListThree.get(index));
	                                    presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10", comPanyName);
	                                }

	                                @Override
	                                public void onAdaptRest() {

	                                }
	                            }).showPop(mLlActivityAccidentVehicleLsNewRadiobuttonThree);
	                break;
	        }
	    }

	    /**
	     * Defaults for the first request: status 1, and sort index 1, which corresponds to OrderBy
	     * 2.
	     */
	    private int lsStatus = 1;
	    private int OrderBySelectIndex = 1;

	    /**
	     * Shows the end-of-list line once every row the server counts has been loaded.
	     */
	    private void showBottomeLine(int size, int totalCount) {
	        if (size >= totalCount)
	            tv_bottom_line.setVisibility(View.VISIBLE);
	        else
	            tv_bottom_line.setVisibility(View.GONE);
	    }

	    /**
	     * Chooses between the list, a search-empty view carrying the keyword and a plain empty
	     * view; it also refreshes searchKey from the box.
	     */
	    private void showPageStatus(List<AccidentVehicleLsViewModel.ResultBean> moviesInfoList) {
	        if (moviesInfoList.size() == 0) {
	            searchKey = mEditSearch.getText().toString().trim();
	            if (!TextUtils.isEmpty(searchKey)) {
	                //搜索结果为空
	                activity_accident_vehicle_ls_new_statusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey);
	            } else {
	                activity_accident_vehicle_ls_new_statusLayout.switchState(ViewState.EMPTY, "");
	            }
	        } else {
	            activity_accident_vehicle_ls_new_statusLayout.switchState(ViewState.CONTENT, "");
	        }
	    }
	}
