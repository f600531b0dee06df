/*
 * Shows a searchable, paged list of vehicles for the user to pick one, then reports the choice
 * through EventBus and closes. initViews reads the type, TDC_ID and HINT extras, builds the list
 * and may ask the presenter for the first page. getCarListSucess receives each page, merges it
 * into dataList, reselects the row matching TDC_ID, and switches the status layout and the
 * load-more setting. pageIndex, carId and hasSearch are shared by the refresh, load-more and
 * search handlers and by the result callback. Row taps and the confirm button both end in confirm,
 * while the left button posts a placeholder selection.
 */
package com.tordavel.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.adapter.DzGoodsCarExitSelectAdapter;
import com.tordavel.event.RefreshDzVehicleInfoDetailEvent;
import com.tordavel.event.SelectVehicleEvent;
import com.tordavel.ui.gate_select_vehicle.DzVehicleSelectContract;
import com.tordavel.ui.gate_select_vehicle.DzVehicleSelectPreseter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.DzSelectVehicleModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UnSalesVehicleSelectActivity extends DzBaseActivity implements DzVehicleSelectContract.View, DzGoodsCarExitSelectAdapter.OnRecyListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout llSerarch;
    private TextView tv_bottom_line;


    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;

    @Bind(R.id.mStatusLayout)
    StatusViewLayout mStatusLayout;
    @Bind(R.id.tv_left)
    TextView mTvLeft;
    private RecyclerView recyclerView;

    /**
     * Screen mode from the intent, defaulting to 0; it decides the left button text, the add-car
     * label, the adapter's behaviour and which locked vehicles may be chosen.
     */
    private int type;
    private DzVehicleSelectContract.Preseter presenter;
    /**
     * Offset of the page being requested, not a page number: load-more adds 10, while refresh and
     * search reset it to 0.
     */
    private int pageIndex = 0;
    private List<DzSelectVehicleModel.ResultBean> dataList = new ArrayList<>();
    /**
     * Row whose TDC_ID matches the one passed in, recomputed after each load. It is -1 when the
     * current list has no match.
     */
    private int mMSelectPostion = -1;
    /**
     * Index into dataList of the chosen row, or -1 when nothing is chosen.
     */
    private int selectPos = -1;
    private DzGoodsCarExitSelectAdapter mDzGoodsCarExitSelectAdapter;
    private String mTDC_id;
    private String carId = "";
    private String mHINT;
    /**
     * Set only by load-more; the result callback reads it to decide whether to show the not-found
     * toast.
     */
    private boolean hasSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_un_sales_vehicle_select;
    }

    @Override
    public void initViews() {
        tvTitle.setText("车辆选择");
        type = getIntent().getIntExtra("type", 0);
        if (type == 5) {
            mTvLeft.setText("暂不选择");
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // 没有权限手动录入，右上角不显示补录按钮
        boolean hasAddCarPermission;
        if (type == 13 || type == 9 || type == 2) {
            hasAddCarPermission = (boolean) SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.AddCar", false);
            if (hasAddCarPermission) {
                tvRight.setText("车辆补录");
            }
        }
        mTDC_id = getIntent().getStringExtra("TDC_ID");
        mHINT = getIntent().getStringExtra("HINT");
        initData();
        // The presenter field is assigned only in setPresenter, and the getCarList calls below
        // depend on it being set by this point.
        new DzVehicleSelectPreseter(this);
        if (!TextUtils.isEmpty(mHINT)) {
            editSearch.setHint(mHINT);
            // With a hint asking for at least four characters, no list is loaded at first; the
            // search box gets focus and the keyboard is shown so the user types first.
            if (mHINT.contains("至少输入4位")) {
                editSearch.requestFocus();
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            } else {
                presenter.getCarList(type, carId, pageIndex);
            }
        } else {
            presenter.getCarList(type, carId, pageIndex);
        }
        initEvent();
        // 注册事件
        EventBus.getDefault().register(this);
    }

    private void initData() {
        recyclerView = (RecyclerView) mStatusLayout.findViewById(R.id.recy_view);
        tv_bottom_line = (TextView) mStatusLayout.findViewById(R.id.tv_bottom_line);
        mDzGoodsCarExitSelectAdapter = new DzGoodsCarExitSelectAdapter(dataList, type);
        mDzGoodsCarExitSelectAdapter.setOnRecyListener(this);
        // Spacing passed in dp and converted to pixels for the current screen density.
        CollectionDecoration decoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 5), DensityUtil.dip2px(MyApplication.getContext(), 10));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mDzGoodsCarExitSelectAdapter);
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves the offset one page of 10 forward, e.g. 0 to 10 to 20; getCarListSucess
                // appends because the offset is not 0.
                pageIndex += 10;

                if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    carId = editSearch.getText().toString();
                    hasSearch = true;
                } else {
                    carId = "";
                    hasSearch = false;
                }
                presenter.getCarList(type, carId, pageIndex);
                // finishLoadMore is called right after the request is issued, not when the result
                // arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes getCarListSucess clear dataList before adding the new rows.
                pageIndex = 0;
                if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    carId = editSearch.getText().toString();
                } else {
                    carId = "";
                }
                presenter.getCarList(type, carId, pageIndex);
                refreshLayout.finishRefresh();
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                        carId = editSearch.getText().toString();
                    } else {
                        carId = "";
                    }
                    int idCodeNum = carId.length();
                    // This check needs the hint to equal the whole string, unlike the contains
                    // check in initViews; e.g. typing three characters only shows a toast and no
                    // request is sent.
                    if ("车牌号/VIN(至少输入4位)".equals(mHINT)) {
                        if (idCodeNum < 4) {
                            ToastUtil.showToast("车牌号/VIN(至少输入4位)");
                        } else {
                            pageIndex = 0;
                            presenter.getCarList(type, carId, pageIndex);
                        }
                    } else {
                        pageIndex = 0;
                        presenter.getCarList(type, carId, pageIndex);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Subscribe
    public void refreshVehicleInfo(RefreshDzVehicleInfoDetailEvent refreshDzVehicleInfoDetailEvent) {
        // autoRefresh runs the onRefresh handler above, so the list reloads from offset 0 with the
        // current search text.
        if (refreshDzVehicleInfoDetailEvent.isHasRefresh()) {
            smartRefresh.autoRefresh();
        }
    }

    @Override
    protected void finishPage() {
        finish();
    }

    @OnClick({R.id.tv_left, R.id.tv_confirm, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //不选择车辆
            case R.id.tv_left:
                // A fresh ResultBean with only CAR_ID set is posted with a null TDC id, so
                // subscribers receive a selection even though no row was picked.
                DzSelectVehicleModel.ResultBean model = new DzSelectVehicleModel.ResultBean();
                model.setCAR_ID("临*_*");
                EventBus.getDefault().post(new SelectVehicleEvent(model, null));
                ToastUtil.showToast("暂不选择");
                finish();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }


    @Override
    public void showIndicator(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void getCarListSucess(DzSelectVehicleModel mDzSelectVehicleModel) {
        List<DzSelectVehicleModel.ResultBean> result = mDzSelectVehicleModel.getResult();
        if (dataList != null) {
            // Offset 0 means a refresh or a new search, so the old rows are replaced; any other
            // offset appends, e.g. at offset 20 the new rows follow the first 20.
            if (pageIndex == 0) {
                dataList.clear();
            }
            dataList.addAll(result);
            mDzGoodsCarExitSelectAdapter.notifyDataSetChanged();
            // Runs after every page, so a matching row that arrives in a later page is still
            // selected.
            secondEnterSelect();
            if (hasSearch && dataList.size() == 0) {
                ToastUtil.showToast("场内无该车辆信息");
            }
        }
        showPageStatus(dataList);
        // The total on the server, compared below with how many rows are loaded.
        int totalCount = mDzSelectVehicleModel.getSePageModel().getTotalCount();
        if (smartRefresh != null) {
            // Load-more is switched off once the server reports no further pages.
            smartRefresh.setEnableLoadMore(mDzSelectVehicleModel.getSePageModel().isHasMore());
        }
        showBottomeLine(dataList.size(), totalCount);
    }

    //显示列表底部划线
    private void showBottomeLine(int listSize, int totalCont) {
        // The end-of-list line shows only once everything is loaded, e.g. 20 of 20 rows shows it,
        // 10 of 25 hides it.
        tv_bottom_line.setVisibility(listSize >= totalCont ? View.VISIBLE : View.GONE);
    }

    private void showPageStatus(List<DzSelectVehicleModel.ResultBean> data) {
        // carId is read again from the search box, so the empty state reflects the current text
        // rather than the text of the request.
        if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
            carId = editSearch.getText().toString();
        } else {
            carId = "";
        }
        // An empty list with search text shows the search-empty state holding that text; with no
        // text it shows the plain empty state.
        if (data.size() == 0) {
            if (!TextUtils.isEmpty(carId)) {
                mStatusLayout.switchState(ViewState.SEARCH_EMPTY, carId);
            } else {
                mStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            mStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    private void secondEnterSelect() {
        //再次进入界面时,默认选择上一次的车辆
        mMSelectPostion = -1;
        // Takes the first row whose TDC_ID equals the one passed in; e.g. a match at row 3 sets
        // both positions to 3, and no match leaves -1 so nothing is selected.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTDC_ID().equals(mTDC_id)) {
                mMSelectPostion = i;
                break;
            }
        }
        selectPos = mMSelectPostion;
        mDzGoodsCarExitSelectAdapter.setSelectPos(selectPos);
    }

    @Override
    public void setPresenter(DzVehicleSelectContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * 选择确认按钮
     */
    private void confirm() {
        LogUtils.e("====confirm=" + type);
        // With no selection the screen just closes and no event is posted.
        if (selectPos != -1) {
            int carInfoStatus = dataList.get(selectPos).getWM_STATUS();
            String tdcId = dataList.get(selectPos).getTDC_ID();
            // 锁定的车辆只在部分类型下允许选择
            if (carInfoStatus != 0 && type != 14 && type != 15 && type != 5) {
                ToastUtil.showToast("该车辆被锁定");
                return;
            }
            // Carries the whole row and its TDC id to subscribers of SelectVehicleEvent.
            EventBus.getDefault().post(new SelectVehicleEvent(dataList.get(selectPos), tdcId));
        }
        finish();
    }

    @Override
    public void onItemSelect(int postion) {
        // A tap selects and confirms at once, so a locked vehicle in a restricted mode shows the
        // toast and the screen stays open with it highlighted.
        this.selectPos = postion;
        mDzGoodsCarExitSelectAdapter.setSelectPos(selectPos);
        confirm();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
