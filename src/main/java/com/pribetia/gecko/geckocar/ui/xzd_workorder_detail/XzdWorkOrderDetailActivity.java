/*
 * Displays one work order fetched by the transaction id passed in the intent, and lets the user
 * hang, settle, pay for or cancel it. initViews hides the action buttons, builds the presenter,
 * requests the detail and sets up three lists. The presenter answers through showSucess, which
 * sets button visibility by order status, fills texts, lists and amounts, and rebuilds the
 * card/coupon list. The click handler and the dialogs then act on state that only showSucess sets:
 * mTXN_id, arAmt, receiptAmt, cardList and mConInfo. Status changes reload the detail, while
 * cancel and write-off close the screen.
 */
package com.pribetia.gecko.geckocar.ui.xzd_workorder_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.adapter.workrecord.EnclosePicAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.XzdWorkOrderDetailPartsAdapter;
import com.pribetia.gecko.geckocar.adapter.workrecord.XzdWorkOrderDetilServiceAdapter;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshWorkListEvent;
import com.pribetia.gecko.geckocar.dialog.CancelWorkOrderDialog;
import com.pribetia.gecko.geckocar.dialog.DisoptDialog;
import com.pribetia.gecko.geckocar.dialog.OpenOrderPayDialog;
import com.pribetia.gecko.geckocar.ui.ShowBigImageActivity;
import com.pribetia.gecko.geckocar.ui.coupon.XzdWorkOrderDetailCouponActivity;
import com.pribetia.gecko.geckocar.ui.receivemoney.DirectDeductionActivity;
import com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodeActivity;
import com.pribetia.gecko.geckocar.ui.service.openfile.OpenMultiFileActivity;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.ui.xzd_withdraw_money.XzdWithdrawMoneyActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.WorkRecordDetail;
import http.http.datamodel.work.XzdWorkRecordDetail;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XzdWorkOrderDetailActivity extends BaseActivity implements XzdWorkOrderDetailContract.View {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.ll_other_info)
    LinearLayout ll_other_info;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.fl_member_tv_catid)
    TextView flMemberTvCatid;
    @Bind(R.id.fl_member_tv_car_brand_name)
    TextView flMemberTvCarBrandName;
    @Bind(R.id.fl_member)
    FrameLayout flMember;
    @Bind(R.id.tv_order_no)
    TextView tvOrderNo;
    @Bind(R.id.tv_workorder_status)
    TextView tvWorkorderStatus;
    @Bind(R.id.tv_select_enterdate)
    TextView tvSelectEnterdate;
    @Bind(R.id.tv_select_service_consultant)
    TextView tvSelectServiceConsultant;
    @Bind(R.id.tv_enginer)
    TextView tvEnginer;
    @Bind(R.id.edt_remark)
    TextView edtRemark;
    @Bind(R.id.tv_yes)
    TextView tvYes;
    @Bind(R.id.iv_service_add)
    ImageView ivServiceAdd;
    @Bind(R.id.recyclerview_service)
    RecyclerView recyclerviewService;
    @Bind(R.id.iv_parts_add)
    ImageView ivPartsAdd;
    @Bind(R.id.iv_other_add)
    ImageView iv_other_add;
    @Bind(R.id.parts_recyclerview)
    RecyclerView partsRecyclerview;
    @Bind(R.id.tv_details)
    TextView tvDetails;
    @Bind(R.id.tv_other_price)
    TextView tvOtherPrice;
    @Bind(R.id.tv_total_money)
    TextView tvTotalMoney;
    @Bind(R.id.tv_ci_card)
    TextView tvCiCard;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.fl_coupons)
    FrameLayout flCoupons;
    @Bind(R.id.tv_receive_money)
    TextView tvReceiveMoney;
    @Bind(R.id.recyclerView_enclose)
    RecyclerView recyclerViewEnclose;
    @Bind(R.id.tv_gua_dan)
    TextView tvGuaDan;
    @Bind(R.id.tv_dispot_withdraw)
    TextView tv_dispot_withdraw;
    @Bind(R.id.ll_open_withdraw)
    LinearLayout llOpenWithdraw;
    @Bind(R.id.tv_open_order_time)
    TextView tvOpenOrderTime;
    private List<WorkRecordDetail.ResultBean.ResListBean> picList = new ArrayList<>();
    private XzdWorkOrderDetailContract.Preseter presenter;
    /**
     * Transaction id read from the loaded detail's SoInfoRm. Unlike mTxnId, this is the id that
     * write-off and the payment screens receive, and it is null until the first detail arrives.
     */
    private String mTXN_id;
    private XzdWorkOrderDetilServiceAdapter mServiceAdapter;
    private List<XzdWorkRecordDetail.ResultBean.ServiceListBean> mServiceList;
    /**
     * Value-added card info from the last detail; the coupons row opens its screen only when this
     * is set and carries a coupon number.
     */
    private XzdWorkRecordDetail.ResultBean.ConInfoBean mConInfo;
    /**
     * Transaction id taken from the launching intent's "TxnId" extra; it drives detail loading,
     * hanging and cancelling.
     */
    private String mTxnId;
    @Bind(R.id.tv_other_enginner)
    TextView tvOtherEnginner;
    @Bind(R.id.tv_other_saler)
    TextView tvOtherSaler;
    @Bind(R.id.tv_storage_discount)
    TextView tvStorageDiscount;
    @Bind(R.id.fl_storage_money)
    FrameLayout flStorageMoney;
    @Bind(R.id.tv_actual_money)
    TextView tvActualMoney;
    @Bind(R.id.fl_actual_money)
    FrameLayout flActualMoney;
    @Bind(R.id.tv_settle_time)
    TextView tv_settle_time;//结算时间
    @Bind(R.id.fl_pay_method)
    FrameLayout flPayMethod;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;
    private XzdWorkOrderDetailPartsAdapter mPartsAdapter;
    private List<XzdWorkRecordDetail.ResultBean.GoodsListBean> mGoodsList;
    private List<XzdWorkRecordDetail.ResultBean.ResListBean> mResList;
    private EnclosePicAdapter mEnclosePicAdapter;
    /**
     * Car id, customer name and reference number from the last detail, forwarded only to the
     * withdraw-money screen.
     */
    private String mCAR_id, mCUS_name, mRFF_no5;
    /**
     * Amount received, sent as text with the hang request.
     */
    private double receiptAmt;
    /**
     * Amount still to collect; a value of zero routes both settle paths to direct write-off
     * instead of a payment screen.
     */
    private double arAmt;
    /**
     * Cards and coupons to write off for this order. The list is rebuilt on each detail load and
     * passed to every settle path.
     */
    private List<CardOrCouponQmModel> cardList = new ArrayList<>();
    /**
     * Customer and member numbers, used only by the direct deduction screen.
     */
    private String cus_no;
    private String member_no;

    @Override
    public void initViews() {
        // Action buttons start hidden; showStatus reveals the ones valid for the order's status
        // once the detail loads.
        tvTitle.setText("工单详情");
        tvRight.setText("取消");
        llRight.setVisibility(View.GONE);
        tvYes.setVisibility(View.GONE);
        ivServiceAdd.setVisibility(View.GONE);
        ivPartsAdd.setVisibility(View.GONE);
        iv_other_add.setVisibility(View.GONE);
        getArg();
    }

    /**
     * Order matters here: initEvent sets a listener on the enclosure adapter, which initData
     * creates, so initEvent must stay after initData.
     */
    private void getArg() {
        mTxnId = getIntent().getStringExtra("TxnId");
        inits();
        initData();
        initEvent();
    }

    private void inits() {
        // the presenter registers itself through setPresenter
        new XzdWorkOrderDetailPreseter(this);
        // Without a TxnId extra no request is made, and the screen keeps its empty lists and
        // hidden buttons.
        if (!TextUtils.isEmpty(mTxnId)) {
            presenter.getDetail(mTxnId);
        }
    }

    private void initEvent() {
        mEnclosePicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mResList, the same list instance the adapter was built with, so
                // the clicked cell and the looked-up entry match.
                String fileType = mResList.get(position).getFILE_TYPE();
                String fileUrl = mResList.get(position).getFILE_URL();
                String fileName = mResList.get(position).getFILE_NAME();
                // Only entries typed exactly "img" open the image viewer; any other type,
                // including null, goes to the file viewer with its URL and name.
                if ("img".equals(fileType)) {
                    Intent intent = new Intent(XzdWorkOrderDetailActivity.this, ShowBigImageActivity.class);
                    intent.putExtra("imgPath", fileUrl);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(XzdWorkOrderDetailActivity.this, OpenMultiFileActivity.class);
                    intent.putExtra("fileUrl", fileUrl);
                    intent.putExtra("fileName", fileName);
                    startActivity(intent);
                }
            }
        });
    }

    private void initData() {
        // Each list is created once and handed to its adapter; later loads refill these same
        // instances so the adapters show the new rows.
        mServiceList = new ArrayList<>();
        mServiceAdapter = new XzdWorkOrderDetilServiceAdapter(mServiceList);
        recyclerviewService.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewService.setAdapter(mServiceAdapter);

        mGoodsList = new ArrayList<>();
        mPartsAdapter = new XzdWorkOrderDetailPartsAdapter(mGoodsList);
        partsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        partsRecyclerview.setAdapter(mPartsAdapter);


        mResList = new ArrayList<>();
        mEnclosePicAdapter = new EnclosePicAdapter(mResList);
        // Attachments are laid out four per row.
        recyclerViewEnclose.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewEnclose.setAdapter(mEnclosePicAdapter);
    }

    @OnClick({R.id.fl_coupons, R.id.ll_back, R.id.tv_gua_dan, R.id.ll_right, R.id.tv_dispot_withdraw, R.id.ll_open_withdraw})
    public void onViewClicked(View view) {
        // Dispatches the six clickable views wired by the ViewBinder; an id that is not listed is
        // ignored.
        switch (view.getId()) {
            case R.id.fl_coupons:
                // The coupons row does nothing until a detail with a non-empty card coupon number
                // has loaded.
                if (mConInfo != null && !TextUtils.isEmpty(mConInfo.getCOUPON_NO())) {
                    seeCoupons();
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_open_withdraw:
                confirmDialog();
                break;
            case R.id.ll_right:
                cancelWorkOrder();
                break;
            case R.id.tv_dispot_withdraw:
                dialogShow();
                break;
            case R.id.tv_gua_dan:
                // Requests status "1" with the received amount as text; for receiptAmt 120 the
                // string sent is "120.0". On success, showUpStatus reloads the detail.
                presenter.updateSoStatus(mTxnId, "1", receiptAmt + "");
                break;
        }
    }

    private void dialogShow() {
        // The dialog reports the chosen option's label. Only "扫描支付" selects QR scanning (type 0);
        // every other label selects direct deduction (type 1).
        DisoptDialog.newInstance().setOnInputListener(new DisoptDialog.onInputListener() {
            @Override
            public void inputContent(String str) {
                if ("扫描支付".equals(str)) {
                    StoredValuePayType = 0;//标记扫描支付
                } else {
                    StoredValuePayType = 1;
                }
                dispotWithdraw();
            }
        }).show(this);
    }

    /**
     * Stays -1 until the stored-value dialog picks a method; dispotWithdraw launches a payment
     * screen only for 0 or 1.
     */
    private int StoredValuePayType = -1;

    private void dispotWithdraw() {
        // Exact comparison on the double: an AR_AMT of 0.0 writes off the cards and coupons at
        // once, while 0.01 goes to a payment screen.
        if (arAmt == 0) {
            presenter.writeOffCardOrCoupon(cardList, mTXN_id, 1);

        } else {
            if (StoredValuePayType == 0) {
                Intent intent = new Intent(this, ScanQrcodeActivity.class);
                // The amount is read back from the on-screen text, which bindDataToUi set from
                // AR_AMT, e.g. "88.5".
                String money = tvReceiveMoney.getText().toString();
                intent.putExtra("orderId", mTXN_id);
                intent.putExtra("from", "工单详情");
                intent.putExtra("totalMoney", money);
                Bundle bundle = new Bundle();
                // cardList is an ArrayList, so the Serializable cast holds; the receiving screen
                // gets the whole list under "cardList".
                bundle.putSerializable("cardList", (Serializable) cardList);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (StoredValuePayType == 1) {
                Intent intent = new Intent(this, DirectDeductionActivity.class);
                String money = tvReceiveMoney.getText().toString();
                intent.putExtra("orderId", mTXN_id);
                intent.putExtra("totalMoney", money);
                intent.putExtra("from", "工单详情");
                intent.putExtra("cusNo", cus_no);
                intent.putExtra("memberNo", member_no);
                Bundle bundle = new Bundle();
                bundle.putSerializable("cardList", (Serializable) cardList);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }


    /**
     * 结算挂单对话框
     */
    private void confirmDialog() {
        // On confirm, an amount due of zero writes off directly. Otherwise the withdraw-money
        // screen receives the amount, the ids, the customer name and the card list.
        OpenOrderPayDialog.newInstance().setOnShareType(new OpenOrderPayDialog.onShareType() {
            @Override
            public void cancelWorkOrder() {
                if (arAmt == 0) {
                    presenter.writeOffCardOrCoupon(cardList, mTXN_id, 1);
                } else {
                    Intent intent = new Intent(XzdWorkOrderDetailActivity.this, XzdWithdrawMoneyActivity.class);
                    // On this path "from" is the int 1 rather than a string, and the amount is
                    // arAmt as text, e.g. "88.5".
                    intent.putExtra("AMT", arAmt + "");
                    intent.putExtra("TXNID", mTXN_id);
                    intent.putExtra("CUS_NAME", mCUS_name);
                    intent.putExtra("CARID", mCAR_id);
                    intent.putExtra("from", 1);
                    intent.putExtra("RFF_NO", mRFF_no5);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cardList", (Serializable) cardList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }).show(this);
    }


    /**
     * 查看增值卡
     */
    private void seeCoupons() {
        Intent it = new Intent(this, XzdWorkOrderDetailCouponActivity.class);
        Bundle bundle = new Bundle();
        // The whole card info object goes under "BUNDLE"; putSerializable accepts it only because
        // its type is Serializable.
        bundle.putSerializable("BUNDLE", mConInfo);
        it.putExtras(bundle);
        overridePendingTransition(com.lzy.imagepicker.R.anim.bottom_in, com.lzy.imagepicker.R.anim.bottom_out);
        startActivity(it);
    }

    /**
     * 取消订单
     */
    private void cancelWorkOrder() {
        // Cancelling asks for confirmation in a dialog. On confirm, the presenter cancels by
        // mTxnId and canCelOrderInfo closes the screen.
        CancelWorkOrderDialog.newInstance().setOnShareType(new CancelWorkOrderDialog.onShareType() {
            @Override
            public void cancelWorkOrder() {
                //取消订单后退出
                presenter.canCelOrderInfo(mTxnId);
            }
        }).show(this);
    }

    @Override
    public void showFailure(String s) {
        ToastUtil.toastShortShow(getApplicationContext(), s);
    }

    @Override
    public void showSucess(XzdWorkRecordDetail data) {
        // Status handling runs before binding, and the card list is rebuilt from the same response
        // afterwards, so every action sees values from this one load.
        String status = data.getResult().getSoInfoRm().getSO_STATUS();
        LogUtils.syso("==showSucess=====" + status);
        showStatus(status);
        bindDataToUi(data);
        getAllOnceCarIdOrCoupon(data);
    }

    /**
     * 获取所有的计次卡和增值卡
     */
    private void getAllOnceCarIdOrCoupon(XzdWorkRecordDetail detailData) {
        // Clearing first keeps reloads, such as the one after hanging, from duplicating entries.
        cardList.clear();
        String txnId = detailData.getResult().getSoInfoRm().getTXN_ID();
        List<XzdWorkRecordDetail.ResultBean.ServiceListBean> serviceList = detailData.getResult().getServiceList();
        if (serviceList != null && serviceList.size() > 0) {
            for (int i = 0; i < serviceList.size(); i++) {
                // Each service needs both a batch and a coupon number to be added. For example,
                // services with batch B1/coupon C1 and batch B2/no coupon, plus card info with
                // coupon V1, give two entries, C1 and V1, both keyed to this transaction id.
                if (!TextUtils.isEmpty(serviceList.get(i).getBATCH_NO())) {
                    CardOrCouponQmModel model = new CardOrCouponQmModel();
                    model.setBATCH_NO(serviceList.get(i).getBATCH_NO());
                    model.setLOCK_REF_NO(txnId);
                    model.setOR_ITEM_ID(txnId);
                    model.setCOUPON_NO(serviceList.get(i).getCOUPON_NO());
                    if (!TextUtils.isEmpty(serviceList.get(i).getCOUPON_NO())) {
                        cardList.add(model);
                    }
                }
            }
        }

        XzdWorkRecordDetail.ResultBean.ConInfoBean conInfo = detailData.getResult().getConInfo();
        // The card info entry is added only when its coupon number is non-empty; its batch number
        // is not checked.
        if (conInfo != null) {
            CardOrCouponQmModel model = new CardOrCouponQmModel();
            model.setBATCH_NO(conInfo.getBATCH_NO());
            model.setLOCK_REF_NO(txnId);
            model.setOR_ITEM_ID(txnId);
            model.setCOUPON_NO(conInfo.getCOUPON_NO());
            if (!TextUtils.isEmpty(conInfo.getCOUPON_NO())) {
                cardList.add(model);
            }
        }

    }

    /**
     * 根据状态（未结算、挂单、已结算）展示挂单和结算
     *
     * @param status
     */
    private void showStatus(String status) {
        // An unrecognised status (e.g. "已作废") leaves every visibility as it was: hang, stored-value
        // pay and collect start gone and show only for "未结算" and "挂单".
        if ("未结算".equals(status)) {
            // Unsettled: hang, pay, collect and cancel are shown; the settlement rows and their
            // divider are hidden.
            tvGuaDan.setVisibility(View.VISIBLE);
            tv_dispot_withdraw.setVisibility(View.VISIBLE);
            llOpenWithdraw.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
            flStorageMoney.setVisibility(View.GONE);
            flActualMoney.setVisibility(View.GONE);
            flPayMethod.setVisibility(View.GONE);
        } else if ("挂单".equals(status)) {
            // Hung: same as unsettled, except that hang and cancel are hidden.
            tvGuaDan.setVisibility(View.GONE);
            tv_dispot_withdraw.setVisibility(View.VISIBLE);
            llOpenWithdraw.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            flStorageMoney.setVisibility(View.GONE);
            flActualMoney.setVisibility(View.GONE);
            flPayMethod.setVisibility(View.GONE);
        } else if ("已结算".equals(status)) {
            // Settled: every action is hidden, and the stored discount, actual money and payment
            // method rows are shown with their divider.
            tvGuaDan.setVisibility(View.GONE);
            llOpenWithdraw.setVisibility(View.GONE);
            llRight.setVisibility(View.GONE);
            tv_dispot_withdraw.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
            flStorageMoney.setVisibility(View.VISIBLE);
            flActualMoney.setVisibility(View.VISIBLE);
            flPayMethod.setVisibility(View.VISIBLE);
        }
    }

    private void bindDataToUi(XzdWorkRecordDetail data) {
        XzdWorkRecordDetail.ResultBean result = data.getResult();
        // A response without a result leaves all fields, amounts and lists from any earlier load
        // in place.
        if (result == null) {
            return;
        }
        XzdWorkRecordDetail.ResultBean.SoInfoRmBean soInfoRm = result.getSoInfoRm();
        if (soInfoRm != null) {
            //车牌号
            mCAR_id = soInfoRm.getCAR_ID();
            //车主姓名
            mCUS_name = soInfoRm.getCUS_NAME();

            // Kept for write-off and the payment screens, separately from mTxnId.
            mTXN_id = soInfoRm.getTXN_ID();
            mRFF_no5 = soInfoRm.getRFF_NO5();
            flMemberTvCatid.setText(soInfoRm.getCAR_ID());
            flMemberTvCarBrandName.setText(soInfoRm.getCUS_NAME() + " " + soInfoRm.getUDF6() + " " + soInfoRm.getCUS_MOBILE());
            tvOrderNo.setText(soInfoRm.getSO_NO());
            // 单据状态
            showDiffStatus(soInfoRm.getSO_STATUS());
            tvWorkorderStatus.setText(soInfoRm.getSO_STATUS());
            //进场时间
            tvSelectEnterdate.setText(soInfoRm.getVISIT_DATE());
            //开单时间
            tvOpenOrderTime.setText(soInfoRm.getCREATE_DATE());
            //结算时间
            tv_settle_time.setText(soInfoRm.getPAYMENT_DATE());
            //顾问
            tvSelectServiceConsultant.setText(soInfoRm.getSO_SC_NAME());
            //施工人
            tvEnginer.setText(soInfoRm.getENGINEER_NAME());

            edtRemark.setText(soInfoRm.getSO_RMK());

            // The coupon amount is shown with a leading minus as a deduction.
            tvCoupon.setText("-" + soInfoRm.getCOUPON_AMT() + "");

            member_no = soInfoRm.getMEMBER_NO();
            cus_no = soInfoRm.getCUS_NO();
        }

        //设置 服务项列表
        List<XzdWorkRecordDetail.ResultBean.ServiceListBean> serviceList = result.getServiceList();
        // The list is refilled in place rather than replaced, since the adapter holds this list
        // instance.
        mServiceList.clear();
        mServiceList.addAll(serviceList);
        mServiceAdapter.notifyDataSetChanged();

        //配件列表
        List<XzdWorkRecordDetail.ResultBean.GoodsListBean> goodsList = result.getGoodsList();
        mGoodsList.clear();
        mGoodsList.addAll(goodsList);
        mPartsAdapter.notifyDataSetChanged();

        // The other-charges block appears only when there is a remark for it.
        if (TextUtils.isEmpty(soInfoRm.getSO_OTHER_RMK())) {
            ll_other_info.setVisibility(View.GONE);
        } else {
            ll_other_info.setVisibility(View.VISIBLE);
        }

        tvDetails.setText(soInfoRm.getSO_OTHER_RMK());
        tvOtherPrice.setText(soInfoRm.getSO_OTHER_AMT() + "");
        tvOtherEnginner.setText(soInfoRm.getSO_BUILDER_NAMES());
        tvOtherSaler.setText(soInfoRm.getENGINEER_NAME());
        tvStorageDiscount.setText(soInfoRm.getDISCOUNT_STORED_AMT() + "");
        tvActualMoney.setText(soInfoRm.getRECEIPT_AMT() + "");
        //0无 1二维码 2H5 3现金 4储值 5POS机 6POS微信 7POS支付宝 8POS银行卡
        int soPayType = soInfoRm.getSO_PAY_TYPE();
        // Codes outside 0 to 8 show an empty payment method.
        showPayMehod(soPayType);

        //合计总额
        tvTotalMoney.setText(result.getTotalAmt() + "");

        //获取次卡信息--
        double cardAmt = 0;
        int cardNum = 0;
        // Counts the services that carry a card name and sums their prices. Prices 50 and 30 give
        // "2张次卡  -80.0"; with no card services the text is "0张次卡".
        if (mServiceList.size() > 0) {
            for (int i = 0; i < mServiceList.size(); i++) {
                XzdWorkRecordDetail.ResultBean.ServiceListBean bean = mServiceList.get(i);
                if (!TextUtils.isEmpty(bean.getCOUPON_NAME())) {
                    cardNum = cardNum + 1;
                    cardAmt = cardAmt + bean.getPRICE();
                }
            }
        }

        // A sum of zero or less shows only the count, with no minus amount.
        if (cardAmt <= 0) {
            tvCiCard.setText(cardNum + "张次卡");
        } else {
            tvCiCard.setText(cardNum + "张次卡" + "  -" + cardAmt);
        }
        //--------次卡信息------

        //获取增值卡信息
        mConInfo = result.getConInfo();


        // Both amounts are stored for the click handlers; arAmt also becomes the receive-money
        // text that the payment screens read back.
        receiptAmt = soInfoRm.getRECEIPT_AMT();//实收
        //获取入账金额
        arAmt = soInfoRm.getAR_AMT();
        tvReceiveMoney.setText(soInfoRm.getAR_AMT() + "");


        //显示附件列表---------------
        List<XzdWorkRecordDetail.ResultBean.ResListBean> resList = result.getResList();
        // Attachments refill the list that the click listener indexes into.
        mResList.clear();
        mResList.addAll(resList);
        mEnclosePicAdapter.notifyDataSetChanged();
    }

    /**
     * 根据工单状态显示颜色：未结算 红，已结算 绿，其他 浅蓝
     *
     * @param s
     */
    private void showDiffStatus(String s) {
        // The status is trimmed before matching, so " 已结算 " still turns green; any other status
        // gets the light blue color.
        switch (s.trim()) {
            case "未结算":
                tvWorkorderStatus.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.color_ee544d));
                break;
            case "已结算":
                tvWorkorderStatus.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.green_66cc99));
                break;
            default:
                tvWorkorderStatus.setTextColor(ContextCompat.getColor(MyApplication.getContext(), R.color.white_5599ff));
                break;
        }
    }

    //0无 1二维码 2H5 3现金 4储值 5POS机 6POS微信 7POS支付宝 8POS银行卡
    private void showPayMehod(int soPayType) {
        // Starts empty, which also covers code 0 and any unknown code.
        String payWay = "";
        switch (soPayType) {
            case 0:
                payWay = "";
                break;
            case 1:
                payWay = "二维码";
                break;
            case 2:
                payWay = "H5";
                break;
            case 3:
                payWay = "现金";
                break;
            case 4:
                payWay = "储值";
                break;
            case 5:
                payWay = "POS机";
                break;
            case 6:
                payWay = "POS机-微信";
                break;
            case 7:
                payWay = "POS机-支付宝";
                break;
            case 8:
                payWay = "POS机-银行卡";
                break;
        }
        tvPayWay.setText(payWay);
    }


    @Override
    public void showUpStatus(String s) {
        // Reloading refreshes the status, visibility and amounts after the change.
        ToastUtil.toastShortShow(getApplicationContext(), s);
        //重新请求数据
        if (!TextUtils.isEmpty(mTxnId)) {
            presenter.getDetail(mTxnId);
        }
    }

    @Override
    public void receiveMoneySucess(String s) {

    }

    @Override
    public void canCelOrderInfo(String msg) {
        ToastUtil.toastShortShow(getApplicationContext(), msg);
        // Only when a TxnId was given does this hide the actions, tell the work list to refresh
        // and close the screen; otherwise only the toast shows.
        if (!TextUtils.isEmpty(mTxnId)) {
            tvGuaDan.setVisibility(View.GONE);
            llOpenWithdraw.setVisibility(View.GONE);
            llRight.setVisibility(View.GONE);
            //通知工单列表刷新
            EventBus.getDefault().post(new RefreshWorkListEvent(true));
            finish();
        }
    }

    @Override
    public void writeOffSucess() {
        // Passes WorkRecordManageActivity to AppManager.finishActivity and then starts a new one,
        // so the list opens freshly after the write-off before this screen closes.
        AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
        startActivity(new Intent(this, WorkRecordManageActivity.class));
        finish();
    }


    @Override
    public void setPresenter(XzdWorkOrderDetailContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xzd_work_order_detail;
    }

}
