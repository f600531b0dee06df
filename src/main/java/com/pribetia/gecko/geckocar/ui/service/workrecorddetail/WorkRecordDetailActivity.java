/*
 * Shows one work order, identified by the "TxnId" intent extra, and lets the user settle it.
 * initViews reads the id, registers for RefreshWorkListEvent, obtains the presenter, asks it for
 * the detail and sets up four lists with their adapters. The presenter answers through showSucess,
 * which sets button visibility from the order status, then copies the header, services, parts,
 * fees and attachments into the views and recomputes the totals. Register and receive send dialog
 * text to the presenter; their success callbacks, and any RefreshWorkListEvent, reload the detail.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecorddetail;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.FeeListAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.PartsListAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.PicListAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.ServiceListAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshWorkListEvent;
import com.pribetia.gecko.geckocar.dialog.InputDialog;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.ui.service.addworklist.AddNewWorkListActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.NumerUtils;
import com.pribetia.gecko.geckocar.util.TimeUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;

import http.http.datamodel.WorkRecordDetail;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkRecordDetailActivity extends BaseActivity implements WorkRecordDetailContract.View, PicListAdapter.OnPicClickListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_count_status)
    TextView tvCountStatus;
    @Bind(R.id.tv_customer)
    TextView tvCustomer;
    @Bind(R.id.tv_vehicle)
    TextView tvVehicle;
    @Bind(R.id.tv_enter_shop_time)
    TextView tvEnterShopTime;
    @Bind(R.id.tv_service_manager)
    TextView tvServiceManager;
    @Bind(R.id.tv_enginer)
    TextView tvEnginer;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.serviceRecycler)
    RecyclerView serviceRecycler;
    @Bind(R.id.tv_service_total)
    TextView tvServiceTotal;
    @Bind(R.id.partsRecycler)
    RecyclerView partsRecycler;
    @Bind(R.id.tv_parts_total)
    TextView tvPartsTotal;
    @Bind(R.id.tv_expense_total)
    TextView tvExpenseTotal;
    @Bind(R.id.tv_actual_total)
    TextView tvActualTotal;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_receive)
    TextView tvReceive;
    @Bind(R.id.feeRecycler)
    RecyclerView feeRecycler;
    @Bind(R.id.recyclerView_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.tv_no_pic)
    TextView tvNoPic;
    @Bind(R.id.tv_pay_method)
    TextView tvPayMethod;
    @Bind(R.id.fl_pay_method)
    FrameLayout flPayMethod;
    /**
     * Hidden for stored-value payments and shown for any other pay type by bindDataToUi.
     */
    @Bind(R.id.fl_actual_receive)
    FrameLayout flActualReceive;


    /**
     * Backing list shared with mServiceListAdapter. bindDataToUi refills this same instance
     * instead of assigning a new list, so the adapter keeps seeing the current rows; goodsLists,
     * mFeeInfoListBean and picList work the same way.
     */
    private List<WorkRecordDetail.ResultBean.ServiceListBean> mServiceListBeans = new ArrayList<>();
    private ServiceListAdapter mServiceListAdapter;
    /**
     * Assigned only through setPresenter; every use below assumes it has been set by then.
     */
    private WorkRecordDetailContract.Preseter presenter;
    /**
     * Order id from the launching intent. When it is null or empty, no detail request is made, but
     * register and receive still pass it on unchanged.
     */
    private String mTxnId;

    private List<WorkRecordDetail.ResultBean.GoodsListBean> goodsLists = new ArrayList<>();
    private PartsListAdapter mPartsListAdapter;


    private List<WorkRecordDetail.ResultBean.FeeInfoListBean> mFeeInfoListBean = new ArrayList<>();
    private FeeListAdapter mFeeListAdapter;

    private List<WorkRecordDetail.ResultBean.ResListBean> picList = new ArrayList<>();
    private PicListAdapter mPicListAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_work_record_detail;
    }

    @Override
    public void initViews() {
        getArg();
    }

    private void inits() {
        tvTitle.setText("工单详情");

        // The check keeps a repeated call from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The new presenter is not kept here; the field is set through setPresenter, so the
        // getDetail call below depends on that having happened during construction.
        new WorkRecordDetailPreseter(this);

        if (!TextUtils.isEmpty(mTxnId)) {
            // The request goes out before initData builds the adapters. bindDataToUi uses those
            // adapters, so a result must not be bound before initData has run.
            presenter.getDetail(mTxnId);
        }
        initData();
    }

    private void getArg() {
        mTxnId = getIntent().getStringExtra("TxnId");
        inits();
    }


    private void initData() {
        //服务项目
        mServiceListAdapter = new ServiceListAdapter(mServiceListBeans);
        serviceRecycler.setLayoutManager(new LinearLayoutManager(this));
        serviceRecycler.setAdapter(mServiceListAdapter);
        //配件
        mPartsListAdapter = new PartsListAdapter(goodsLists);
        partsRecycler.setLayoutManager(new LinearLayoutManager(this));
        partsRecycler.setAdapter(mPartsListAdapter);
        //费用
        mFeeListAdapter = new FeeListAdapter(mFeeInfoListBean);
        feeRecycler.setLayoutManager(new LinearLayoutManager(this));
        feeRecycler.setAdapter(mFeeListAdapter);
        //图片
        mPicListAdapter = new PicListAdapter(picList);
        mPicListAdapter.setOnPicClickListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setAdapter(mPicListAdapter);
    }


    @OnClick({R.id.ll_back, R.id.tv_register, R.id.tv_receive, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Posted before finish, while this activity is still registered, so its own
                // onRefreshDetail receives this event along with any other subscriber.
                EventBus.getDefault().post(new RefreshWorkListEvent(true));
                finish();
                break;
            case R.id.tv_register:
                InputDialog.newInstance().setOnInputListener(new InputDialog.onInputListener() {
                    @Override
                    public void inputContent(String inputContent) {
                        // The typed text goes as the third argument, which the contract names
                        // counterId, together with the fixed code "1". The outcome comes back
                        // through showUpStatus.
                        presenter.updateSoStatus(mTxnId, "1", inputContent);
                    }
                }).show(this);
                break;
            case R.id.tv_receive:
                InputDialog.newInstance().setOnInputListener(new InputDialog.onInputListener() {
                    @Override
                    public void inputContent(String inputContent) {
                        // The typed text is passed as the received amount exactly as entered;
                        // success comes back through receiveMoneySucess.
                        presenter.receiptMoney(mTxnId, inputContent);
                    }
                }).show(this);

                break;
            case R.id.ll_search:
                // Opens the work list screen marked with from = "detail" and carrying this order's
                // TxnId.
                Intent intent = new Intent(this, AddNewWorkListActivity.class);
                intent.putExtra("from", "detail");
                intent.putExtra("TxnId", mTxnId);
                startActivity(intent);


                break;
        }
    }


    @Override
    public void showFailure(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);

    }

    @Override
    public void showSucess(WorkRecordDetail workRecordDetail) {
        // The response is used without null checks, so a null result or order info here throws a
        // NullPointerException.
        String soStatus = workRecordDetail.getResult().getSoInfoRm().getSO_STATUS();
        //根据当前状态显示相应的有效按钮
        LogUtils.syso("==showSucess=====" + soStatus);
        showStatus(soStatus);
        bindDataToUi(workRecordDetail);

    }

    @Override
    public void showUpStatus(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
        // After a status change the whole detail is fetched again, so the status, buttons and
        // totals come from a fresh result rather than being patched here.
        if (!TextUtils.isEmpty(mTxnId)) {
            presenter.getDetail(mTxnId);
        }
    }

    @Override
    public void receiveMoneySucess(String msg) {

        ToastUtil.toastShortShow(getApplicationContext(), msg);
        if (!TextUtils.isEmpty(mTxnId)) {
            presenter.getDetail(mTxnId);
        }
    }

    private void bindDataToUi(WorkRecordDetail workRecordDetail) {
        WorkRecordDetail.ResultBean result = workRecordDetail.getResult();

        //现金  //储值
        if (result.getSoInfoRm().getSO_PAY_TYPE() == 4) {
            tvPayMethod.setText("储值");
            flActualReceive.setVisibility(View.GONE);
        } else {
            tvPayMethod.setText("现金");
            flActualReceive.setVisibility(View.VISIBLE);
        }

        tvNumber.setText(result.getSoInfoRm().getSO_NO());
        tvCountStatus.setText(result.getSoInfoRm().getSO_STATUS());
        // Shown as name-mobile; a null part appears as the text "null" because plain string
        // concatenation is used.
        tvCustomer.setText(result.getSoInfoRm().getCUS_NAME() + "-" + result.getSoInfoRm().getCUS_MOBILE());
        tvVehicle.setText(result.getSoInfoRm().getCAR_ID());
        tvEnterShopTime.setText(TimeUtils.stringToDateString4(result.getSoInfoRm().getVISIT_DATE()));
        tvServiceManager.setText(result.getSoInfoRm().getSO_SC_NAME());
        tvEnginer.setText(result.getSoInfoRm().getENGINEER_NAME());
        tvRemarks.setText(result.getSoInfoRm().getSO_RMK());
        // The receipt amount is appended as given, without the NumerUtils formatting used for the
        // other totals.
        tvActualTotal.setText("￥" + result.getSoInfoRm().getRECEIPT_AMT());

        //服务项目
        List<WorkRecordDetail.ResultBean.ServiceListBean> serviceList = result.getServiceList();
        // Cleared and refilled in place so the adapter holding this list sees the new rows, and
        // the total is then computed from the refilled list. A null list from the result makes
        // addAll throw.
        mServiceListBeans.clear();
        mServiceListBeans.addAll(serviceList);
        mServiceListAdapter.notifyDataSetChanged();
        serviceTotalCount(mServiceListBeans);

        //配件
        List<WorkRecordDetail.ResultBean.GoodsListBean> goodsList = result.getGoodsList();
        goodsLists.clear();
        goodsLists.addAll(goodsList);
        mPartsListAdapter.notifyDataSetChanged();
        partListTotal(goodsLists);

        //费用
        List<WorkRecordDetail.ResultBean.FeeInfoListBean> feeInfoList = result.getFeeInfoList();
        mFeeInfoListBean.clear();
        mFeeInfoListBean.addAll(feeInfoList);
        mFeeListAdapter.notifyDataSetChanged();
        feeTotalCount(mFeeInfoListBean);

        //图片
        List<WorkRecordDetail.ResultBean.ResListBean> resList = result.getResList();
        picList.clear();
        picList.addAll(resList);


        // The grid is shown and its adapter notified only when there is at least one attachment.
        // With none, the grid is hidden and the no-picture label is shown instead, without
        // notifying the adapter.
        if (picList.size() != 0) {
            recyclerViewPic.setVisibility(View.VISIBLE);
            tvNoPic.setVisibility(View.GONE);
            mPicListAdapter.notifyDataSetChanged();
        } else {
            recyclerViewPic.setVisibility(View.GONE);
            tvNoPic.setVisibility(View.VISIBLE);
        }


    }


    //计算费用

    private void feeTotalCount(List<WorkRecordDetail.ResultBean.FeeInfoListBean> feeInfoListBean) {

        // Sums each fee's amount, and an empty list gives 0. For example, fees of 30.0 and 20.5
        // total 50.5, displayed as ￥ followed by NumerUtils.doubleToString(50.5).
        double totalFee = 0;
        for (int i = 0; i < feeInfoListBean.size(); i++) {

            totalFee += feeInfoListBean.get(i).getAmt();
        }

        tvExpenseTotal.setText("￥" + NumerUtils.doubleToString(totalFee));
    }

    //零件
    private void partListTotal(List<WorkRecordDetail.ResultBean.GoodsListBean> goodsListBeans) {
        // Adds each part's PRICE once, with no per-item quantity applied. For example, parts
        // priced 80.0 and 45.0 give 125.0.
        double totalPrice = 0;

        for (int i = 0; i < goodsListBeans.size(); i++) {

            totalPrice += goodsListBeans.get(i).getPRICE();

        }

        tvPartsTotal.setText("￥" + NumerUtils.doubleToString(totalPrice));
    }

    //服务项目
    private void serviceTotalCount(List<WorkRecordDetail.ResultBean.ServiceListBean> serviceListBeans) {
        // Services priced 100.0 and 50.5 total 150.5; an empty list shows the formatted 0.
        double totalService = 0;
        for (int i = 0; i < serviceListBeans.size(); i++) {

            totalService += serviceListBeans.get(i).getPRICE();
        }

        tvServiceTotal.setText("￥" + NumerUtils.doubleToString(totalService));
    }


    private void showStatus(String soStatus) {

        // Unsettled orders allow register, receive and editing; on-hold orders allow only receive;
        // settled orders allow none. Any other status, including null, leaves the visibility as it
        // already was.
        if ("未结算".equals(soStatus)) {
            tvRegister.setVisibility(View.VISIBLE);
            tvReceive.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.VISIBLE);
        } else if ("挂单".equals(soStatus)) {
            //挂单
            tvRegister.setVisibility(View.GONE);
            tvReceive.setVisibility(View.VISIBLE);
            llSearch.setVisibility(View.GONE);
        } else if ("已结算".equals(soStatus)) {

            tvRegister.setVisibility(View.GONE);
            tvReceive.setVisibility(View.GONE);
            llSearch.setVisibility(View.GONE);
        }

    }


    @Override
    public void setPresenter(WorkRecordDetailContract.Preseter presenter) {
        this.presenter = presenter;
    }

    /**
     * Delivered on the main thread. Any RefreshWorkListEvent, whatever it carries, reloads the
     * detail when an id is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDetail(RefreshWorkListEvent refreshNumber) {
        if (!TextUtils.isEmpty(mTxnId)) {
            presenter.getDetail(mTxnId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering lets the bus drop its reference to the destroyed activity and stop calling
        // onRefreshDetail on it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPicClick(int position) {

        String fileType = picList.get(position).getFILE_TYPE();

        String imgUrl = picList.get(position).getFILE_URL();

        String fileName = picList.get(position).getFILE_NAME();

        // Only the exact type "img" opens the image viewer with the URL. Any other type, including
        // null, goes to the file opener with the URL and name.
        if ("img".equals(fileType)) {
            Intent intent = new Intent(this, ShowBigImageActivity.class);
            intent.putExtra("imgPath", imgUrl);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, OpenMultiFileActivity.class);
            intent.putExtra("fileUrl", imgUrl);
            intent.putExtra("fileName", fileName);
            startActivity(intent);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key does the same as the back row: it posts the refresh event,
        // finishes, and returns true so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new RefreshWorkListEvent(true));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
