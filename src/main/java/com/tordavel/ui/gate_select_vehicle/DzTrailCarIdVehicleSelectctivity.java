/*
 * Screen that loads a paged vehicle list, lets the user filter it by plate text and returns one
 * vehicle to the caller. initViews builds the list, then creates the presenter, which registers
 * itself back through setPresenter and fetches the first page. Each response reaches
 * getCarListSucess, which merges rows into dataList, reselects the row whose TDC_ID matches the
 * TDC_ID extra, and updates the empty state and footer. Picking a row, or the confirm button,
 * posts the row on EventBus and closes unless the vehicle is locked. The fields type, carId and
 * pageIndex make up every request.
 */
package com.tordavel.ui.gate_select_vehicle;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.evsavel.adapter.MyTextWatcher;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.decoration.CollectionDecoration;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pribetia.gecko.geckocar.widget.ClearableEditText;
import com.pribetia.gecko.geckocar.widget.status_view.StatusViewLayout;
import com.pribetia.gecko.geckocar.widget.status_view.ViewState;
import com.tordavel.adapter.DzGoodsCarExitSelectAdapter;
import com.tordavel.event.DzTrailCarIdVehicleSelectEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import http.http.datamodel.DzSelectVehicleModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆选择
 *
 * 再选择车辆信息的界面 需要记住上次选中车辆的TDC进入  然后可以切换
 */
public class DzTrailCarIdVehicleSelectctivity extends BaseActivity implements DzGoodsCarExitSelectAdapter.OnRecyListener, DzVehicleSelectContract.View {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.edit_search)
    ClearableEditText editSearch;
    @Bind(R.id.ll_search_bg)
    LinearLayout llSearchBg;
    @Bind(R.id.ll_serarch)
    LinearLayout llSerarch;
    @Bind(R.id.smartrefresh)
    SmartRefreshLayout smartRefresh;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;

    @Bind(R.id.status_layout)
    StatusViewLayout mStatusLayout;

    private DzGoodsCarExitSelectAdapter mVehicleSelectAdaper;
    private List<DzVehicleSelectModel> mSelectModelList = new ArrayList<>();


    /**
     * 选中的item位置
     */
    private int selectPos = -1;
    /**
     * 搜索的车牌号
     */
    private String carId = "";

    /**
     * Offset sent with each request: 0 for the first page, grown by 10 for each further page.
     */
    private int pageIndex = 0;

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter is then
     * notified, so it must never be replaced with a new list.
     */
    private List<DzSelectVehicleModel.ResultBean> dataList = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView tv_bottom_line;
    private int type;
    /**
     * Filled by the presenter's constructor through setPresenter, not by initViews, whose local
     * variable of the same name only triggers that registration.
     */
    private DzVehicleSelectContract.Preseter presenter;
    /**
     * True when the last debounced query held text; only then does an empty result show the
     * no-vehicle toast.
     */
    private boolean hasSearh;
    private Handler handler = new Handler();
    /**
     * TDC_ID of the vehicle chosen last time, passed in by the caller; it may be null, and then no
     * row matches.
     */
    private String mTDC_id;
    private int mMSelectPostion=-1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_vehicle_selectctivity;
    }

    /**
     * initData must run before the first request, because the response handler writes to the
     * adapter that initData creates.
     */
    @Override
    public void initViews() {
        tvTitle.setText("车辆选择");
        initData();


        // type defaults to 0 when the caller sets no extra and is forwarded unchanged to every
        // request.
        type = getIntent().getIntExtra("type",0);
        mTDC_id = getIntent().getStringExtra("TDC_ID");
        String hint = getIntent().getStringExtra("HINT");
        if(!TextUtils.isEmpty(hint)){
            editSearch.setHint(hint);
        }

        // The constructor calls setPresenter on this activity, so the field presenter is set
        // before initEvent's listeners can fire.
        DzVehicleSelectPreseter presenter = new DzVehicleSelectPreseter(this);
        presenter.getCarList(type,carId,pageIndex);
        initEvent();
    }

    private void initEvent() {

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {


                // Load-more keeps the current carId filter; with pageIndex above 0 the response is
                // appended instead of replacing the list.
                pageIndex=pageIndex+10;
                presenter.getCarList(type,carId,pageIndex);

                refreshlayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Resetting to 0 makes getCarListSucess clear dataList before adding the new rows.
                pageIndex=0;
                presenter.getCarList(type,carId,pageIndex);
                refreshlayout.finishRefresh();
            }
        });


        // Each edit cancels the pending search and schedules a new one, so typing "AB12" quickly
        // sends one request for "AB12" about a second after the last key, not four.
        editSearch.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void afterTextChanged(Editable editable) {

                if(delayRun != null){
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 1000);//延迟1000ms

            }
        });
    }

    /**
     * Runs on the main thread through handler; it reads the box again when it fires, so the query
     * always holds the text as it is after the pause.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {

            //在这里调用服务器的接口，获取数据
            if(!TextUtils.isEmpty(editSearch.getText())){
                carId = editSearch.getText().toString();
                hasSearh = true;
            }else{
                carId = "";
                hasSearh = false;
            }
            // A new query always starts from the first page, so old rows are cleared when the
            // answer arrives.
            pageIndex = 0;
            presenter.getCarList(type,carId,pageIndex);
        }
    };



    private int mType;

    private void initData() {

        // The list and its footer live inside the status layout, which switches between content
        // and empty views.
        recyclerView = mStatusLayout.findViewById(R.id.recyclerView);
        tv_bottom_line = mStatusLayout.findViewById(R.id.tv_bottom_line);
        mVehicleSelectAdaper = new DzGoodsCarExitSelectAdapter(dataList);
        mVehicleSelectAdaper.setOnRecyListener(this);

        // Item spacing is given in dp and converted to pixels for this device.
        CollectionDecoration decoration = new CollectionDecoration(DensityUtil.dip2px(MyApplication.getContext(), 5)
                , DensityUtil.dip2px(MyApplication.getContext(), 10));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mVehicleSelectAdaper);
    }




    /**
     * Target of the two debounced listeners set by the binder; ids other than these two are
     * ignored.
     */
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

    /**
     * With no selection (selectPos -1) this just closes the screen and sends nothing.
     */
    private void confirm() {
        if (selectPos != -1) {
            int wm_STATUS = dataList.get(selectPos).getWM_STATUS();//非0表示车辆被锁定

            String tdc_id=dataList.get(selectPos).getTDC_ID();
            // A WM_STATUS of 0 sends the row and its TDC_ID to subscribers; any other value shows
            // a toast and returns early, keeping the screen open.
            if (wm_STATUS==0){

                EventBus.getDefault().post(new DzTrailCarIdVehicleSelectEvent(dataList.get(selectPos),tdc_id));
            }else{
                ToastUtil.showToast("该车辆被锁定");
                return;
            }
        }
        finish();
    }


    /**
     * Called by the adapter when a row is tapped; the row is highlighted and confirmed at once, so
     * no separate confirm tap is needed.
     */
    @Override
    public void onItemSelect(int pos) {
        selectPos = pos;
        mVehicleSelectAdaper.setSelectPos(pos);

        //选中后直接提交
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

    @Override
    public void showIndicator(String info) {
        ToastUtil.showToast(info);

    }

    /**
     * Called from the presenter only when the server code is 0.
     */
    @Override
    public void getCarListSucess(DzSelectVehicleModel data) {

        List<DzSelectVehicleModel.ResultBean> result = data.getResult();

        if (dataList != null) {
            // pageIndex 0 means a refresh or a new search, so old rows go; after load-more, for
            // example with pageIndex 10, the new rows are appended.
            if (pageIndex == 0) {
                dataList.clear();
            }
            dataList.addAll(result);
            mVehicleSelectAdaper.notifyDataSetChanged();
            // Runs after every page, so a matching row loaded on a later page is still selected.
            secondEnterSelect();
            if (hasSearh&&dataList.size()==0) {
                ToastUtil.showToast("场内无该车辆信息");
            }


        }

        showPageStatus(dataList);
        int totalCount = data.getSePageModel().getTotalCount();//总条数

        if (smartRefresh!=null){
            // Load-more is allowed only while the server reports more pages.
            smartRefresh.setEnableLoadMore(data.getSePageModel().isHasMore());
        }
        // Footer shows once all rows are loaded: 20 of 20 shows it, 10 of 25 hides it.
        showBottomeLine(dataList.size(),totalCount);
    }


    private void showBottomeLine(int size, int totalCount) {

        tv_bottom_line.setVisibility(size >= totalCount ?View.VISIBLE : View.GONE);
    }
    /**
     * 根据搜索结果显示页面状态
     *
     * @param dataList
     */
    private void showPageStatus(List<DzSelectVehicleModel.ResultBean> dataList){

        // Emptiness is tested on trimmed text, but the untrimmed text is stored, so a blank box
        // counts as no search.
        if (!TextUtils.isEmpty(editSearch.getText().toString().trim())){
            carId=editSearch.getText().toString();
        }else{
            carId="";
        }

        // No rows with search text shows the search-empty state naming the query; no rows without
        // text shows the plain empty state; any rows show the list.
        if (dataList.size()==0){
            if (!TextUtils.isEmpty(carId)){
                mStatusLayout.switchState(ViewState.SEARCH_EMPTY,carId);
            }else {
                mStatusLayout.switchState(ViewState.EMPTY,"");
            }
        }else{
            mStatusLayout.switchState(ViewState.CONTENT,"");
        }

    }


    /**
     * 再次进入时根据上次选中车辆的tdc_id定位并设置选中位置
     *
     */
    private void secondEnterSelect(){
        // Reset first so a match from an earlier page does not stick after a refresh removes that
        // row.
        mMSelectPostion=-1;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getTDC_ID().equals(mTDC_id)){
                mMSelectPostion=i;
                break;
            }
        }
        // mMSelectPostion is reset to -1 and stays -1 when this list holds no match.
        selectPos=mMSelectPostion;
        // Also clears the adapter's highlight when nothing matched, as selectPos is then -1.
        mVehicleSelectAdaper.setSelectPos(selectPos);
    }

    @Override
    public void setPresenter(DzVehicleSelectContract.Preseter presenter) {
        this.presenter = presenter;
    }
}
