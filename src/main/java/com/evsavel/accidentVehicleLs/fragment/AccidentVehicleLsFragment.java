/*
 * Shows a pageable, searchable list of accident-vehicle leads for one status and opens a detail
 * screen for a tapped row. A presenter created on first visibility registers itself back through
 * setPresenter. Every request then goes through that presenter with the current status, search
 * key, sort value, row offset and a page size of "10". Responses arrive in showSucess, which
 * replaces the list when the offset is 0 and appends otherwise. Pull-to-refresh, load-more and
 * three EventBus subscribers (search text, sort value, search trigger) all change the offset and
 * request again, but the event handlers send nothing until the presenter exists.
 */
package com.evsavel.accidentVehicleLs.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.accidentVehicleLs.activity.AccidentVehicleLsDetailsActivity;
import com.evsavel.accidentVehicleLs.adapter.AccidentVehicleLsFragmentAdapter;
import com.evsavel.accidentVehicleLs.contact.AccidentVehicleLsContact;
import com.evsavel.accidentVehicleLs.presenter.AccidentVehicleLsPresenter;
import com.pribetia.gecko.geckocar.base.BaseFragment;
import com.pribetia.gecko.geckocar.data.event.SearchWordRecordEvent;
import com.pribetia.gecko.geckocar.decoration.PolicyDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.work.AccidentVehicleLsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccidentVehicleLsFragment extends BaseFragment implements AccidentVehicleLsFragmentAdapter.RecyItemListener, AccidentVehicleLsContact.View {
    private AccidentVehicleLsFragmentAdapter mAccidentVehicleLsFragmentAdapter;
    private SmartRefreshLayout vehicleLsFragmentSmartRefresh;
    private RecyclerView vehicleLsFragmentRecyclerView;
    /**
     * Rows returned so far. This fragment owns the list: it is filled by showSucess, handed to the
     * adapter after each response, and cleared and set to null in onDestroy.
     */
    private List<AccidentVehicleLsViewModel.ResultBean> mAccidentVehicleLsData;
    private AccidentVehicleLsViewModel mViewModel;
    private AccidentVehicleLsContact.Presenter presenter;
    /**
     * The "type" argument as text, so type 3 becomes "3". It stays null when no arguments were
     * set.
     */
    private String lsStatus;
    /**
     * Taken from the last response's page model. While it is false, load-more sends no request.
     */
    private boolean mHasMore;
    /**
     * A row offset, not a page number. It is 0 for the first page and grows by 10 for each
     * load-more, so the third page asks for offset 20.
     */
    private int pageIndex;
    /**
     * Empty until a search event supplies text. It is sent with every request, including refresh
     * and load-more.
     */
    private String searchKey;
    private PowerfulStickyDecoration decoration;
    /**
     * Sort value sent with every request. Each Integer event replaces it.
     */
    private int OrderBy = 2;
    public AccidentVehicleLsFragment() {
        pageIndex = 0;
        searchKey = "";
    }

    /**
     * The type stored here is read in onFragmentFirstVisible and becomes the status for every
     * request.
     */
    public static AccidentVehicleLsFragment newInstance(int type) {
        AccidentVehicleLsFragment fragment = new AccidentVehicleLsFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.accident_vehicle_ls_fragment;
    }

    @Override
    public void initViews(View view) {
        // The check avoids a second register call, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views must be bound before initData configures the RecyclerView and before initEvent
        // attaches the listener.
        findId(view);
        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // No request is sent here, and the offset is kept so load-more continues after the rows
        // already shown.
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(SearchWordRecordEvent event) {
        // searchKey is updated even when isHasSearch is false, so the new text is used by the next
        // refresh or load-more without a request being made now.
        searchKey = event.getSearchContent();
        if (event.isHasSearch() && presenter != null) {
            pageIndex = 0;
             presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(Integer orderBy) {
        OrderBy = orderBy;
        if (presenter == null) {
            return;
        }
        pageIndex = 0;
        presenter.getAccidentVehicleList(lsStatus, searchKey,OrderBy, pageIndex + "", "10");
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void search(Boolean hasSearch) {
        if (hasSearch && presenter != null) {
            pageIndex = 0;
            presenter.getAccidentVehicleList(lsStatus, searchKey, OrderBy, pageIndex + "", "10");
        }
    }
    private void initEvent() {
        vehicleLsFragmentSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // When the last response reported no more rows, the indicator is closed and no
                // request is sent.
                if (mHasMore) {
                    pageIndex = pageIndex + 10;
                    presenter.getAccidentVehicleList(lsStatus, searchKey,OrderBy, pageIndex + "", "10");
                }
                // This runs straight away, not when the response comes back.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes showSucess drop the earlier rows instead of appending.
                pageIndex = 0;
                presenter.getAccidentVehicleList(lsStatus, searchKey,OrderBy, pageIndex + "", "10");
                refreshLayout.finishRefresh();
            }
        });

    }

    private void initData() {
        mAccidentVehicleLsData = new ArrayList<>();
        // Ten empty rows are given to the adapter, so the list shows placeholder entries until the
        // first response. The adapter is built on mAccidentVehicleLsData, and showSucess later
        // sets that list back on the adapter.
        List<AccidentVehicleLsViewModel.ResultBean> demoData = new ArrayList<>();
        for (int j = 0; j < 10; j++) {
            demoData.add(new AccidentVehicleLsViewModel.ResultBean());
        }
        mAccidentVehicleLsFragmentAdapter = new AccidentVehicleLsFragmentAdapter(mAccidentVehicleLsData);
        mAccidentVehicleLsFragmentAdapter.setRecyItemListener(this);
        vehicleLsFragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        // A 5 dp spacing is converted to pixels for the current screen density.
        vehicleLsFragmentRecyclerView.addItemDecoration(new PolicyDecoration(DensityUtil.dip2px(getBaseActivity(), 5)));
        vehicleLsFragmentRecyclerView.setAdapter(mAccidentVehicleLsFragmentAdapter);
        mAccidentVehicleLsFragmentAdapter.setData(demoData);
    }

    private void findId(View view) {
        vehicleLsFragmentSmartRefresh = view.findViewById(R.id.vehicle_ls_fragment_smartRefresh);
        vehicleLsFragmentRecyclerView = view.findViewById(R.id.vehicle_ls_fragment_recyclerView);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Must run before the request so that lsStatus is set.
        getArg();
        // The result is not stored, because the constructor calls setPresenter, which fills the
        // presenter field used on the next line.
        new AccidentVehicleLsPresenter(this, getBaseActivity());
        pageIndex = 0;
        presenter.getAccidentVehicleList(lsStatus, searchKey,OrderBy, pageIndex + "", "10");
    }

    private void getArg() {
        if (getArguments() != null) {
            lsStatus = getArguments().getInt("type") + "";
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops the subscriber methods from running after the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

        if (mAccidentVehicleLsData != null) {
            mAccidentVehicleLsData.clear();
            mAccidentVehicleLsData = null;
        }
    }

    @Override
    public void onItemClick(int position) {
        try {
            // Any exception from the lookup or from starting the activity, such as a position past
            // the loaded list, is printed and the tap is ignored.
            AccidentVehicleLsDetailsActivity.start(getContext(), mAccidentVehicleLsData.get(position).getLEADS_ID());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void showFailure(String res) {
        ToastUtil.toastShortShow(MyApplication.getAppContext(), res);

    }

    @Override
    public void showSucess(AccidentVehicleLsViewModel scoreWorkModel) {
        // The flag is read before the rows, so the next load-more decision uses this response.
        mHasMore = scoreWorkModel.getSePageModel().isHasMore();
        List<AccidentVehicleLsViewModel.ResultBean> GetDictionaryData = scoreWorkModel.getResult();
        // pageIndex is read when the response arrives. A value of 0 means a fresh load, so the
        // previous rows are removed first.
        if (pageIndex == 0) {
            mAccidentVehicleLsData.clear();
            mAccidentVehicleLsData.addAll(GetDictionaryData);
        } else {
            mAccidentVehicleLsData.addAll(GetDictionaryData);
        }
        // The same list object is passed to the adapter every time.
        mAccidentVehicleLsFragmentAdapter.setData(mAccidentVehicleLsData);
    }

    @Override
    public void setPresenter(AccidentVehicleLsContact.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAccidentVehicleLsFragmentAdapter.onDestroyAdapter();
    }
}
