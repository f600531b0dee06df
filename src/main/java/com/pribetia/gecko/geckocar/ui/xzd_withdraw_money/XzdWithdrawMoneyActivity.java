/*
 * Shows an amount, owner and car id taken from the launching intent and lets the user pick one of
 * five payment options. Each pick builds a fresh reference number, remembers the chosen row id and
 * asks the presenter to update the order status with the transaction id and that number. When the
 * presenter reports success, showUpdateSucess uses the remembered row id to open an external pay
 * screen by intent action, with a transaction type and the amount. The result code that comes back
 * either finishes the flow through writeOffSucess or shows a short status dialog. The from extra
 * decides which earlier screens are closed when leaving.
 */
package com.pribetia.gecko.geckocar.ui.xzd_withdraw_money;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.ui.service.xzd_openorder.CarIdOpenOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_openorder.NewXzdAddWorkOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.XzdWorkOrderDetailActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.StatusBarUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.pos.ByteUtils;
import com.pos.MStatusDialog;
import com.pos.ResultModel;
import com.pos.SdkUtils;

import http.http.datamodel.CardOrCouponQmModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 提现
 */

public class XzdWithdrawMoneyActivity extends BaseActivity implements XzdWithdrawMoneyContract.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.fl_back)
    FrameLayout flBack;
    @Bind(R.id.tv_car_owner)
    TextView tvCarOwner;
    @Bind(R.id.tv_carid)
    TextView tvCarid;
    @Bind(R.id.ll_wechat_qrcode)
    LinearLayout llWechatQrcode;
    @Bind(R.id.ll_wechat_scan)
    LinearLayout llWechatScan;
    @Bind(R.id.ll_alipay_qrcode)
    LinearLayout llAlipayQrcode;
    @Bind(R.id.ll_alipay_scan)
    LinearLayout llAlipayScan;
    @Bind(R.id.ll_bankcard_withdraw)
    LinearLayout llBankcardWithdraw;
    @Bind(R.id.iv_wechat_qrcode)
    ImageView ivWechatQrcode;
    @Bind(R.id.iv_wechat_scan)
    ImageView ivWechatScan;
    @Bind(R.id.iv_bankcard_pay)
    ImageView ivBankcardPay;
    @Bind(R.id.tv_money)
    TextView tvMoney;

    /**
     * Set only through setPresenter, which the presenter's constructor calls at the end of
     * initViews; until then any click handler that uses it would fail.
     */
    private XzdWithdrawMoneyContract.Preseter presenter;

    private String orderId;
    private String mAMT;
    private String mCUS_name;
    private String mCARID;
    private String mTXNID;
    /**
     * Starts as the RFF_NO extra, but getOrderNo replaces it on every payment tap. The same value
     * is sent to the server in updateSoStatus and as orderId in the pay intent.
     */
    private String mRFF_no;
    private List<CardOrCouponQmModel> cardList;
    private String amount;
    /**
     * Only 1 and 2 lead anywhere in back and writeOffSucess; with 0 neither method leaves the
     * screen.
     */
    private int from = 0;//0没有1从工单详情过来2从新开单过来
    /**
     * Holds the id of the last tapped payment row between the tap and the asynchronous
     * showUpdateSucess callback; -1 matches no case there.
     */
    private int payMethod = -1;
    /**
     * 运营内部定义， 主要用于标识订单归属
     */
    private String orderBelongTo = "AI";

    /**
     * 同步标识
     */
    private String syncFlag = "1";

    /**
     * Reads all display values from the launching intent, so it depends on the caller having put
     * AMT, CUS_NAME, CARID, TXNID, RFF_NO, from and a serializable cardList. A missing string
     * extra comes back as null and the text view shows empty text.
     */
    @Override
    public void initViews() {
        tvTitle.setText("收款");
        mAMT = getIntent().getStringExtra("AMT");
        mTXNID = getIntent().getStringExtra("TXNID");
        mCUS_name = getIntent().getStringExtra("CUS_NAME");
        mCARID = getIntent().getStringExtra("CARID");
        mRFF_no = getIntent().getStringExtra("RFF_NO");
        from = getIntent().getIntExtra("from",0);
        // The cast assumes the caller stored an ArrayList; dealth later reads cardList.size() on
        // success.
        cardList = (ArrayList<CardOrCouponQmModel>) getIntent().getExtras().getSerializable("cardList");
        tvMoney.setText(mAMT);
        tvCarOwner.setText(mCUS_name);
        tvCarid.setText(mCARID);
        ivWechatQrcode.setImageResource(R.drawable.ic_wechat_pay);
        ivWechatScan.setImageResource(R.drawable.ic_wechat_pay);
        ivBankcardPay.setImageResource(R.drawable.ic_bankcard_pay);
        // The instance is not kept here; its constructor calls setPresenter, which fills the
        // presenter field.
        new XzdWithdrawMoneyPreseter(this);
    }

    @Override
    protected void setupStatusBar() {
        StatusBarUtil.setStatusBarColor(XzdWithdrawMoneyActivity.this, R.color.color_0393E5);
        StatusBarUtil.StatusBarLightMode(this);
    }

    /**
     * Every payment row follows the same order: new reference number, remember the row, then the
     * server call. payMethod must be set before updateSoStatus, because the reply is handled later
     * in showUpdateSucess, which reads it.
     */
    @OnClick({R.id.fl_back, R.id.ll_wechat_qrcode, R.id.ll_wechat_scan, R.id.ll_alipay_qrcode, R.id.ll_alipay_scan, R.id.ll_bankcard_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                back();
                break;
            case R.id.ll_wechat_qrcode:
                // The return value is not used; the call matters because it overwrites mRFF_no
                // before it is passed on the next line but one.
                getOrderNo();
                payMethod=view.getId();
                presenter.updateSoStatus(mTXNID, mRFF_no);
                break;
            case R.id.ll_wechat_scan:
                getOrderNo();
                payMethod=view.getId();
                presenter.updateSoStatus(mTXNID, mRFF_no);
                break;
            case R.id.ll_alipay_qrcode:
                getOrderNo();
                payMethod=view.getId();
                presenter.updateSoStatus(mTXNID, mRFF_no);
                break;
            case R.id.ll_alipay_scan:
                getOrderNo();
                payMethod=view.getId();
                presenter.updateSoStatus(mTXNID, mRFF_no);
                break;
            case R.id.ll_bankcard_withdraw:
                getOrderNo();
                payMethod=view.getId();
               presenter.updateSoStatus(mTXNID, mRFF_no);
                break;
        }
    }

    /**
     * Joins the prefix, the current time in milliseconds and two random digits. For example, time
     * 123456789 and random 7 give WO12345678907.
     */
    private String getOrderNo() {
        String ChID = "WO";
        mRFF_no = ChID + System.currentTimeMillis() + getRandomNum();
        LogUtils.e("==mRFF_no==" + mRFF_no);
        return mRFF_no;
    }

    private String getRandomNum() {
        // nextInt(99) yields 0 to 98, and %02d pads to two digits, so 5 becomes 05 and the suffix
        // is always two characters.
        return String.format("%02d", new Random().nextInt(99));
    }

    /**
     * Both branches close the listed activities through AppManager, start WorkRecordManageActivity
     * and then finish this screen. When from is 0 nothing happens.
     */
    private void back() {
        if (from == 1) {
            AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            startActivity(new Intent(XzdWithdrawMoneyActivity.this, WorkRecordManageActivity.class));
            finish();
        } else if (from == 2) {
            AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
            AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            startActivity(new Intent(XzdWithdrawMoneyActivity.this, WorkRecordManageActivity.class));
            finish();
        }
    }
    /**
     * The back key is always consumed and routed to back(), so with from 0 the key does not close
     * this screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * POS刷卡支付
     */
    private void bankCardPay() {
        // The private pay methods below are reached only from showUpdateSucess, after the server
        // accepted the status update. Each one passes a fixed transType to setAmount.
        setAmount(101);
    }

    /**
     * 支付宝-条码支付
     */
    private void alipayScan() {
        setAmount(2006);
    }

    /**
     * 支付宝-二维码支付
     */
    private void alipayQrcode() {
        setAmount(1054);
    }

    /**
     * 微信-条码支付
     */
    private void wechatScan() {
        setAmount(2004);
    }

    /**
     * 微信-二维码支付
     */
    private void wechatQrcode() {
        // Uses the same transType as alipayQrcode, so these two options send identical pay
        // requests and the same request code.
        setAmount(1054);
    }

    /**
     * 读取金额并发起支付
     */
    private void setAmount(int transType) {
        // The amount is taken from the displayed text, not from mAMT, so it is whatever tvMoney
        // shows at tap time.
        amount = tvMoney.getText().toString().trim();
        try {
            Intent intent = getCommonIntent();
            intent.putExtra("showQrCodeBtn", 1);//是否显示二维码收款按钮
            // SdkUtils.changeY2F converts the text and Long.parseLong turns the result into the
            // long amount extra. Any exception here, such as non-numeric text, is caught below and
            // only a format toast is shown, so no pay screen opens.
            intent.putExtra("amount", Long.parseLong(SdkUtils.changeY2F(amount)));
            callPay(intent, transType);
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtil.showToast("金额格式错误");
        }
    }

    /**
     * The pay screen is found by the intent action, with no explicit component. If no app handles
     * that action, startActivityForResult throws ActivityNotFoundException, and setAmount's catch
     * shows the amount-format toast.
     */
    private void callPay(Intent intent, int transType) {
        intent.setAction("com.ys.smartpos.pay.sdk");
        intent.putExtra("transType", transType);
        // The transType doubles as the request code. onActivityResult does not check it and relies
        // only on the returned transResult extra.
        startActivityForResult(intent, transType);
    }

    /**
     * Builds the extras shared by every payment type; callPay adds the action and transType, and
     * setAmount adds the amount and showQrCodeBtn.
     */
    private Intent getCommonIntent() {
        Intent intent = new Intent();

        /**
         * 附加在打印小票上面的图片信息
         */
        String imagePrintInfo = "image,300,200,1," + ByteUtils.getHexStr(this, R.drawable.about_benz) + "|";


        /**
         * 附加在打印小票上面的文本信息
         */
        String textPrintInfo = "barCode,0,0,1,12345678|qrCode,300,1,safsfd21423432dfdgf3ds3|text,0,1,扫码抢红包喽|" + imagePrintInfo + "dottedline";

        // orderId carries the mRFF_no that getOrderNo just set, so the pay request and the earlier
        // updateSoStatus call use the same reference.
        intent.putExtra("transAction", 1);
        intent.putExtra("orderBelongTo", orderBelongTo);
        /**订单号***/
        intent.putExtra("orderId", mRFF_no);
        /**是否立即上送交易结果***/
        intent.putExtra("syncFlag", syncFlag);
        /**创建订单备注***/
        intent.putExtra("createOrderRemark", "remark");

        return intent;
    }

    /**
     * Runs for any returned result. When data is null, for example when the pay screen closes
     * without a result intent, nothing is shown and the user stays on this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // transResult 为交易结果码，未返回时为 -11
        if (data != null) {
            // When the extra is absent the value is -11, which has no case in dealth, so no dialog
            // or navigation follows.
            int transResult = data.getIntExtra("transResult", -11);
            List<ResultModel> list = new ArrayList<ResultModel>();
            ResultModel model = null;
            Bundle bundle = data.getExtras();
            // Each returned extra is wrapped in a ResultModel and logged, one log line per key;
            // the list is only filled here.
            for (String key : bundle.keySet()) {
                model = new ResultModel();
                model.setKey(key);
                model.setValue(data.getExtras().get(key));
                list.add(model);
                Log.d("BaseActivity", "银盛支付SDK响应参数: " + key + " = " + data.getExtras().get(key));
            }
            dealth(transResult);
        }
    }

    /**
     * Maps the pay result code to an action. Only 0 leaves the screen, through writeOffSucess.
     * Each listed failure or status code shows its text in a dialog, and codes with no case, such
     * as -11, do nothing.
     */
    private void dealth(int transResult) {
        switch (transResult) {
            // The log line calls cardList.size(), so it needs the cardList extra to have been
            // present.
            case 0://成功
                //支付成功后的操作
                LogUtils.e("=======支付成功=======" + cardList.size());
                writeOffSucess();
                break;
            case -1://失败
                showPayStatus("失败");
                break;
            case 101://冲正成功
                showPayStatus("冲正成功");
                break;
            case 102://冲正失败
                showPayStatus("冲正失败");
                break;
            case 103://冲正超时
                showPayStatus("冲正超时");
                break;
            case -2://未签到
                showPayStatus("未签到");
                break;
            case 106://通知超时
                showPayStatus("通知超时");
                break;
            case 105://通知失败
                showPayStatus("通知失败");
                break;
            case -100://无网络
                showPayStatus("无网络");
                break;
            case 801:
                showPayStatus("创建订单失败");
                break;
            case 802:
                showPayStatus("订单通知超时");
                break;
            case 803:
                showPayStatus("订单通知失败");
                break;
            case 806:
                showPayStatus("撤销");
                break;
            case 817:
                showPayStatus("读卡超时");
                break;
            case 818:
                showPayStatus("没有数据，数据为空");
                break;
            case 816:
                showPayStatus("读卡失败");
                break;
            case 815:
                showPayStatus("二次授权失败");
                break;
            case 805:
                showPayStatus("其它失败信息");
                break;
            case 807:
                showPayStatus("更新公钥");
                break;
            case 804:
                showPayStatus("mac校验失败");
                break;
            case 813:
                showPayStatus("交易超时");
                break;
            case 814:
                showPayStatus("交易达到上限");
                break;
            case 812:
                showPayStatus("取消");
                break;
            case 819:
                showPayStatus("借贷记标识匹配失败");
                break;
            case 820:
                showPayStatus("读取借贷记标识失败");
                break;
        }
    }

    /**
     * Builds a new dialog on each call and shows the text with the tip icon for 2000 milliseconds.
     */
    private void showPayStatus(String status) {
        //支付失败的一些处理
        MStatusDialog mStatusDialog = new MStatusDialog(this);
        mStatusDialog.show(status, getResources().getDrawable(R.mipmap.mn_icon_dialog_tip), 2000L);
        mStatusDialog.setOnDismissListener(new MStatusDialog.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Called from the presenter's constructor during initViews; this is the only place the
     * presenter field is assigned.
     */
    @Override
    public void setPresenter(XzdWithdrawMoneyContract.Preseter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xzd_withdraw_money;
    }

    @Override
    public void showIndicator(String message) {
        ToastUtil.showToast(message);
    }

    /**
     * Repeats the navigation in back(): with from 1 or 2 it closes the listed screens, reopens
     * WorkRecordManageActivity and finishes. With from 0 the user stays on this screen after a
     * successful payment.
     */
    @Override
    public void writeOffSucess() {
        if (from == 1) {
            AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            startActivity(new Intent(XzdWithdrawMoneyActivity.this, WorkRecordManageActivity.class));
            finish();
        } else if (from == 2) {
            AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
            AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            startActivity(new Intent(XzdWithdrawMoneyActivity.this, WorkRecordManageActivity.class));
            finish();
        }
    }

    /**
     * Called by the presenter when updateSoStatus returns code 0. It picks the pay method from the
     * row id stored in onViewClicked; with payMethod still -1 no case matches and nothing starts.
     */
    @Override
    public void showUpdateSucess() {
        switch (payMethod){
            case R.id.ll_wechat_qrcode:
                wechatQrcode();
                break;
            case R.id.ll_wechat_scan:
                wechatScan();
                break;
            case R.id.ll_alipay_qrcode:
                alipayQrcode();
                break;
            case R.id.ll_alipay_scan:
                alipayScan();
                break;
            case R.id.ll_bankcard_withdraw:
                bankCardPay();
                break;
        }
    }
}
