/*
 * Shows a searchable, paged list of vehicles and returns the one the user picks to the calling
 * screen. initViews creates the presenter, which registers itself through setPresenter, then wires
 * the adapter and requests the first page with an empty search. Pull-to-refresh, load-more and the
 * keyboard search key all reissue the request with the shared search text and pageIndex.
 * showSucess either replaces or extends vehicleList, depending on whether pageIndex is 0. Tapping
 * a row finishes with RESULT_OK and the vehicle and customer details as extras, while the add
 * buttons open other screens.
 */
package com.pribetia.gecko.geckocar.ui.service.vehicleselect;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.SelectVehicleListAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.ui.service.addcustomer.AddNewCustomerActivity;
import com.pribetia.gecko.geckocar.ui.service.addvehicle.AddVehicleActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.VehicleSelectModel;

import java.util.ArrayList;
import java.util.List;

public class VehicleSelectActivity extends BaseActivity implements VehicleSelectContract.View, SelectVehicleListAdapter.OnRecyclerListener {


    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_addCustomer)
    TextView tvAddCustomer;
    @Bind(R.id.edit_Search)
    ClearableEditText editSearch;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.tv_new_add_customer)
    TextView tvNewAddCustomer;
    @Bind(R.id.fl_no_data)
    FrameLayout flNoData;


    private VehicleSelectContract.Preseter presenter;

    private SelectVehicleListAdapter mSelectVehicleListAdapter;

    /**
     * Taken from the last response's page model, and load-more sends a request only while it is
     * true.
     */
    private boolean mHasMore = false;
    /**
     * This is a row offset sent to the server, not a page number: it goes 0, 10, 20 as pages load,
     * and 0 marks a fresh list in showSucess.
     */
    private int pageIndex = 0;
    /**
     * Holds the last accepted search text, which refresh and load-more reuse, so an emptied search
     * box still searches for it.
     */
    private String search = "";

    private List<VehicleSelectModel.ResultBean> vehicleList = new ArrayList<>();


    @Override
    public void initViews() {

        // The instance is not kept from this call, because its constructor calls setPresenter,
        // which fills the presenter field used just below.
        new VehicleSelecPreseter(this);

        // Runs before the first request so the adapter is already attached to vehicleList when
        // results arrive.
        initData();

        presenter.getWorkRecordCarList(search, pageIndex + "");

        initEvent();
    }

    private void initEvent() {

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (mHasMore) {
                    // Each load-more moves the offset by 10 rows, for example from 10 to 20, and
                    // showSucess then appends the new rows.
                    pageIndex = pageIndex + 10;
                    presenter.getWorkRecordCarList(search, pageIndex + "");
                }
                // The spinner stops right away, not when the response arrives, and also stops when
                // there is nothing more to load.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {


                // Resetting to 0 makes showSucess clear the list and replace it with the first
                // page.
                pageIndex = 0;
                presenter.getWorkRecordCarList(search, pageIndex + "");
                refreshlayout.finishRefresh();
            }
        });


        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // 获取输入法
                    InputMethodManager imm = (InputMethodManager) v.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    // Surrounding spaces are dropped, so a box holding only spaces counts as empty
                    // and shows the toast instead of searching.
                    String searchText = editSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchText)) {

                        pageIndex = 0;
                        search = searchText;
                        presenter.getWorkRecordCarList(search, pageIndex + "");


                    } else {
                        ToastUtil.toastShortShow(getApplicationContext(), "搜索内容不能为空");
                    }

                    // Returning true marks the search action as handled, while other editor
                    // actions fall through to the default handling.
                    return true;
                }
                return false;
            }
        });

    }


    private void initData() {
        mSelectVehicleListAdapter = new SelectVehicleListAdapter(vehicleList);
        mSelectVehicleListAdapter.setOnRecyclerListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CollectionDecoration decoration = new CollectionDecoration(DensityUtil.dip2px(getApplicationContext(), 5f), DensityUtil.dip2px(getApplicationContext(), 12f));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(mSelectVehicleListAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_select;
    }


    /**
     * Both add-customer buttons open the same screen, and ll_back closes this one without setting
     * a result, so the caller gets RESULT_CANCELED.
     */
    @OnClick({R.id.ll_back, R.id.tv_addCustomer, R.id.tv_new_add_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_addCustomer:
            case R.id.tv_new_add_customer:
                startActivity(new Intent(this, AddNewCustomerActivity.class));
                break;
        }
    }

    @Override
    public void showFailure(String errorMsg) {
        ToastUtil.toastShortShow(getApplicationContext(), errorMsg);
    }

    @Override
    public void showSucess(VehicleSelectModel vehicleSelectModel) {

        mHasMore = vehicleSelectModel.getSePageModel().isHasMore();
        List<VehicleSelectModel.ResultBean> result = vehicleSelectModel.getResult();
        // Offset 0 means a refresh or a new search, so the old rows are discarded. Any other
        // offset appends, for example offset 10 adds rows after the first ten.
        if (pageIndex == 0) {
            vehicleList.clear();
            vehicleList.addAll(result);
        } else {
            vehicleList.addAll(result);
        }

        // An empty list swaps the list view for the no-data panel, and the adapter is notified
        // only when there are rows to show.
        if (vehicleList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            flNoData.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);
            mSelectVehicleListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(VehicleSelectContract.Preseter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position) {
        String car_id = vehicleList.get(position).getCAR_ID();
        String cus_name = vehicleList.get(position).getCUS_NAME();
        String cus_mobile = vehicleList.get(position).getCUS_MOBILE();
        String cus_no = vehicleList.get(position).getCUS_NO();

        String car_brand_name = vehicleList.get(position).getCAR_BRAND_NAME();
        String car_class_name = vehicleList.get(position).getCAR_CLASS_NAME();
        String car_type_name = vehicleList.get(position).getCAR_TYPE_NAME();
        String car_subtype_name = vehicleList.get(position).getCAR_SUBTYPE_NAME();

        String cAR_IDENTIFY_NO = vehicleList.get(position).getCAR_IDENTIFY_NO();

        Intent intent = new Intent();
        intent.putExtra("car_id", car_id);
        intent.putExtra("cus_name", cus_name);
        intent.putExtra("cus_mobile", cus_mobile);
        intent.putExtra("cus_no", cus_no);
        // The four model name parts are joined with '|', as in A|B|C|D, and a null part appears as
        // the text null.
        intent.putExtra("car_brand_name", car_brand_name + "|" + car_class_name + "|" + car_type_name + "|" + car_subtype_name);
        intent.putExtra("car_class_name", car_class_name);
        intent.putExtra("car_identify_no", cAR_IDENTIFY_NO);
        // The result is set before finish so the caller receives these extras in its activity
        // result.
        setResult(RESULT_OK, intent);

        finish();

    }

    @Override
    public void onAddVehicle(int position) {

        // Only the tapped row's customer number is passed to the add-vehicle screen.
        String cus_no = vehicleList.get(position).getCUS_NO();
        Intent intent = new Intent(this, AddVehicleActivity.class);
        intent.putExtra("cus_no", cus_no);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the list field is null, so nothing may use vehicleList once the activity is
        // destroyed.
        if (vehicleList != null) {
            vehicleList.clear();
            vehicleList = null;
        }

    }
}
