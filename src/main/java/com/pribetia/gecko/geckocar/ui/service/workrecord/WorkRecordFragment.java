/*
 * Shows one filtered, paged list of work records and lets the user refresh or load more. initViews
 * sets up the list and its decorations, reads the type and customer number from the arguments,
 * creates the presenter, which sets itself through setPresenter, and then asks for the first page.
 * Pages are offsets in steps of 10. A reply for offset 0 replaces the shared list and any other
 * offset appends to it. mRefreshing and mHasMore decide whether a load-more gesture sends a
 * request. Tapping a row opens the detail screen with that record's TXN_ID.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.WorkRecordAdapter;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.decoration.PolicyDecoration;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.XzdWorkOrderDetailActivity;
import com.pribetia.gecko.geckocar.util.DecorationUtils;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.WorkRecordListModel;

import java.util.ArrayList;
import java.util.List;

public class WorkRecordFragment extends BaseFragment implements WorkRecordAdapter.RecyItemListener, WorkRecordListContact.View {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    private WorkRecordAdapter mWorkRecordAdapter;
    /**
     * The adapter and the sticky decoration both hold this same list, so it is only ever changed
     * in place.
     */
    private List<WorkRecordListModel.ResultBean> mWorkRecordData = new ArrayList<>();
    private PowerfulStickyDecoration decoration;
    /**
     * Taken from the server's page model on each successful reply, and false before the first one.
     */
    private boolean mHasMore;
    /** True from a pull to refresh until its reply or failure arrives. */
    private boolean mRefreshing;
    /**
     * Offset of the last requested page: 0 for the first, then 10, 20, and so on.
     */
    private int pageIndex = 0;
    private String mType;
    private WorkRecordListContact.Preseter presenter;
    private String mCus_no;


    /**
     * Stores the filter type and customer number as arguments so that getArg can read them back
     * after the fragment is created.
     */
    public static WorkRecordFragment newInstance(String type, String cus_no) {
        WorkRecordFragment fragment = new WorkRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("cus_no", cus_no);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        initData();
        getArg();
        // The presenter is not kept in a local variable; its constructor calls setPresenter, so
        // presenter is set before the next line uses it.
        new WorkRecodListPreseter(this, getBaseActivity());
        presenter.getWordRecordList(mCus_no, mType, pageIndex + "");
        initEvent();
    }

    private void getArg() {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            mCus_no = getArguments().getString("cus_no");
        }
    }

    private void initData() {
        mWorkRecordAdapter = new WorkRecordAdapter(mWorkRecordData);
        mWorkRecordAdapter.setRecyItemListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        decoration = DecorationUtils.setRecordDecoration(mWorkRecordData, getBaseActivity());
        recyclerView.addItemDecoration(decoration);
        recyclerView.addItemDecoration(new PolicyDecoration(DensityUtil.dip2px(getBaseActivity(), 5)));
        recyclerView.setAdapter(mWorkRecordAdapter);
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more is skipped when the server reported no more pages or a refresh is
                // still pending. After replies at offset 0 and 10 with hasMore true, for example,
                // the next request is for "20".
                if (mHasMore && !mRefreshing) {
                    pageIndex = pageIndex + 10;
                    presenter.getWordRecordList(mCus_no, mType, pageIndex + "");
                }
                // The spinner is closed straight away whether a request was sent or not, and the
                // reply fills the list later.
                refreshLayout.finishLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to offset 0 makes the reply replace the list instead of appending to
                // it.
                pageIndex = 0;
                mRefreshing = true;
                presenter.getWordRecordList(mCus_no, mType, pageIndex + "");
                refreshLayout.finishRefresh();

            }
        });
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the shared list, which matches the adapter's rows.
        startActivity(new Intent(getBaseActivity(), XzdWorkOrderDetailActivity.class)
                        .putExtra("TxnId", mWorkRecordData.get(position).getTXN_ID())
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_record;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void showFailure(String message) {
        mRefreshing = false;
        ToastUtil.toastShortShow(MyApplication.getAppContext(), message);
    }

    @Override
    public void showSucesss(WorkRecordListModel workRecordListModel) {
        mRefreshing = false;
        mHasMore = workRecordListModel.getSePageModel().isHasMore();
        List<WorkRecordListModel.ResultBean> result = workRecordListModel.getResult();
        // Offset 0 means a first load or a refresh, so the old rows are dropped first; any later
        // offset adds the page to the end.
        if (pageIndex == 0) {
            mWorkRecordData.clear();
            mWorkRecordData.addAll(result);
        } else {
            mWorkRecordData.addAll(result);
        }
        // A full notify redraws every row, and the decoration reads the same list.
        mWorkRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(WorkRecordListContact.Preseter preseter) {
        presenter = preseter;
    }


}
