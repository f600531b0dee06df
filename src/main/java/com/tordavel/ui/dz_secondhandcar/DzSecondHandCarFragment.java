/*
 * Shows a paged list of used cars, sold or unsold according to the argument given to newInstance,
 * with a search box, pull-to-refresh and load-more. initViews finds the views, fills the list with
 * placeholder rows and installs the listeners. The first time the fragment becomes visible it
 * creates the presenter, which hands itself back through setPresenter, and requests the first
 * page. Every request sends the shared fields searchKey, sellStauts, stockStauts, pageIndex and
 * pageSize. The results come back in showSucess, which replaces or appends rows depending on
 * pageIndex and updates the empty or content state, the bottom line and the counter. A refresh
 * event on the default EventBus reloads from offset zero.
 */
package com.tordavel.ui.dz_secondhandcar;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseFragment;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.adapter.DzSecondHandCarAdapter;
import com.tordavel.dz_jurisdiction.ShapeUtils;
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.GetUsedCarListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.NotNull;

/**
 * 二手车列表类
 */
public class DzSecondHandCarFragment extends DzBaseFragment implements DzSecondHandCarAdapter.OnItemClickListener, DzSecondHandCarFragmentContract.View {

    /**
     * Key under which newInstance stores the argument and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Null until onFragmentFirstVisible builds the presenter, and set only through setPresenter.
     */
    private DzSecondHandCarFragmentContract.Preseter presenter;

    private RecyclerView recyclerView;
    private DzSecondHandCarAdapter mDzSecondHandCarAdapter;
    /**
     * Rows are changed in this list, and then notifyDataSetChanged is called on the adapter that
     * was built with it.
     */
    private List<GetUsedCarListModel.ResultBean> resultList = new ArrayList<>();
    //销售状态（0=未售，1=已售）
    private int sellStauts = 0;
    //库存状态
    private int stockStauts = 0;
    /**
     * This is an offset, not a page number. Load-more adds a literal 10, equal to pageSize, so
     * requests ask for offsets 0, 10, 20 and so on; 0 means the list is replaced.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts null and is set from the trimmed search text by search, refresh, load-more and an
     * empty result.
     */
    private String searchKey;
    /**
     * Set only once, so registration with the default bus happens once per instance; onDestroy
     * unregisters.
     */
    private EventBus mEventBus;
    /**
     * Only the text that the sales-status comment calls sold (已售) switches sellStauts to 1.
     */
    private String mParam1;
    /**
     * The view binder fills these fields and sets them back to null on unbind, which is why the
     * result callbacks check them for null.
     */
    @Bind(R.id.edit_search)
    ClearableEditText mEditSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout mLlSearchBg;
    @Bind(R.id.search_tv)
    TextView mSearchTv;
    @Bind(R.id.ll_serarch)
    LinearLayout mLlSerarch;
    @Bind(R.id.status_layout)
    StatusViewLayout mStatusLayout;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @Bind(R.id.gate_action_record_count)
    TextView mGateActionRecordCount;
    /**
     * Found inside the status layout's content view rather than bound.
     */
    private TextView tv_bottom_line;

    /**
     * The value goes into the arguments bundle, which Android keeps when the fragment is
     * re-created, and is read back in onCreate.
     */
    public static DzSecondHandCarFragment newInstance(String param1) {
        DzSecondHandCarFragment fragment = new DzSecondHandCarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
        // EventBus rejects registering the same subscriber twice, so this guard keeps a repeated
        // onCreate from registering again.
        if (mEventBus == null) {
            mEventBus = EventBus.getDefault();
            mEventBus.register(this);
        }
        // Any other value, including no argument at all, lists unsold cars (0).
        if ("已售".equals(mParam1)) {
            sellStauts = 1;
        } else {
            sellStauts = 0;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dz_second_hand_car;
    }

    @Override
    public void initViews(View contentView) {
        // Order matters: initUi must find recyclerView before initData attaches the adapter to it.
        initUi();
        initSearch();
        initData();
        initEvent();
    }

    private void initUi() {
        // Both views live inside the status layout's content view, so they are looked up there.
        recyclerView = mStatusLayout.getContentView().findViewById(R.id.recycler_view);
        tv_bottom_line = mStatusLayout.getContentView().findViewById(R.id.tv_bottom_line);
    }

    private void initSearch() {

        mLlSerarch.setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_f7f7f7));
        mLlSearchBg.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(MyApplication.mContext, R.color.white, DensityUtil.dip2px(MyApplication.mContext, 160f)));
        mEditSearch.setHint("车牌号、VIN");
        mEditSearch.setHintTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.color_cccccc));
        mEditSearch.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.black_33));
    }

    private void initData() {

        // Ten placeholder rows with car id "-" show until the first response. showSucess clears
        // them because that first request uses offset 0.
        for (int i = 0; i < 10; i++) {
            GetUsedCarListModel.ResultBean bean = new GetUsedCarListModel.ResultBean();
            bean.setCAR_ID("-");
            resultList.add(bean);
        }

        mDzSecondHandCarAdapter = new DzSecondHandCarAdapter(resultList);
        mDzSecondHandCarAdapter.setOnItemClickListener(this);
        CollectionDecoration decoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 1f), DensityUtil.dip2px(MyApplication.getContext(), 11f));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(mDzSecondHandCarAdapter);

    }

    private void initEvent() {
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The offset moves ahead by one page, and the search box is read again. A key
                // edited since the last search therefore applies to the next page too.
                pageIndex += 10;
                searchKey = mEditSearch.getText().toString().trim();
                presenter.getUsedCarList(searchKey, sellStauts, stockStauts, pageIndex, pageSize);
                // The load-more indicator closes right after the request is sent, not when the
                // response arrives.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 0 makes showSucess replace the list instead of appending to it.
                pageIndex = 0;
                searchKey = mEditSearch.getText().toString().trim();
                presenter.getUsedCarList(searchKey, sellStauts, stockStauts, pageIndex, pageSize);
                refreshlayout.finishRefresh();
            }
        });
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it; other
                // actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    searchKey = mEditSearch.getText().toString().trim();
                    pageIndex = 0;
                    presenter.getUsedCarList(searchKey, sellStauts, stockStauts, pageIndex, pageSize);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onFragmentFirstVisible() {
        // the presenter registers itself through setPresenter
        new DzSecondHandCarFragmentPresenter(this, getContext());
        // The constructor above has already set presenter through setPresenter, so it is non-null
        // here.
        presenter.getUsedCarList(searchKey, sellStauts, stockStauts, pageIndex, pageSize);
    }

    @Override
    public void showSucess(@NotNull GetUsedCarListModel result) {
        // Offset 0 means a fresh search, refresh or reload, so the old rows, placeholders
        // included, are dropped. Any other offset appends; after two full load-mores the list
        // holds 30 rows.
        if (pageIndex == 0) {
            resultList.clear();
        }
        resultList.addAll(result.getResult());
        mDzSecondHandCarAdapter.notifyDataSetChanged();
        showPageStatus(resultList);
        // Load-more stays enabled only while the server reports more pages.
        if (mSmartRefresh != null)
            mSmartRefresh.setEnableLoadMore(result.getSePageModel().isHasMore());
        showBottomeLine(resultList.size(), result.getSePageModel().getTotalCount());
        showBottomeNum(resultList.size(), result.getSePageModel().getTotalCount());

    }

    @Override
    public void showIndicator(@NotNull String msg) {

    }

    /**
     * 用于显示底线的方法
     *
     * @param size
     * @param totalCount
     */
    private void showBottomeLine(int size, int totalCount) {
        // With 25 of 25 rows loaded the line shows, and with 20 of 25 it hides. An empty result
        // with totalCount 0 also shows it, since 0 >= 0.
        if (size >= totalCount) {
            tv_bottom_line.setVisibility(View.VISIBLE);
        } else {
            tv_bottom_line.setVisibility(View.GONE);
        }


    }

    private void showBottomeNum(int size, int totalCount) {
        if (mGateActionRecordCount == null)
            return;
        // A total of 0 hides the counter, though its text is still set, here to "0/0". With 20 of
        // 25 loaded it reads 20/25.
        if (totalCount != 0) {
            mGateActionRecordCount.setVisibility(View.VISIBLE);
        } else {
            mGateActionRecordCount.setVisibility(View.GONE);
        }

        mGateActionRecordCount.setText(size + "/" + totalCount);


    }

    /**
     * 用于改变提示背景图的方法
     *
     * @param list
     */
    private void showPageStatus(List<GetUsedCarListModel.ResultBean> list) {
        // An empty list re-reads the search box into searchKey. A non-empty key shows the
        // search-empty view with that key; otherwise the plain empty view shows.
        if (list.size() == 0) {
            if (mEditSearch != null)
                searchKey = mEditSearch.getText().toString().trim();
            if (!TextUtils.isEmpty(searchKey)) {
                if (mStatusLayout != null)
                    mStatusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey);
            } else {
                if (mStatusLayout != null)
                    mStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            if (mStatusLayout != null)
                mStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    @Override
    public void onItemClick(int iItemPos) {

    }

    @Subscribe
    public void refreshVehicleInfo(RefreshDzVehicleInfoDetailEvent event) {
        // The reload restarts at offset 0 with the last key that was sent, even if the search box
        // has been edited since. Before the page was first shown there is no presenter yet, and
        // onFragmentFirstVisible loads the list then.
        if (event.isHasRefresh() && presenter != null) {
            pageIndex = 0;
            presenter.getUsedCarList(searchKey, sellStauts, stockStauts, pageIndex, pageSize);
        }
    }

    @Override
    public void setPresenter(DzSecondHandCarFragmentContract.Preseter dzSecondHandCarFragmentPreseter) {
        presenter = dzSecondHandCarFragmentPreseter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the same default bus joined in onCreate, so refresh events no longer reach this
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The adapter exists only once initViews has run initData.
        if (mDzSecondHandCarAdapter != null) {
            mDzSecondHandCarAdapter.onDestroyAdapter();
        }
    }
}
