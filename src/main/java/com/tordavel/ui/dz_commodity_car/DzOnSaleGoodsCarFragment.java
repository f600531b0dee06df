/*
 * Shows a searchable, paged list of cars for one sell status and opens a detail screen or a
 * full-size image when a row or its picture is tapped. Requests go through the contract presenter,
 * which is created on first visibility and registers itself through setPresenter. Results come
 * back to getShopCarListSucess, which replaces the list when pageIndex is 0 and appends otherwise.
 * The refresh, load-more, keyboard search and EventBus paths all share pageIndex, searchKey and
 * resultList, and each resets or advances pageIndex before calling the presenter.
 */
package com.tordavel.ui.dz_commodity_car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.DzBaseFragment;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.NoTitleShowBigImageActivity;
import com.pribetia.gecko.geckocar.util.DensityUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.adapter.DzOnSalesCarAdapter;
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent;
import com.tordavel.ui.dz_goodscar_detail.DzGoodsCarDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.dz.GetShopCarListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DzOnSaleGoodsCarFragment extends DzBaseFragment implements DzOnSalesCarAdapter.OnItemClickListener, DzOnSaleGoodsCarContract.View {

    /**
     * Bundle key under which newInstance stores the sell status that onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Step added to pageIndex on each load-more, so pageIndex is a row offset going 0, then 10,
     * then 20.
     */
    private static final int PAGE_COUNT = 10;
    @Bind(R.id.statusLayout)
    StatusViewLayout statusLayout;
    @Bind(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.ll_serarch)
    LinearLayout llSerarch;
    @Bind(R.id.mGateActionRecordCount)
    TextView mGateActionRecordCount;


    private DzOnSalesCarAdapter mDzOnSalesCarAdapter;
    private int sellStauts;
    private RecyclerView recyclerView;
    private TextView tv_bottom_line;
    private String searchKey = "";
    /**
     * Offset of the latest request, where 0 makes the next success replace resultList instead of
     * appending to it.
     */
    private int pageIndex = 0;
    private DzOnSaleGoodsCarContract.Preseter presenter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private List<GetShopCarListModel.ResultBean> resultList = new ArrayList<>();
    private EventBus mEventBus;


    /**
     * The status goes into the arguments bundle so it survives the system re-creating the
     * fragment.
     */
    public static DzOnSaleGoodsCarFragment newInstance(int sellSatus) {
        DzOnSaleGoodsCarFragment fragment = new DzOnSaleGoodsCarFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, sellSatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sellStauts = getArguments().getInt(ARG_PARAM1);
        }
        // The null check stops a repeated onCreate on the same instance from registering twice,
        // which EventBus rejects with an exception.
        if (mEventBus == null) {
            mEventBus = EventBus.getDefault();
            mEventBus.register(this);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_dz_on_sale_goods_car;
    }

    @Override
    public void initViews(View rootView) {
        // initUi must run first, because initData attaches the adapter to the recyclerView that
        // initUi looks up.
        initUi();
        editSearch.setHint("车牌号、VIN");
        initData();
        initEvent();

    }

    private void initUi() {
        // The list and its bottom line sit inside the status layout's content view, so they are
        // looked up there rather than bound.
        recyclerView = (RecyclerView) statusLayout.getContentView().findViewById(R.id.recyclerView);
        tv_bottom_line = (TextView) statusLayout.getContentView().findViewById(R.id.tv_bottom_line);
    }


    private void initEvent() {

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {


            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // The offset advances before the request, so after two load-mores the request
                // starts at row 20.
                pageIndex = pageIndex + PAGE_COUNT;
                searchKey = editSearch.getText().toString().trim();
                presenter.getShopCarList(searchKey, sellStauts, pageIndex);

                // The spinner stops at once, and the rows appear later when the presenter reports
                // success.
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Resetting to offset 0 makes the result clear the old rows and replace them.
                pageIndex = 0;
                searchKey = editSearch.getText().toString().trim();
                presenter.getShopCarList(searchKey, sellStauts, pageIndex);
                refreshlayout.finishRefresh();

            }
        });


        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {

                // Only the keyboard's search action is handled here, and returning false leaves
                // every other action to its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }

                    String searchkey = editSearch.getText().toString().trim();
                    searchKey = searchkey;

                    pageIndex = 0;
                    presenter.getShopCarList(searchkey, sellStauts, pageIndex);
                    return true;
                }
                return false;
            }
        });

    }


    private void initData() {


        // Ten placeholder rows with CAR_ID "-" are shown until the first success, which arrives at
        // offset 0 and clears them.
        for (int i = 0; i < 10; i++) {

            GetShopCarListModel.ResultBean resultBean = new GetShopCarListModel.ResultBean();
            resultBean.setCAR_ID("-");
            resultList.add(resultBean);
        }

        mDzOnSalesCarAdapter = new DzOnSalesCarAdapter(resultList);
        mDzOnSalesCarAdapter.setOnItemClickListener(this);
        CollectionDecoration collectionDecoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 1.0F), DensityUtil.dip2px(MyApplication.getContext(), 11.0F));
        recyclerView.addItemDecoration(collectionDecoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        recyclerView.setAdapter(mDzOnSalesCarAdapter);
    }

    @Override
    protected void onFragmentFirstVisible() {


        // The constructor calls setPresenter on this fragment, so presenter is already set when
        // the next line uses it.
        new DzOnSaleGoodsCarPreseter(this, getActivity());
        presenter.getShopCarList(searchKey, sellStauts, pageIndex);
    }


    @Override
    public void onItemClick(int position) {

        // Positions map straight into resultList because the adapter was built on this same list.
        GetShopCarListModel.ResultBean pos = resultList.get(position);

        if (pos != null) {

            String gpm_id = pos.getGPM_ID();
            Intent intent = new Intent(getActivity(), DzGoodsCarDetailActivity.class);
            intent.putExtra("gpm_id", gpm_id);
            intent.putExtra("vin", pos.getVIN());
            startActivity(intent);
        }

    }


    @Override
    public void onPicClick(int position) {


        GetShopCarListModel.ResultBean pos = resultList.get(position);

        if (pos != null) {

            Intent intent = new Intent(getActivity(), NoTitleShowBigImageActivity.class);
            intent.putExtra("imgPath", pos.getFILE_URL());
            startActivity(intent);
        }


    }

    @Override
    public void showIndicator(String clientView) {
        ToastUtil.showToast(clientView);
    }

    /**
     * 请求接口成功后返回的数据
     *
     * @param getShopCarListModel
     */
    @Override
    public void getShopCarListSucess(GetShopCarListModel getShopCarListModel) {

        // Offset 0 means a first load, refresh, search or event reload, so the old rows,
        // placeholders included, are dropped.
        if (pageIndex == 0) {
            resultList.clear();
        }
        resultList.addAll(getShopCarListModel.getResult());
        mDzOnSalesCarAdapter.notifyDataSetChanged();
        showPageStatus(resultList);

        if (smartRefresh != null) {
            // Load-more stays enabled only while the server reports that more rows exist.
            smartRefresh.setEnableLoadMore(getShopCarListModel.getSePageModel().isHasMore());
        }

        // Example: 20 rows loaded of 35 shows "20/35" and hides the bottom line, while 35 of 35
        // shows the line.
        int maxCount = getShopCarListModel.getSePageModel().getTotalCount();
        int currentCount = resultList.size();

        showBottomeLine(currentCount, maxCount);
        showBottomeNum(currentCount, maxCount);
    }

    private void showBottomeLine(int currentCount, int maxCount) {

        tv_bottom_line.setVisibility(currentCount >= maxCount ? View.VISIBLE : View.GONE);
    }

    private void showBottomeNum(int currentCount, int maxCount) {

        if (mGateActionRecordCount == null) {
            return;
        }
        // A total of 0 hides the counter entirely.
        mGateActionRecordCount.setVisibility(maxCount == 0 ? View.GONE : View.VISIBLE);
        mGateActionRecordCount.setText(currentCount + "/" + maxCount);
    }


    private void showPageStatus(List<GetShopCarListModel.ResultBean> resultList) {

        if (resultList.size() == 0) {

            // editSearch is null once onDestroyView has unbound the views.
            if (editSearch != null) {
                searchKey = editSearch.getText().toString().trim();
            }

            // A non-empty key shows the search-empty state carrying that key, and an empty key
            // shows the plain empty state.
            if (!TextUtils.isEmpty(searchKey)) {
                if (statusLayout != null) {
                    statusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey);
                }
            } else {
                if (statusLayout != null) {
                    statusLayout.switchState(ViewState.EMPTY, "");
                }
            }

        } else {

            if (statusLayout != null) {
                statusLayout.switchState(ViewState.CONTENT, "");
            }

        }
    }

    @Override
    public void setPresenter(DzOnSaleGoodsCarContract.Preseter presenter) {
        this.presenter = presenter;
    }


    /**
     * The event can arrive before first visibility, when presenter is still null, so the null
     * check skips it. Otherwise it reloads from offset 0 with the last search key.
     */
    @Subscribe()
    public void refreshVehicleInfo(RefreshDzVehicleInfoDetailEvent event) {
        pageIndex = 0;
        if (presenter != null) {
            presenter.getShopCarList(searchKey, sellStauts, pageIndex);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Unregisters from the default bus, the same instance that onCreate registered with.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (mDzOnSalesCarAdapter != null) {
            mDzOnSalesCarAdapter.onDestroyAdapter();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here and unbinding in onDestroyView ties the annotated fields to the lifetime of
        // the view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
