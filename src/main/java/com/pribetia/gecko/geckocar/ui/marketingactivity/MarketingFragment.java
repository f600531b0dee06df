/*
 * Shows marketing activities in a two-column pull-to-refresh grid and opens a detail screen when
 * an item is tapped. initViews builds the list, adapter, decoration and refresh listener.
 * Pull-down and pull-up gestures go to the presenter, which answers through onReturnData or
 * onReturnDataLoadMore and through the finish and isHasMore callbacks. The presenter reference
 * arrives only through setPresenter, and both load methods do nothing while it is null. The data
 * list is created once and changed in place, so the adapter keeps seeing the same list.
 */
package com.pribetia.gecko.geckocar.ui.marketingactivity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.marketing.MarketListAdapter;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.decoration.GridDecoration;
import com.pribetia.gecko.geckocar.ui.marketdetail.MarketDetailActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.login.MarketData;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销活动
 */
public class MarketingFragment extends BaseFragment implements MarketContract.View, MarketListAdapter.RecyclerListener {



    private static String TYPE = "type";
    @Bind(R.id.recyclerV)
    RecyclerView mRecyclerView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    private List<MarketData.ResultBean> mMarketDataList;
    private MarketListAdapter mMarketListAdapter;
    private MarketContract.Preseter presenter;

    /**
     * 页码
     */
    private int pageIndex;
    /**
     * 每页显示条数
     */
    private int pageSize = 10;

    /**
     * 页签
     */

    private int pageState;

    /**
     * Stores the type string under the TYPE key, and initViews reads it back with getArguments, so
     * initViews expects a fragment built through this factory.
     */
    public static MarketingFragment newInstance(String type) {
        MarketingFragment fragment = new MarketingFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }


    @Override
    public void initViews(View view) {
        String type = getArguments().getString(TYPE);
//        初始化Preseter
        new MarketPreseter(this, getBaseActivity(), type);
        mMarketDataList = new ArrayList<>();


//        recyclerView分割线
        GridDecoration ecoration = new GridDecoration(DensityUtil.dip2px(getBaseActivity(), 12));
        mRecyclerView.addItemDecoration(ecoration);

        mMarketListAdapter = new MarketListAdapter(mMarketDataList);
        mMarketListAdapter.setRecyclerListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
        mRecyclerView.setAdapter(mMarketListAdapter);
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //                加载更多页码
                pageIndex = pageIndex + 10;
                LogUtils.e("营销活动onLoadMore  " + pageIndex);
                getMarketListLoadMode();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
//                刷新，页码重置为0
                LogUtils.e("营销活动onRefresh");
                // Resetting here means the next load-more starts again from offset 10; the refresh
                // request itself passes no page values.
                pageIndex = 0;
                getMarketListLoad();
            }
        });

    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onReturnData(List<MarketData.ResultBean> resultBeanList) {

        // The list is cleared and refilled in place rather than replaced, so the reference handed
        // to the adapter in initViews stays the one being changed. A refresh replaces every item,
        // while onReturnDataLoadMore only appends.
        mMarketDataList.clear();
        mMarketDataList.addAll(resultBeanList);
        mMarketListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReturnDataLoadMore(List<MarketData.ResultBean> resultBeanList) {
        mMarketDataList.addAll(resultBeanList);
        mMarketListAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        // The binder's unbind sets smartRefresh to null, so a presenter callback that arrives
        // after the views are released skips the call instead of throwing.
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
        }
    }

    @Override
    public void finishRefresh() {
        if (smartRefresh != null) {
            smartRefresh.finishRefresh();
        }
    }

    @Override
    public void setPresenter(MarketContract.Preseter presenter) {
        this.presenter = presenter;

    }

    //    Adapter的监听器，第position个item
    @Override
    public void onItemClick(int position) {
        LogUtils.e("营销活动position  " + position + mMarketDataList.get(position).getSPA_ID());
//        点击进入营销详情
        Bundle bundle = new Bundle();
        // The tapped item's SPA_ID and SPA_TITLE go to MarketDetailActivity under the "id" and
        // "title" keys; position indexes the same list the adapter displays.
        bundle.putString("id", mMarketDataList.get(position).getSPA_ID());
        bundle.putString("title", mMarketDataList.get(position).getSPA_TITLE());
        MarketDetailActivity.start(getContext(), bundle);

    }


    /**
     * 营销活动列表的的加载
     */
    public void getMarketListLoad() {
        LogUtils.e("营销活动22");
        if (presenter != null) {
            presenter.getActivityList();
        }



    }

    /**
     * 营销活动加载更多
     */
    public void getMarketListLoadMode() {
        if (presenter != null) {
            presenter.getActivityListLoadMore(String.valueOf(pageIndex), String.valueOf(pageSize));
        }

    }


    /**
     * 有没有更多数据，加载分页隐藏
     *
     * @param hasMore 是否加载展示
     */
    @Override
    public void isHasMore(boolean hasMore) {
//        当hasMore为false时隐藏加载更多
        smartRefresh.setNoMoreData(!hasMore);
        // When hasMore is false, the layout is marked as having no more data and load-more is
        // disabled, so pulling up no longer reaches onLoadMore; true turns both back on.
        smartRefresh.setEnableLoadMore(hasMore);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketing;
    }


}
