/*
 * Shows the details of one sales order and offers follow-up actions from a popup menu and a sign
 * button. initViews registers on EventBus, sets up the title bar and popup, reads org numbers and
 * the user title from SharePreferenceUtil plus the order passed in the "orderIndex" extra, then
 * asks the presenter to load the order. The presenter answers through getReGetSOInfoSuccess or
 * getReGetSOInfoError. Success fills the TextViews, rebuilds the popup from payment and order
 * status, and stores the VIN, sales consultant, e-sign state, customer name and mobile that the
 * click handlers later put into Intents. A Context posted on EventBus triggers the same reload.
 */
package com.evsavel.sales.ordermanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.ShiftCounselorActivity;
import com.cyvevex.utils.SharePreferenceUtil;
import com.evsavel.activity.ss.ManagerOrderAddActivity;
import com.evsavel.activity.ss.PushMoneyActivity;
import com.evsavel.bean.GetOrderList;
import com.evsavel.customer.titlePop.ActionItem;
import com.evsavel.customer.titlePop.TitlePopup;
import com.evsavel.insurance.activity.InsuranceDeailsActivity;
import com.evsavel.insurance.activity.IssueActivity;
import com.evsavel.sales.activity.ConfirmationSlipActivity;
import com.evsavel.sales.electroniccontract.ElectronicContractActivity;
import com.evsavel.utils.DensityUtil;
import com.pribetia.gecko.geckocar.base.DzBaseActivity;
import com.pribetia.gecko.geckocar.util.ComputeUtil;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.dz_jurisdiction.ShapeUtils;

import http.http.datamodel.ReGetSOInfoModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManagerDetialActivity extends DzBaseActivity implements TitlePopup.OnItemOnClickListener, OrderManagerDetialContract.View {


    /**
     * The title bar fields, from mTvLeft to mToolbar, are set up by initTitle. Only mIvRight is
     * clickable; it opens the popup menu.
     */
    @Bind(R.id.tv_left)
    TextView mTvLeft;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_right)
    TextView mTvRight;
    @Bind(R.id.iv_right)
    ImageView mIvRight;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Every detail field from here down is written only in getReGetSOInfoSuccess. Until the first
     * successful load they show whatever text the layout gives them.
     */
    @Bind(R.id.activity_order_manager_detial_so_type)
    TextView mActivityOrderManagerDetialSoType;
    @Bind(R.id.activity_order_manager_detial_so_no)
    TextView mActivityOrderManagerDetialSoNo;
    @Bind(R.id.activity_order_manager_detial_wf_proc_name)
    TextView mActivityOrderManagerDetialWfProcName;
    @Bind(R.id.activity_order_manager_detial_goods_smallclass_name)
    TextView mActivityOrderManagerDetialGoodsSmallclassName;
    @Bind(R.id.activity_order_manager_detial_color)
    TextView mActivityOrderManagerDetialColor;
    @Bind(R.id.activity_order_manager_detial_vin)
    TextView mActivityOrderManagerDetialVin;
    /**
     * The six amount fields display "￥" followed by the raw value, and the same six values are
     * added up for mActivityOrderManagerDetialTotalAmt.
     */
    @Bind(R.id.activity_order_manager_detial_so_car_amt)
    TextView mActivityOrderManagerDetialSoCarAmt;
    @Bind(R.id.activity_order_manager_detial_so_pre_decorate_amt)
    TextView mActivityOrderManagerDetialSoPreDecorateAmt;
    @Bind(R.id.activity_order_manager_detial_so_decorate_amt)
    TextView mActivityOrderManagerDetialSoDecorateAmt;
    @Bind(R.id.activity_order_manager_detial_so_ins_amt)
    TextView mActivityOrderManagerDetialSoInsAmt;
    @Bind(R.id.activity_order_manager_detial_so_warranty_amt)
    TextView mActivityOrderManagerDetialSoWarrantyAmt;
    @Bind(R.id.activity_order_manager_detial_so_agent_amt)
    TextView mActivityOrderManagerDetialSoAgentAmt;
    @Bind(R.id.activity_order_manager_detial_cus_name)
    TextView mActivityOrderManagerDetialCusName;
    @Bind(R.id.activity_order_manager_detial_invoice_type_id)
    TextView mActivityOrderManagerDetialInvoiceTypeId;
    @Bind(R.id.activity_order_manager_detial_iv_object_name)
    TextView mActivityOrderManagerDetialIvObjectName;
    @Bind(R.id.activity_order_manager_detial_certificatetype)
    TextView mActivityOrderManagerDetialCertificatetype;
    @Bind(R.id.activity_order_manager_detial_certificateno)
    TextView mActivityOrderManagerDetialCertificateno;
    @Bind(R.id.activity_order_manager_detial_cus_mobile)
    TextView mActivityOrderManagerDetialCusMobile;
    @Bind(R.id.activity_order_manager_detial_car_picker)
    TextView mActivityOrderManagerDetialCarPicker;
    @Bind(R.id.activity_order_manager_detial_car_picker_id_no)
    TextView mActivityOrderManagerDetialCarPickerIdNo;
    @Bind(R.id.activity_order_manager_detial_so_no_two)
    TextView mActivityOrderManagerDetialSoNoTwo;
    @Bind(R.id.activity_order_manager_detial_so_status)
    TextView mActivityOrderManagerDetialSoStatus;
    @Bind(R.id.activity_order_manager_detial_red_status)
    TextView mActivityOrderManagerDetialRedStatus;
    @Bind(R.id.activity_order_manager_detial_so_type_two)
    TextView mActivityOrderManagerDetialSoTypeTwo;
    @Bind(R.id.activity_order_manager_detial_so_sc_name)
    TextView mActivityOrderManagerDetialSoScName;
    @Bind(R.id.activity_order_manager_detial_so_channel_name)
    TextView mActivityOrderManagerDetialSoChannelName;
    @Bind(R.id.activity_order_manager_detial_bu_name)
    TextView mActivityOrderManagerDetialBuName;
    @Bind(R.id.activity_order_manager_detial_iv_company_name)
    TextView mActivityOrderManagerDetialIvCompanyName;
    @Bind(R.id.activity_order_manager_detial_lock_flag)
    TextView mActivityOrderManagerDetialLockFlag;
    @Bind(R.id.activity_order_manager_detial_rel_status)
    TextView mActivityOrderManagerDetialRelStatus;
    @Bind(R.id.activity_order_manager_detial_is_iv)
    TextView mActivityOrderManagerDetialIsIv;
    @Bind(R.id.activity_order_manager_detial_fa_status)
    TextView mActivityOrderManagerDetialFaStatus;
    @Bind(R.id.activity_order_manager_detial_loan_status)
    TextView mActivityOrderManagerDetialLoanStatus;
    @Bind(R.id.activity_order_manager_detial_so_deposit)
    TextView mActivityOrderManagerDetialSoDeposit;
    @Bind(R.id.activity_order_manager_detial_receipt_amt)
    TextView mActivityOrderManagerDetialReceiptAmt;
    @Bind(R.id.activity_order_manager_detial_so_date)
    TextView mActivityOrderManagerDetialSoDate;
    @Bind(R.id.activity_order_manager_detial_create_date)
    TextView mActivityOrderManagerDetialCreateDate;
    @Bind(R.id.activity_order_manager_detial_fcst_delivery_date)
    TextView mActivityOrderManagerDetialFcstDeliveryDate;
    @Bind(R.id.activity_order_manager_detial_delivery_date)
    TextView mActivityOrderManagerDetialDeliveryDate;
    @Bind(R.id.activity_order_manager_detial_lic_reg_date)
    TextView mActivityOrderManagerDetialLicRegDate;
    @Bind(R.id.activity_order_manager_detial_so_rmk)
    TextView mActivityOrderManagerDetialSoRmk;
    @Bind(R.id.activity_order_manager_detial_total_amt)
    TextView mActivityOrderManagerDetialTotalAmt;
    /**
     * This is the sign button. Its text is "去签署" or "查看合同", depending on ESIGN_STATUS, and tapping
     * it opens ElectronicContractActivity.
     */
    @Bind(R.id.activity_order_manager_detial_signed)
    TextView mActivityOrderManagerDetialSigned;
    @Bind(R.id.activity_order_manager_detial_signed_status)
    TextView mActivityOrderManagerDetialSignedStatus;


    /**
     * Created in initPopWindow during initTitle. isShowPopupWindow and showTitlePopup both assume
     * it already exists.
     */
    private TitlePopup titlePopup;
    /**
     * The order passed in by the previous screen. Its SO_NO, TXN_ID, FA_STATUS and SO_STATUS are
     * read in initData, and the whole object is forwarded to IssueActivity and
     * ManagerOrderAddActivity.
     */
    private GetOrderList.ResultBean getorderIndexData;
    /**
     * Assigned only in setPresenter. initData and UpData both call it, so it must be set before
     * they run.
     */
    private OrderManagerDetialContract.Preseter presenter;
    /**
     * mOrgNo, mErpOrgNo and mUsrTitle come from preferences, and mSoNo and mTxnId come from the
     * passed order. mVin and mSales stay null until a load succeeds, so a menu action taken before
     * that sends null extras.
     */
    private String mOrgNo, mErpOrgNo, mTxnId, mSoNo, mVin, mSoStatus, mFaStatus, mUsrTitle, mSales;
    /**
     * Request code for IssueActivity. onActivityResult does not compare it, so the value is used
     * only when launching.
     */
    private int RequestCode = 100;
    /**
     * A boxed flag read from preferences with a default of false. isShowPopupWindow compares it
     * through Boolean.TRUE.equals, so a null value counts as false.
     */
    private Boolean mIsShowInsurance;
    /**
     * STATE, ERP_ORDER_ID, NAME and MOBILE are set at the end of getReGetSOInfoSuccess and are
     * null before it runs. They are sent as extras when the sign button is tapped.
     */
    private String STATE;
    private String ERP_ORDER_ID;
    private String NAME;
    private String MOBILE;
    /**
     * Always 1 in this class; it is passed unchanged as the "TYPE" extra to
     * ElectronicContractActivity.
     */
    private int TYPE = 1;

    /**
     * The order matters: initTitle creates titlePopup before initData starts the load, whose
     * success handler calls isShowPopupWindow on that popup.
     */
    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        //初始化titleBar
        initTitle();
        //初始化数据
        initData();
    }

    /**
     * Reads the keys for the order lookup and then starts it. The passed order must be present,
     * because its getters are called without a null check.
     */
    private void initData() {
        mOrgNo = SharePreferenceUtil.get(OrderManagerDetialActivity.this, "ORG_NO", "").toString();
        mErpOrgNo = SharePreferenceUtil.get(OrderManagerDetialActivity.this, "ERP_ORG_NO", "").toString();
        mUsrTitle = SharePreferenceUtil.get(OrderManagerDetialActivity.this, "USR_TITLE", "").toString();


        // This cast works only if the stored value for "App.Sales.Insurance" is a Boolean. The
        // default false covers an absent key.
        mIsShowInsurance = (Boolean) SharePreferenceUtil.get(OrderManagerDetialActivity.this, "App.Sales.Insurance", false);
        // Precondition: the caller put a serializable GetOrderList.ResultBean under "orderIndex".
        // Otherwise getorderIndexData is null and the next line throws.
        getorderIndexData = (GetOrderList.ResultBean) getIntent().getSerializableExtra("orderIndex");
        mSoNo = getorderIndexData.getSO_NO();
        mTxnId = getorderIndexData.getTXN_ID();
        mFaStatus = getorderIndexData.getFA_STATUS();
        mSoStatus = getorderIndexData.getSO_STATUS();

        // The new presenter is not stored here. The next line relies on this constructor reaching
        // setPresenter, because that is the only place presenter is assigned.
        new OrderManagerDetialPresenter(OrderManagerDetialActivity.this);
        presenter.getReGetSOInfo(mSoNo, mOrgNo, mTxnId, mErpOrgNo);
    }

    /**
     * Sets the title text to "订单详情" at 18sp, shows the more icon and hides the right-hand text. It
     * gives the sign button a ShapeUtils background built from color_FF6E6E and a 90dp value
     * converted to pixels.
     */
    private void initTitle() {
        mTvTitle.setText("订单详情");
        mIvRight.setVisibility(View.VISIBLE);
        mIvRight.setImageResource(R.drawable.ic_right_more);
        mTvRight.setVisibility(View.GONE);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mActivityOrderManagerDetialSigned.setBackground(ShapeUtils.INSTANCE.getBackgroundDrawable(OrderManagerDetialActivity.this,R.color.color_FF6E6E,DensityUtil.dip2px(MyApplication.mContext, 90)));
        initPopWindow();
    }

    private void initPopWindow() {
        // The theme is applied before TitlePopup is built with this activity as its context.
        setTheme(R.style.AccidentVehicleLsCarAppTheme);
        titlePopup = new TitlePopup(OrderManagerDetialActivity.this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(this);
    }


    /**
     * Builds the menu items from the loaded order. Example: faStatus "已收全款", orderstate "已生效", a
     * user title holding "销售经理" and insurance off give three items: "交车确认", "转移销售顾问" and "推送订金".
     */
    public void isShowPopupWindow(String faStatus, String orderstate) {
        //清空
        titlePopup.cleanAction();
        if ("已收全款".equals(faStatus) && "已生效".equals(orderstate)) {
            titlePopup.addAction(new ActionItem(OrderManagerDetialActivity.this, "交车确认"));
        }
        // contains is used rather than equals, so any user title that includes one of the four
        // manager titles qualifies.
        if (!TextUtils.isEmpty(mUsrTitle) && (mUsrTitle.contains("CRM经理")
                || mUsrTitle.contains("销售经理") || mUsrTitle.contains("二手车经理") || mUsrTitle.contains("保险经理"))) {
            titlePopup.addAction(new ActionItem(OrderManagerDetialActivity.this, "转移销售顾问"));
        }
        if ("草稿".equals(orderstate) || "申请被拒绝".equals(orderstate) || "审批拒绝".equals(orderstate)) {
            titlePopup.addAction(new ActionItem(OrderManagerDetialActivity.this, "编辑"));
        }
        // "推送订金" is offered for every status except "已结算" and "已作废", including when the status is
        // null.
        if (!"已结算".equals(orderstate) && !"已作废".equals(orderstate)) {
            titlePopup.addAction(new ActionItem(OrderManagerDetialActivity.this, "推送订金"));
        }
        if (Boolean.TRUE.equals(mIsShowInsurance)) {
            titlePopup.addAction(new ActionItem(OrderManagerDetialActivity.this, "保险出单"));
        }
    }

    /**
     * Reached through the debounced listeners set in the ViewBinder, which pass the tapped view.
     * Its id selects the branch.
     */
    @OnClick({R.id.iv_right, R.id.activity_order_manager_detial_signed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                showTitlePopup();
                break;
            case R.id.activity_order_manager_detial_signed:
                // The extras come from the last successful load. Before one, ERP_ORDER_ID, NAME,
                // MOBILE and STATE are null, and only TYPE has a value.
                Intent intent = new Intent(this, ElectronicContractActivity.class);
                intent.putExtra("ERP_ORDER_ID", ERP_ORDER_ID);
                intent.putExtra("TYPE", TYPE);
                intent.putExtra("NAME", NAME);
                intent.putExtra("MOBILE", MOBILE);
                intent.putExtra("STATE", STATE);
                startActivity(intent);
                break;
        }
    }

    private void showTitlePopup() {
        titlePopup.show(mIvRight);
    }


    /**
     * The activity unregisters from EventBus on this path, after requesting finish.
     */
    @Override
    protected void finishPage() {
        finish();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * The action is chosen by the item's title text, and the position argument is overwritten.
     * Because of that, the order in which isShowPopupWindow added items does not matter: "编辑"
     * always maps to 2, even when it is the first item shown.
     */
    @Override
    public void onItemClick(ActionItem item, int position) {
        /*
        转移销售顾问
        交车确认
        编辑
        推送订金
        保险出单
         */
        switch (item.mTitle.toString()) {
            case "转移销售顾问":
                position = 1;
                break;
            case "交车确认":
                position = 0;
                break;
            case "编辑":
                position = 2;
                break;
            case "推送订金":
                position = 3;
                break;
            case "保险出单":
                position = 4;
                break;
            // An unknown title gives -1, which matches no case in the second switch, so nothing
            // happens.
            default:
                position = -1;
                break;
        }
        switch (position) {
            case 0:
                startActivity(new Intent(OrderManagerDetialActivity.this, ConfirmationSlipActivity.class)
                        .putExtra("txnId", mTxnId)
                        .putExtra("soNo", mSoNo)
                );
                break;
            case 1:
                // mSales is the sales consultant name from the last load, and type is fixed at 2.
                startActivity(new Intent(OrderManagerDetialActivity.this, ShiftCounselorActivity.class)
                        .putExtra("id", mTxnId)
                        .putExtra("soNo", mSoNo)
                        .putExtra("name", mSales)
                        .putExtra("type", 2));
                break;
            case 2:
                editorInfoDetail();
                break;
            case 3:
                // "NC" is passed as bizType together with the order number, the VIN from the last
                // load and the transaction id.
                startActivity(new Intent(OrderManagerDetialActivity.this, PushMoneyActivity.class)
                        .putExtra("soNo", mSoNo)
                        .putExtra("vin", mVin)
                        .putExtra("txnId", mTxnId)
                        .putExtra("bizType", "NC")
                );
                break;
            case 4:

                //保险出单
                Bundle bundle = new Bundle();
                // isoId is passed as an empty string alongside the full order object.
                bundle.putSerializable("orderIndex", getorderIndexData);
                bundle.putSerializable("isoId","");
                Intent intent = new Intent(OrderManagerDetialActivity.this, IssueActivity.class);
                intent.putExtras(bundle);
                // The result comes back through onActivityResult.
                startActivityForResult(intent, RequestCode);
                break;
        }

    }


    /**
     * Acts only when resultCode is 201 and data is present. requestCode is not checked, so any
     * launched activity that returns 201 with data opens InsuranceDeailsActivity using the "isoId"
     * it returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 201 && data != null) {
            String isoId = data.getStringExtra("isoId");
            Bundle bundle = new Bundle();
            bundle.putString("id", isoId);
            Intent intent = new Intent(getApplicationContext(), InsuranceDeailsActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    /*
   编辑详情
    */
    private void editorInfoDetail() {
        Intent intent = new Intent(OrderManagerDetialActivity.this, ManagerOrderAddActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("getorderIndexData", getorderIndexData);
        intent.putExtras(bundle);
        intent.putExtra("soNo", mSoNo).putExtra("isFinish", "8");
        startActivity(intent);
        this.finish();
    }


    /*
    刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpData(Context context) {
        presenter.getReGetSOInfo(mSoNo, mOrgNo, mTxnId, mErpOrgNo);
    }

    @Override
    public void getReGetSOInfoSuccess(ReGetSOInfoModel model) {
        if (model == null) {
            LogUtils.e("===getReGetSOInfoSuccess1==");
            return;
        }
        ReGetSOInfoModel.ResultBean result = model.getResult();
        if (result == null) {
            LogUtils.e("===getReGetSOInfoSuccess2==");
            return;
        }
        //判断页面是否显示，转移按钮显示条件：CRM经理,销售经理,二手车经理,保险经理
        //是否显示交车确认条件：订单成功状态，支付状态为已收全款
        isShowPopupWindow(result.getFA_STATUS(), result.getSO_STATUS());
        // Kept for the "转移销售顾问" action, which sends it as the "name" extra.
        mSales = result.getSO_SC_NAME();
        mActivityOrderManagerDetialSoType.setText(result.getSO_TYPE());
        mActivityOrderManagerDetialSoNo.setText(result.getSO_NO());
        mActivityOrderManagerDetialWfProcName.setText(result.getWF_PROC_NAME());
        mActivityOrderManagerDetialGoodsSmallclassName.setText(result.getGOODS_SMALLCLASS_NAME());
        // Shows the exterior and interior colour names joined by "/", for example "White/Black".
        mActivityOrderManagerDetialColor.setText(result.getCOLOR_NAME() + "/" + result.getINNER_COLOR_NAME());
        mActivityOrderManagerDetialVin.setText(result.getVIN());
        // Kept for the "推送订金" action, which sends it as "vin".
        mVin = result.getVIN();
        mActivityOrderManagerDetialSoCarAmt.setText("￥" + result.getSO_CAR_AMT());
        mActivityOrderManagerDetialSoPreDecorateAmt.setText("￥" + result.getSO_PRE_DECORATE_AMT());
        mActivityOrderManagerDetialSoDecorateAmt.setText("￥" + result.getSO_DECORATE_AMT());
        mActivityOrderManagerDetialSoInsAmt.setText("￥" + result.getSO_INS_AMT());
        mActivityOrderManagerDetialSoWarrantyAmt.setText("￥" + result.getSO_WARRANTY_AMT());
        mActivityOrderManagerDetialSoAgentAmt.setText("￥" + result.getSO_AGENT_AMT());
        // The total is built in three pairs: a from car and pre-decorate, b from decorate and
        // insurance, c from warranty and agent. It is then combined as (a with b) with c, each
        // step going through ComputeUtil.add.
        double a = ComputeUtil.add(result.getSO_CAR_AMT(), result.getSO_PRE_DECORATE_AMT());
        double b = ComputeUtil.add(result.getSO_DECORATE_AMT(), result.getSO_INS_AMT());
        double c = ComputeUtil.add(result.getSO_WARRANTY_AMT(), result.getSO_AGENT_AMT());
        double d = ComputeUtil.add(ComputeUtil.add(a, b), c);
        mActivityOrderManagerDetialTotalAmt.setText("￥" + d);
        mActivityOrderManagerDetialCusName.setText(result.getCUS_NAME());
        mActivityOrderManagerDetialInvoiceTypeId.setText(result.getINVOICE_TYPE_ID());
        mActivityOrderManagerDetialIvObjectName.setText(result.getIV_OBJECT_NAME());
        mActivityOrderManagerDetialCertificatetype.setText(result.getCERTIFICATETYPE());
        mActivityOrderManagerDetialCertificateno.setText(result.getCERTIFICATENO());
        mActivityOrderManagerDetialCusMobile.setText(result.getCUS_MOBILE());
        mActivityOrderManagerDetialCarPicker.setText(result.getCAR_PICKER());
        mActivityOrderManagerDetialCarPickerIdNo.setText(result.getCAR_PICKER_ID_NO());
        mActivityOrderManagerDetialSoNoTwo.setText(result.getSO_NO());
        mActivityOrderManagerDetialSoStatus.setText(result.getSO_STATUS());
        mActivityOrderManagerDetialRedStatus.setText(result.getRED_STATUS());
        mActivityOrderManagerDetialSoTypeTwo.setText(result.getSO_TYPE());
        mActivityOrderManagerDetialSoScName.setText(result.getSO_SC_NAME());
        mActivityOrderManagerDetialSoChannelName.setText(result.getSO_CHANNEL_NAME());
        mActivityOrderManagerDetialBuName.setText(result.getBU_NAME());
        mActivityOrderManagerDetialIvCompanyName.setText(result.getIV_COMPANY_NAME());
        mActivityOrderManagerDetialLockFlag.setText(result.getLOCK_FLAG());
        mActivityOrderManagerDetialRelStatus.setText(result.getREL_STATUS());
        // An IS_IV of exactly 1 shows "已开票", and any other value shows "待开票".
        if (result.getIS_IV() == 1) {
            mActivityOrderManagerDetialIsIv.setText("已开票");
        } else {
            mActivityOrderManagerDetialIsIv.setText("待开票");
        }
        mActivityOrderManagerDetialFaStatus.setText(result.getFA_STATUS());
        mActivityOrderManagerDetialLoanStatus.setText(result.getLOAN_STATUS());
        mActivityOrderManagerDetialSoDeposit.setText("￥" + result.getSO_DEPOSIT());
        mActivityOrderManagerDetialReceiptAmt.setText("￥" + result.getRECEIPT_AMT());
        mActivityOrderManagerDetialSoDate.setText(result.getSO_DATE());
        mActivityOrderManagerDetialCreateDate.setText(result.getCREATE_DATE());
        mActivityOrderManagerDetialFcstDeliveryDate.setText(result.getFCST_DELIVERY_DATE());
        mActivityOrderManagerDetialDeliveryDate.setText(result.getDELIVERY_DATE());
        mActivityOrderManagerDetialLicRegDate.setText(result.getLIC_REG_DATE());
        mActivityOrderManagerDetialSoRmk.setText(result.getSO_RMK());

        // Only values 1, 2 and 3 are handled. Any other ESIGN_STATUS leaves STATE and the button
        // text as they were after the previous load, which is null and the layout text on a first
        // load.
        switch (result.getESIGN_STATUS()) {
            case 1:
                STATE = "未签署";
                mActivityOrderManagerDetialSigned.setText("去签署");
                break;
            case 2:
                STATE = "已签署";
                mActivityOrderManagerDetialSigned.setText("查看合同");
                break;
            case 3:
                STATE = "已作废";
                mActivityOrderManagerDetialSigned.setText("查看合同");
                break;
        }
        // The status view shows the same STATE string that is later sent to
        // ElectronicContractActivity.
        mActivityOrderManagerDetialSignedStatus.setText(STATE);
        // The order number is what is sent as ERP_ORDER_ID; the customer name and mobile are
        // stored for the same Intent.
        ERP_ORDER_ID = result.getSO_NO();
        NAME = result.getCUS_NAME();
        MOBILE = result.getCUS_MOBILE();
    }

    @Override
    public void getReGetSOInfoError(String Errormesssage) {
        ToastUtil.showToast(Errormesssage);
    }

    @Override
    public void setPresenter(OrderManagerDetialContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_manager_detial;
    }
}
