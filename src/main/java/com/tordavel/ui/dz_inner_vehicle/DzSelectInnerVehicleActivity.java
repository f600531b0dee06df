/*
 * Lists vehicles returned page by page by the presenter, lets the user filter them with a search
 * key, and posts the chosen one over EventBus before closing. initViews reads the intent extras,
 * creates the presenter, fires the first page request and then wires the list and listeners.
 * Refresh, search and load-more all reread the search box and call getParkGetPageList.
 * showReusltSucess then clears or extends dataList and updates the empty state, highlight, bottom
 * line and load-more switch. The back key, the finish hook, the confirm button and a row tap all
 * go through confirm.
 */
package com.tordavel.ui.dz_inner_vehicle;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.event.SelectInnerVehicleEvent;
import com.jph.takephoto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.intelligentgate.GetParkGetPageListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DzSelectInnerVehicleActivity extends DzBaseActivity implements DzSelectInnerVehicleContract.View, DzSelectInnerVehicleAdapter.OnRecyListener {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout llSerarch;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.mStatusLayout)
    StatusViewLayout mStatusLayout;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Keyword sent with each page request. It is reread from editSearch before every request after
     * the first.
     */
    private String searchKey = "";
    /**
     * Value sent as PageIndex. When it is 0, showReusltSucess replaces dataList instead of
     * appending to it.
     */
    private int pageIndex = 0;
    /**
     * The same list instance the adapter holds, so changes here followed by notifyDataSetChanged
     * are what the RecyclerView shows.
     */
    private List<GetParkGetPageListBean.ResultBean> dataList = new ArrayList<>();
    private DzSelectInnerVehicleAdapter mDzSelectInnerVehicleAdapter;
    private DzSelectInnerVehicleContract.Preseter presenter;
    private RecyclerView recyclerView;
    private TextView tv_bottom_line;
    /**
     * Row index the user tapped, or -1 until then. confirm posts a result only when this is not
     * -1.
     */
    private int selectPos = -1;
    private int mMSelectPostion = -1;//重复跳转该页面时 原先选中到
    private String mGpmId = "";

    @Override
    public int getLayoutId() {
        return com.cyvevex.superconsultant.R.layout.activity_dz_select_inner_vehicle;
    }

    @Override
    public void initViews() {

        getArg();
        tvTitle.setText("车辆选择");
        // The presenter's constructor calls setPresenter(this), which fills presenter. It must run
        // before the request on the next line, or presenter would still be null.
        new DzSelectInnerVehiclePreseter(this);
        presenter.getParkGetPageList(searchKey, pageIndex);
        initData();
        initEvent();
    }

    private void getArg() {
        Intent intent = getIntent();
        // A missing extra gives null. mGpmId then matches no row, and a null or empty HINT keeps
        // the layout's own hint.
        mGpmId = intent.getStringExtra("mGpmId");
        String hint = intent.getStringExtra("HINT");
        if (!TextUtils.isEmpty(hint)) {
            editSearch.setHint(hint);
        }
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Steps by 10, the PageSize the presenter sends, so successive loads send 0, 10,
                // 20 and so on. Any non-zero value makes the result append.
                pageIndex += 10;
                searchKey = editSearch.getText().toString();
                presenter.getParkGetPageList(searchKey, pageIndex);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                searchKey = editSearch.getText().toString();
                presenter.getParkGetPageList(searchKey, pageIndex);
                refreshLayout.finishRefresh();
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query from page 0. Returning
                // false for other actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    searchKey = editSearch.getText().toString();
                    pageIndex = 0;
                    presenter.getParkGetPageList(searchKey, pageIndex);
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        recyclerView = mStatusLayout.findViewById(R.id.recycler);
        tv_bottom_line = mStatusLayout.findViewById(R.id.tv_bottom_line);
        mDzSelectInnerVehicleAdapter = new DzSelectInnerVehicleAdapter(dataList);
        mDzSelectInnerVehicleAdapter.setOnRecyListener(this);
        int spacing = DensityUtil.dip2px(MyApplication.getContext(), 5);
        int topSpacing = DensityUtil.dip2px(MyApplication.getContext(), 10);
        CollectionDecoration decoration = new CollectionDecoration(spacing, topSpacing);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mDzSelectInnerVehicleAdapter);
    }

    /**
     * The finish hook and the back key both route through confirm, so a made selection is posted
     * either way. The activity is closed by finish() rather than by super.onBackPressed.
     */
    @Override
    protected void finishPage() {
        confirm();
    }

    @Override
    public void onBackPressed() {
        confirm();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        confirm();
    }

    private void confirm() {
        if (selectPos != -1) {
            // Falls back to VIN when CAR_ID is empty, as the adapter does for the row label. For
            // example, CAR_ID "" with VIN "X" posts "X".
            String carId = dataList.get(selectPos).getCAR_ID();
            carId = TextUtils.isEmpty(carId) ? dataList.get(selectPos).getVIN() : carId;
            String carNo = dataList.get(selectPos).getGPM_ID();
            // Posts two events: a SelectInnerVehicleEvent carrying the id and the row's GPM_ID,
            // and then the row bean itself.
            EventBus.getDefault().post(new SelectInnerVehicleEvent(true, carId, carNo));
            EventBus.getDefault().post(dataList.get(selectPos));
        }
        finish();
    }

    @Override
    public void showIndicator(String err) {
        ToastUtil.showToast(err);
    }

    @Override
    public void showReusltSucess(GetParkGetPageListBean getParkGetPageListBean) {
        List<GetParkGetPageListBean.ResultBean> result = getParkGetPageListBean.getResult();
        // pageIndex holds the value of the last request sent. A refresh or search (0) therefore
        // replaces the list, and a load-more (10, 20, ...) appends to it.
        if (pageIndex == 0) {
            dataList.clear();
        }
        dataList.addAll(result);
        mDzSelectInnerVehicleAdapter.notifyDataSetChanged();
        showPageStatus(dataList);
        // Recomputed after every load because the row matching mGpmId may only arrive with a later
        // page.
        secondEnterSelect();
        int totalCount = getParkGetPageListBean.getSePageModel().getTotalCount();
        // For example, 20 rows loaded out of 25 hides the bottom line; once all 25 are loaded, it
        // shows.
        showBottomeLine(dataList.size(), totalCount);
        if (getParkGetPageListBean.getSePageModel().isHasMore()) {
            smartRefresh.setEnableLoadMore(true);
        } else {
            smartRefresh.setEnableLoadMore(false);
        }
    }

    private void showBottomeLine(int sdSize, int totalCount) {
        tv_bottom_line.setVisibility(sdSize < totalCount ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    private void showPageStatus(List<GetParkGetPageListBean.ResultBean> onlineRenewDevices) {
        searchKey = editSearch.getText().toString();
        if (onlineRenewDevices.size() == 0) {
            if (!TextUtils.isEmpty(searchKey)) {
                mStatusLayout.switchState(ViewState.SEARCH_EMPTY, searchKey);
            } else {
                mStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            mStatusLayout.switchState(ViewState.CONTENT, "");
        }
    }

    /**
     * Only highlights the row passed in via mGpmId; it does not set selectPos, so leaving without
     * a tap posts nothing. When no loaded row matches, -1 is applied.
     */
    private void secondEnterSelect() {
        mMSelectPostion = -1;
        for (int i = 0; i < dataList.size(); i++) {
            // getGPM_ID is called on each row, so each row must carry a non-null GPM_ID. A null
            // mGpmId simply matches nothing.
            if (dataList.get(i).getGPM_ID().equals(mGpmId)) {
                mMSelectPostion = i;
                break;
            }
        }
        mDzSelectInnerVehicleAdapter.setSelectPos(mMSelectPostion);
    }

    @Override
    public void setPresenter(DzSelectInnerVehicleContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemSelect(int selectPos) {
        // Tapping a row selects it and confirms at once, so a single tap posts the result and
        // closes the screen.
        this.selectPos = selectPos;
        mDzSelectInnerVehicleAdapter.setSelectPos(selectPos);
        confirm();
    }
}
