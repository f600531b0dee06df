/*
 * Shows one tab's list of work orders, pages through it and reacts to search and refresh events.
 * initViews registers the fragment on EventBus and prepares the list, but the first request waits
 * for onFragmentFirstVisible, which reads the tab type and creates the presenter. Every load calls
 * presenter.getWorkRecordList with the tab type, the current search text and pageIndex. showSucess
 * replaces the list when pageIndex is 0 and appends to it otherwise. Pull to refresh, a search
 * event and a refresh event all reset pageIndex to 0 first, while load more adds 10.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecordmanage;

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
import com.pribetia.gecko.geckocar.data.event.RefreshWorkListEvent;
import com.pribetia.gecko.geckocar.data.event.SearchWordRecordEvent;
import com.pribetia.gecko.geckocar.decoration.PolicyDecoration;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.XzdWorkOrderDetailActivity;
import com.pribetia.gecko.geckocar.util.DecorationUtils;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.WorkRecordListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkRecordManageFragment extends BaseFragment implements WorkRecordManageContact.View,
        WorkRecordAdapter.RecyItemListener{

    @Bind(R.id.recy_record_manage)
    RecyclerView recyclerView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    private WorkRecordManageContact.Preseter presenter;
    private WorkRecordAdapter mWorkRecordAdapter;
    /**
     * Tab type as text, such as "3"; stays null if the fragment was created without arguments.
     */
    private String mType;
    private PowerfulStickyDecoration decoration;
    /**
     * The adapter and the header decoration are given this same list, so it is changed in place
     * rather than replaced while the view exists.
     */
    private List<WorkRecordListModel.ResultBean> mWorkRecordData = new ArrayList<>();

    /**
     * An offset of records, not a page number: it starts at 0 and rises by 10 per load more, so
     * the third request of a session sends "20".
     */
    private int pageIndex = 0;
    /**
     * Taken from the last response's page model; load more requests nothing while it is false.
     */
    private boolean mHasMore;
    /**
     * Empty until a search event arrives, so the first load and refreshes before any search send
     * no search text. After a search it stays set for later refreshes and load-more calls.
     */
    private String searchContent = "";

    public static WorkRecordManageFragment newInstance(int recordType) {

        WorkRecordManageFragment fragment = new WorkRecordManageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", recordType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        LogUtils.e("=====initViews========");

        // The check keeps a repeated initViews on the same instance from registering it twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initData();
        initEvent();

    }

    private void getArg() {
        Bundle arguments = getArguments();
        // Without arguments mType stays null and is passed on as it is.
        if (arguments!=null){
            mType = String.valueOf(arguments.getInt("type"));
        }
    }

    private void initData() {
        mWorkRecordAdapter = new WorkRecordAdapter(mWorkRecordData);
        mWorkRecordAdapter.setRecyItemListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        //添加头部
        decoration = DecorationUtils.setRecordDecoration(mWorkRecordData, getBaseActivity());
        // The header decoration is added before the spacing decoration and is built over the same
        // list the adapter shows.
        recyclerView.addItemDecoration(decoration);
        recyclerView.addItemDecoration(new PolicyDecoration(DensityUtil.dip2px(getBaseActivity(), 5)));

        recyclerView.setAdapter(mWorkRecordAdapter);

    }

    @Override
    protected void onFragmentFirstVisible() {
        LogUtils.e("=====onFragmentFirstVisible========");

        //获取参数
        getArg();
        //加载数据
        new WorkRecordManagePreseter(this, getBaseActivity());
        // Constructing the presenter calls setPresenter on this fragment, which fills presenter,
        // so this request can use it. The new object is kept only through that field.
        presenter.getWorkRecordList(mType, searchContent, ""+ pageIndex);
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With no more data the request is skipped, but the footer is still closed below.
                if (mHasMore){
                    pageIndex += 10;
                    presenter.getWorkRecordList(mType, searchContent, ""+ pageIndex);
                }

                // finishLoadMore and finishRefresh run right after the request is sent, not when
                // its response arrives.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageIndex = 0;
                presenter.getWorkRecordList(mType, searchContent, "" + pageIndex);
                refreshlayout.finishRefresh();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_work_record_manage2;
    }

    @Override
    public void setPresenter(WorkRecordManageContact.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * position indexes mWorkRecordData, which lines up with the adapter rows because both use the
     * same list; the row's TXN_ID goes to the detail screen under the "TxnId" extra.
     */
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getBaseActivity(), XzdWorkOrderDetailActivity.class);
        intent.putExtra("TxnId", mWorkRecordData.get(position).getTXN_ID());
        startActivity(intent);
    }

    @Override
    public void showFailure(String errorMsg) {
        ToastUtil.toastShortShow(MyApplication.getAppContext(), errorMsg);
    }

    @Override
    public void showSucess(WorkRecordListModel workRecordListModel) {

        // hasMore is updated before the list, so the next load more decides from this response.
        mHasMore = workRecordListModel.getSePageModel().isHasMore();
        List<WorkRecordListModel.ResultBean> result = workRecordListModel.getResult();
        // For example, after a refresh pageIndex is 0, so the old rows are cleared before the new
        // ones are added; after one load more it is 10 and the new rows are appended.
        if (pageIndex == 0) {
            mWorkRecordData.clear();
            mWorkRecordData.addAll(result);
        } else {
            mWorkRecordData.addAll(result);
        }
        mWorkRecordAdapter.notifyDataSetChanged();
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread. Every registered fragment receives the
     * same event, so each tab reloads from offset 0 with the new text and its own type. Events
     * whose isHasSearch is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchWordRecordEvent event){
        if(event.isHasSearch()){
            searchContent = event.getSearchContent();
            pageIndex = 0;
            presenter.getWorkRecordList(mType, searchContent, ""+ pageIndex);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no later event reaches this fragment once it
        // is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (mWorkRecordData != null){
            mWorkRecordData.clear();
            mWorkRecordData = null;
        }
    }

    /**
     * pageIndex is always reset, but the request is skipped while no presenter exists, which is
     * the case before the fragment is first visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPage(RefreshWorkListEvent event) {
        if (event.isHasRefresh()) {
            pageIndex = 0;
            if (presenter != null) {
                presenter.getWorkRecordList(mType, searchContent, ""+ pageIndex);
            }
        }
    }

}
