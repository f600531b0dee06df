/*
 * Shows the unpaid work orders for one vehicle, identified by a car id or a VIN taken from the
 * launching intent. initViews runs its steps in order: the list, the refresh layout and the header
 * text, then the presenter, which hands itself back through setPresenter and is asked for the
 * list. Replies arrive through getAllChannelDeviceSuccess, which refills dataList in place, or
 * through showError. Pull-to-refresh repeats the same request.
 */
package com.tordavel.ui.dz_monitor_no_appearance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.TaskDecoration;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.tordavel.adapter.DzNoSettlementWorkOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import http.http.datamodel.dz.GetUnpaidOrderListModel;

import java.util.ArrayList;

/**
 * 单子列表：未结算
 */
public class NoSettlementWorkOrderListActivity extends DzBaseActivity implements DzSettlementWorkOrderListContract.View {
    /**
     * This is set only by setPresenter, which the presenter constructor calls, so it is null until
     * initViews builds the presenter.
     */
    private DzSettlementWorkOrderListContract.Preseter mPreseter;
    private RecyclerView recyclerView;
    private TextView tv_bottom_line;
    /**
     * The activity owns this single list and shares it with the adapter, so it is cleared and
     * refilled rather than replaced.
     */
    private ArrayList<GetUnpaidOrderListModel.ResultBean.SoListBean> dataList;
    private DzNoSettlementWorkOrderListAdapter mAllOrderPayAdapter;

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.activity_no_settlement_work_order_list_car_name)
    TextView mActivityNoSettlementWorkOrderListCarName;
    @Bind(R.id.activity_no_settlement_work_order_list_state)
    TextView mActivityNoSettlementWorkOrderListState;
    @Bind(R.id.activity_no_settlement_work_order_list_statusLayout)
    StatusViewLayout mActivityNoSettlementWorkOrderListStatusLayout;
    @Bind(R.id.activity_no_settlement_work_order_list_smartRefresh)
    SmartRefreshLayout mActivityNoSettlementWorkOrderListSmartRefresh;

    /**
     * Intent keys: CONFIG names the Bundle extra, and CARID and VIN name the strings inside that
     * bundle.
     */
    public static final String VIN = "vin";
    public static final String CARID = "carId";
    public static final String CONFIG = "config";

    private String carId = "";
    private String vin = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_settlement_work_order_list;
    }

    @Override
    public void initViews() {
        mTvTitle.setText("提示");
        initStatusViewLayout();
        initSmartrefreshlayout();

        mActivityNoSettlementWorkOrderListState.setText("工单未结算");

        Bundle b = getIntent().getBundleExtra(CONFIG);
        carId = b.getString(CARID);
        vin = b.getString(VIN);

        // The car id takes priority over the VIN. With carId "A1" the header reads "A1  禁止出场"
        // whatever the VIN is, and the VIN is used only when carId is null or empty.
        if (!TextUtils.isEmpty(carId)) {
            mActivityNoSettlementWorkOrderListCarName.setText(carId + "  禁止出场");
        } else if (!TextUtils.isEmpty(vin)) {
            mActivityNoSettlementWorkOrderListCarName.setText(vin + "  禁止出场");
        }

        // The instance is not stored here, because its constructor calls setPresenter, and that
        // must happen before the next line uses mPreseter.
        new DzSettlementWorkOrderListPreseter(this);
        mPreseter.getUnpaidOrderList(carId, vin);
    }

    @Override
    protected void finishPage() {
        finish();
    }

    /**
     * Load-more has no page to fetch, so it is closed at once, while refresh repeats the request
     * with the same carId and vin.
     */
    private void initSmartrefreshlayout() {
        // 标记仍有更多数据
        mActivityNoSettlementWorkOrderListSmartRefresh.setNoMoreData(false);
        // 设置下拉刷新的监听
        mActivityNoSettlementWorkOrderListSmartRefresh.setOnRefreshListener(new OnRefreshListener() {

            @SuppressWarnings("unchecked")
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {// 刷新回调
                mPreseter.getUnpaidOrderList(carId, vin);
            }
        });

        mActivityNoSettlementWorkOrderListSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void setPresenter(DzSettlementWorkOrderListContract.Preseter preseter) {
        this.mPreseter = preseter;
    }

    /**
     * Only the refresh animation is ended; the message is not shown and the list keeps its
     * previous rows.
     */
    @Override
    public void showError(String error) {
        mActivityNoSettlementWorkOrderListSmartRefresh.finishRefresh();
    }

    /**
     * 初始化StatusViewLayout
     */
    private void initStatusViewLayout() {
        // Both views live inside the status layout's content view, so they are looked up there.
        recyclerView = (RecyclerView) mActivityNoSettlementWorkOrderListStatusLayout.getContentView().findViewById(R.id.rv_order_finished);
        tv_bottom_line = (TextView) mActivityNoSettlementWorkOrderListStatusLayout.getContentView().findViewById(R.id.tv_bottom_line);

        initRecycler();
    }

    private void initRecycler() {

        // Ten empty beans make the adapter draw ten rows with default fields until the first
        // successful reply replaces them.
        dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            GetUnpaidOrderListModel.ResultBean.SoListBean bean = new GetUnpaidOrderListModel.ResultBean.SoListBean();
            dataList.add(bean);
        }
        mAllOrderPayAdapter = new DzNoSettlementWorkOrderListAdapter(dataList, this);

        TaskDecoration taskDecoration = new TaskDecoration(DensityUtil.dip2px(MyApplication.getAppContext(), 5),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0),
                DensityUtil.dip2px(MyApplication.getAppContext(), 0));
        recyclerView.addItemDecoration(taskDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAllOrderPayAdapter);
    }


    @Override
    public void getAllChannelDeviceSuccess(GetUnpaidOrderListModel.ResultBean serviceOrder) {
        // Clearing first means a null or empty soList leaves zero rows rather than the ten
        // placeholder rows.
        dataList.clear();
        if (serviceOrder.getSoList() != null && serviceOrder.getSoList().size() > 0) {
            dataList.addAll(serviceOrder.getSoList());
        }

        mAllOrderPayAdapter.notifyDataSetChanged();
        mActivityNoSettlementWorkOrderListSmartRefresh.finishRefresh();
    }

}
