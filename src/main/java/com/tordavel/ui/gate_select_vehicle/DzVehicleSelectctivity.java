/*
 * Shows a paged, searchable list of vehicles and, once one is picked, posts it on EventBus as a
 * SelectVehicleEvent and closes. initViews reads the intent extras and requests the first page.
 * The search key, pull-to-refresh and load-more all reuse the shared type, carId and pageIndex
 * fields to call presenter.getCarList. The result arrives in getCarListSucess, which replaces or
 * appends rows in dataList, reselects the row whose TDC_ID matches the extra passed in, and
 * switches the status layout and end-of-list line.
 */
package com.tordavel.ui.gate_select_vehicle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.adapter.VehicleSelectAdaper;
import com.tordavel.event.SelectVehicleEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.DzSelectVehicleModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DzVehicleSelectctivity extends BaseActivity implements VehicleSelectAdaper.OnRecyListener, DzVehicleSelectContract.View{
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout llSerarch;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.status_layout)
    StatusViewLayout mStatusLayout;


    private VehicleSelectAdaper mVehicleSelectAdaper;
    private List<DzVehicleSelectModel> mSelectModelList = new ArrayList<>();
    private int type;
    private RecyclerView recyclerView;
    private DzVehicleSelectContract.Preseter presenter;
    /**
     * Index into dataList of the chosen row; -1 means none, and confirm then posts nothing.
     */
    private int selectPos = -1;   //车辆选中状态
    private String carId = "";    //搜索ID
    /**
     * Offset sent to getCarList: 0 for a fresh list, raised by 10 on each load-more (0, 10,
     * 20...), and getCarListSucess clears dataList only when it is 0.
     */
    private int pageIndex = 0;
    private List<DzSelectVehicleModel.ResultBean> dataList = new ArrayList<>();
    /**
     * Holds the match found by the latest secondEnterSelect call, or -1 when there is none.
     */
    private int mMSelectPostion = -1;

    private String mTDC_id; //二次进入 用以判断选中车辆
    private int mType;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // The creator is static and global, so this header and colour pair apply to every
                // SmartRefreshLayout built after the class loads, not only this screen's.
                layout.setPrimaryColorsId(R.color.gray_f2f2f2, R.color.black_66);//全局设置主题颜色
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_vehicle_selectctivity;
    }

    @Override
    public void initViews() {
        tvTitle.setText("车辆选择");
        initData();

        // type defaults to 0 when the extra is absent and is sent unchanged with every getCarList
        // call.
        type = getIntent().getIntExtra("type", 0);
        mTDC_id= getIntent().getStringExtra("TDC_ID");

        String hint = getIntent().getStringExtra("HINT");
        if (!TextUtils.isEmpty(hint)){
            editSearch.setHint(hint);
        }
        // The constructed presenter is not kept here, so presenter on the next line is non-null
        // only if the constructor handed itself back through setPresenter.
        new DzVehicleSelectPreseter(this);
        presenter.getCarList(type, carId, pageIndex);

        initEvent();
    }

    private void initEvent() {
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Each load-more moves the offset 10 further and sends the current search text;
                // finishLoadMore runs as soon as the request is made, not when its result arrives.
                pageIndex = pageIndex + 10;
                // The trimmed text only decides whether to search: a non-blank entry such as " ab
                // " is sent untrimmed, and a blank one is sent as empty.
                if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    carId = editSearch.getText().toString();
                } else {
                    carId = "";
                }
                presenter.getCarList(type, carId, pageIndex);
                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting to 0 makes getCarListSucess replace the rows instead of appending.
                pageIndex = 0;
                if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                    carId = editSearch.getText().toString();
                } else {
                    carId = "";
                }
                presenter.getCarList(type, carId, pageIndex);
                refreshlayout.finishRefresh();
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false so the default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager inputMethodManager = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(textView.getApplicationWindowToken(), 0);
                    }
                    if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
                        carId = editSearch.getText().toString();
                        // hasSearch keeps this value until the next search action, so a later
                        // refresh that comes back empty still shows the not-found toast.
                        hasSearch = true;
                    } else {
                        carId = "";
                        hasSearch = false;
                    }
                    // A new search restarts at offset 0 so rows from the previous query are
                    // cleared.
                    pageIndex = 0;
                    presenter.getCarList(type, carId, pageIndex);
                    return true;
                }
                return false;
            }
        });
    }

    private TextView tv_bottom_line;

    private void initData() {
        // Both views are looked up inside mStatusLayout, so the view bindings must be done before
        // initData runs.
        recyclerView = (RecyclerView) mStatusLayout.findViewById(R.id.recycler);
        tv_bottom_line = (TextView) mStatusLayout.findViewById(R.id.tv_bottom_line);

        // The adapter is given this same dataList, so rows change in place and appear after
        // notifyDataSetChanged.
        mVehicleSelectAdaper = new VehicleSelectAdaper(dataList);
        mVehicleSelectAdaper.setOnRecyListener(this);

        int topMargin = DensityUtil.dip2px(MyApplication.getContext(), 5);
        int lastBottomMargin = DensityUtil.dip2px(MyApplication.getContext(), 10);
        CollectionDecoration decoration = new CollectionDecoration(topMargin, lastBottomMargin);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mVehicleSelectAdaper);
    }


    @OnClick({R.id.ll_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        // With no selection, confirm just closes the screen and no event is posted.
        if (selectPos != -1) {
            dataList.get(selectPos).getWM_STATUS();
            String carId = dataList.get(selectPos).getTDC_ID();
            EventBus.getDefault().post(new SelectVehicleEvent(dataList.get(selectPos), carId));
        }
        finish();
    }

    @Override
    public void onItemSelect(int pos) {
        // A tap selects and confirms at once, so the screen closes on the first tap.
        selectPos = pos;
        mVehicleSelectAdaper.setSelectPos(pos);
        confirm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSelectModelList != null) {
            mSelectModelList.clear();
            mSelectModelList = null;
        }
    }


    /**
     * http callback
     */

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getCarListSucess(DzSelectVehicleModel dzSelectVehicleModel) {
        List<DzSelectVehicleModel.ResultBean> resultBeanList = dzSelectVehicleModel.getResult();
        if (dataList != null) {
            // Offset 0 means a refresh, search or first load, which replaces the list; any other
            // offset appends the new page after the rows already shown.
            if (pageIndex == 0) {
                dataList.clear();
            }
            dataList.addAll(resultBeanList);
            mVehicleSelectAdaper.notifyDataSetChanged();
            // Runs after every page, so a row matching the TDC_ID extra is reselected wherever it
            // loads, and any earlier selection is dropped while none matches.
            secondEnterSelect();
            if (hasSearch && dataList.size() == 0) {
                ToastUtil.showToast("场内无该车辆信息");
            }
        }
        showPageStatus(dataList);
        // The end-of-list line shows once the loaded rows reach the server's total: 25 of 25 shows
        // it, 20 of 25 hides it. Load-more follows the hasMore flag.
        int totalCount = dzSelectVehicleModel.getSePageModel().getTotalCount();
        if (smartRefresh != null) smartRefresh.setEnableLoadMore(dzSelectVehicleModel.getSePageModel().isHasMore());
        showBottomeLine(dataList.size(), totalCount);
    }

    private void showBottomeLine(int size, int totalCount) {
        tv_bottom_line.setVisibility(size >= totalCount? View.VISIBLE:View.GONE);
    }

    private void showPageStatus(List<DzSelectVehicleModel.ResultBean> dataList) {
        // carId is re-read from the search box so the empty message names the text now entered,
        // not the text the request used.
        if (!TextUtils.isEmpty(editSearch.getText().toString().trim())) {
            carId = editSearch.getText().toString();
        } else {
            carId = "";
        }
        // Empty with search text gives SEARCH_EMPTY with that text, empty without it gives EMPTY,
        // and any rows give CONTENT.
        if (dataList.size() == 0) {
            if (!TextUtils.isEmpty(carId)) {
                mStatusLayout.switchState(ViewState.SEARCH_EMPTY, carId);
            } else {
                mStatusLayout.switchState(ViewState.EMPTY, "");
            }
        } else {
            mStatusLayout.switchState(ViewState.CONTENT, "");
        }

    }

    private boolean hasSearch;

    private void secondEnterSelect() {
        // Stops at the first row whose TDC_ID equals mTDC_id, and a null mTDC_id never matches.
        // With no match, mMSelectPostion is -1.
        mMSelectPostion = -1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTDC_ID().equals(mTDC_id)) {
                mMSelectPostion = i;
                break;
            }
        }
        // The match, or -1, overwrites selectPos and the adapter's highlight, so an earlier choice
        // does not survive a reload.
        selectPos = mMSelectPostion;
        mVehicleSelectAdaper.setSelectPos(selectPos);
    }

    @Override
    public void setPresenter(DzVehicleSelectContract.Preseter presenter) {
        // initViews calls presenter right after constructing it, so this must have run by then.
        this.presenter = presenter;
    }
}
