/*
 * Lists parts purchase requests with keyword search, pull-to-refresh and incremental loading, and
 * lets the user place an order on one. initViews registers with EventBus, builds the adapter over
 * mResultBeanList, and creates TpPartsPurchasePreseter, which stores itself through setPresenter.
 * It then requests the first page with an empty key before wiring the listeners. pageIndex and
 * mLoadingMore hold the paging state: showRecyclerViewResult replaces the list when pageIndex is 0
 * and appends otherwise, while showFailure steps pageIndex back after a failed load-more. Tapping
 * a row opens PlaceOrderDialog, whose callback sends the order through the presenter.
 */
package com.pribetia.gecko.geckocar.ui.tp_partspurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.OnRecyclerViewItemClickListener;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshNewCarEvent;
import com.pribetia.gecko.geckocar.data.event.RefreshPartsEvent;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.dialog.PartsPurchaseDialog;
import com.pribetia.gecko.geckocar.dialog.PlaceOrderDialog;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchMyDemandActivity;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseAdapter;
import com.pribetia.gecko.geckocar.ui.partspurchase.PartsPurchaseAddActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.PartsBuyListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配件采购大厅
 */
public class TpPartsPurchaseActivity extends BaseActivity implements TpPartsPurchaseContract.View, OnRecyclerViewItemClickListener {
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.ll_search)
    LinearLayout mllSearch;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.parts_purchase_tag)
    TextView mPartsPurchaseTag;
    @Bind(R.id.parts_purchase_recyclerView)
    RecyclerView mPartsPurchaseRecyclerView;
    @Bind(R.id.parts_purchase_smartRefresh)
    SmartRefreshLayout mPartsPurchaseSmartRefresh;
    @Bind(R.id.parts_purchase_commit)
    TextView mPartsPurchaseCommit;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;

    private TpPartsPurchaseContract.Preseter mPreseter;
    private PartsPurchaseDialog partsPurchaseDialog;
    /**
     * Sent to the server as text. It starts at 0 and grows by 10 on each load-more, so after two
     * load-mores the request carries "20".
     */
    private int pageIndex = 0;
    /**
     * Copied from the last successful response. It stays false until the first response arrives,
     * and load-more requests nothing while it is false.
     */
    private boolean mHasMore;
    /** True while a load-more request is outstanding, so a failed page can be requested again. */
    private boolean mLoadingMore;
    private PartsPurchaseAdapter partsPurchaseAdapter;
    private List<PartsBuyListModel.ResultBean> mResultBeanList = new ArrayList<>();
    /**
     * Empty for the first request, then read again from editSearch before every later request.
     */
    private String SearchKey = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_parts_purchase;
    }

    @Override
    public void initViews() {
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mTvTitle.setText("配件采购");
        mPartsPurchaseCommit.setText("我要配件");
        mllSearch.setVisibility(View.GONE);
        mTvRight.setText("我的需求");
        initData();
        // the presenter registers itself through setPresenter
        new TpPartsPurchasePreseter(this, this);
        // mPreseter exists only after the constructor above has called setPresenter, so this
        // request must follow it.
        mPreseter.getRecyclerViewData(SearchKey, pageIndex + "");
        initEvent();
    }

    private void initData() {
        /*RecyclerView 布局管理*/
        partsPurchaseAdapter = new PartsPurchaseAdapter(mResultBeanList);
        partsPurchaseAdapter.setOnItemClickListener(this);
        // Both spacings are given in dp and converted to pixels for the current screen density.
        CollectionDecoration decoration = new CollectionDecoration(DensityUtil.dip2px(this, 5),
                DensityUtil.dip2px(this, 1));
        mPartsPurchaseRecyclerView.addItemDecoration(decoration);
        mPartsPurchaseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPartsPurchaseRecyclerView.setAdapter(partsPurchaseAdapter);

    }

    private void initEvent() {
        mPartsPurchaseSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Example: with pageIndex 10 and mHasMore true, pageIndex becomes 20 and "20" is
                // requested. If that request fails, showFailure sees mLoadingMore and restores
                // pageIndex to 10.
                if (mHasMore) {
                    pageIndex += 10;
                    mLoadingMore = true;
                    SearchKey = editSearch.getText().toString().trim();
                    mPreseter.getRecyclerViewData(SearchKey, pageIndex + "");
                }
                // The load-more indicator is closed right away, without waiting for the response.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting pageIndex to 0 makes showRecyclerViewResult replace the list instead
                // of appending to it.
                pageIndex = 0;
                SearchKey = editSearch.getText().toString().trim();
                mPreseter.getRecyclerViewData(SearchKey, pageIndex + "");
                refreshlayout.finishRefresh();
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    SearchKey = editSearch.getText().toString().trim();
                    // A new search starts from 0, so its results replace the current list.
                    pageIndex = 0;
                    mPreseter.getRecyclerViewData(SearchKey, pageIndex + "");
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_right, R.id.parts_purchase_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, PartsPurchMyDemandActivity.class));
                break;
            case R.id.parts_purchase_commit:
                // PartsPurchaseAddActivity receives, under the key TYPE, the same text shown on
                // the commit button.
                Bundle bundle = new Bundle();
                bundle.putString("TYPE", "我要配件");
                PartsPurchaseAddActivity.start(this, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void setPresenter(TpPartsPurchaseContract.Preseter presenter) {
        mPreseter = presenter;
    }

    @Override
    public void showFailure(String error) {
        // Only a failed load-more rolls pageIndex back, and the pageIndex >= 10 check keeps it
        // from dropping below 0. A failed first load, refresh or search leaves pageIndex at 0.
        if (mLoadingMore && pageIndex >= 10) {
            pageIndex -= 10;
        }
        mLoadingMore = false;
        ToastUtil.toastShortShow(getApplicationContext(), error);
    }

    @Override
    public void showRecyclerViewResult(PartsBuyListModel partsBuyListModel) {
        mHasMore = partsBuyListModel.getSePageModel().isHasMore();
        mLoadingMore = false;
        List<PartsBuyListModel.ResultBean> result = partsBuyListModel.getResult();
        // pageIndex 0 means a first page from startup, refresh or search, so old rows are dropped;
        // any other value appends the next page.
        if (pageIndex == 0) {
            mResultBeanList.clear();
            mResultBeanList.addAll(result);
        } else {
            mResultBeanList.addAll(result);
        }
        // The adapter holds mResultBeanList itself, so changing the list and then notifying is
        // enough to redraw.
        partsPurchaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrderResult() {
        // Runs after a successful order and dismisses partsPurchaseDialog only when that field is
        // set.
        if (partsPurchaseDialog != null) {
            partsPurchaseDialog.dismiss();
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes mResultBeanList, the list the adapter shows.
        PlaceOrderDialog newInstance = PlaceOrderDialog.newInstance(mResultBeanList.get(position));
        newInstance.show(TpPartsPurchaseActivity.this);
        // The five values the dialog collects are passed unchanged to mPreseter.order, whose
        // result arrives in showOrderResult or showFailure.
        newInstance.setOnOrderLister(new PlaceOrderDialog.OnOrderLister() {
            @Override
            public void startOrder(String buy_id, String customer_mobile, String car_info,
                                   String vin_code, String remark) {
                mPreseter.order(buy_id, customer_mobile, car_info, vin_code, remark);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshPage(RefreshPartsEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshPages(RefreshNewCarEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews, so the bus stops delivering events to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        if (partsPurchaseAdapter != null) {
            partsPurchaseAdapter = null;
        }
        if (mResultBeanList != null) {
            mResultBeanList.clear();
            mResultBeanList = null;
        }
    }
}
