/*
 * Shows the outcome of collecting payment for a work order, then sends the user on to another
 * screen. On start it reads the order id, scanned text, amount, origin label and selected cards
 * from the launching intent, parses the scanned text as JSON and asks the presenter to run the
 * transaction write-off. The presenter answers through the contract callbacks: on success the
 * success panel appears and the cards are written off, and on failure a message is shown. Each
 * exit passes a set of earlier screens to AppManager.finishActivity before opening the next
 * screen, and that set depends on whether mFrom equals "工单详情".
 */
package com.pribetia.gecko.geckocar.ui.receivemoney;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.dialog.IndicatorDialog;
import com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodeActivity;
import com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodeContract;
import com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodePreseter;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.ui.service.xzd_openorder.CarIdOpenOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_openorder.NewXzdAddWorkOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.XzdWorkOrderDetailActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.ScanQrcodeModel;

import java.util.ArrayList;
import java.util.List;

public class ReceiveMoneyActivity extends BaseActivity implements ScanQrcodeContract.View {


    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_continue_openorder)
    TextView tvContinueOpenorder;
    @Bind(R.id.tv_return_workorder_list)
    TextView tvReturnWorkorderList;
    @Bind(R.id.ll_sucess)
    LinearLayout llSucess;
    @Bind(R.id.tv_indicator)
    TextView tvIndicator;
    /**
     * Passed to both presenter calls and to the detail screen as "TxnId".
     */
    private String orderId;
    /**
     * Expected to be JSON for ScanQrcodeModel; when parsing fails the text itself is shown in
     * tvIndicator.
     */
    private String scanResult;
    private String totalMoney;
    /**
     * Only setPresenter assigns this field, and parseScanResult reads it right after constructing
     * ScanQrcodePreseter with this view.
     */
    private ScanQrcodeContract.Preseter presenter;
    private KProgressHUD progressHUD;
    /**
     * The value "工单详情" selects a shorter list of screens to finish on each exit path.
     */
    private String mFrom;
    /**
     * Starts empty, then getArg replaces it with the list from the intent.
     */
    private List<CardOrCouponQmModel> cardList = new ArrayList<>();

    /**
     * Order matters: progressHUD is created before anything can call showLoading, and getArg must
     * fill orderId and scanResult before parseScanResult uses them.
     */
    @Override
    public void initViews() {
        tvTitle.setText("收款结果");
        progressHUD = KProgressHUD.create(this).setCancellable(true);
        getArg();
        parseScanResult(scanResult);
    }

    private void getArg() {
        orderId = getIntent().getStringExtra("orderId");
        scanResult = getIntent().getStringExtra("scanResult");
        totalMoney = getIntent().getStringExtra("totalMoney");
        mFrom = getIntent().getStringExtra("from");
        // The cast requires the extra to be an ArrayList of CardOrCouponQmModel; the same list is
        // later handed unchanged to writeOffCardOrCoupon.
        cardList = (ArrayList<CardOrCouponQmModel>) getIntent().getExtras().getSerializable("cardList");
        LogUtils.e("====cardList222============" + cardList.size());
        // A missing or empty amount shows "￥0.00"; any other value is displayed exactly as
        // received, without formatting.
        if (!TextUtils.isEmpty(totalMoney)) {
            tvMoney.setText(totalMoney);
        } else {
            tvMoney.setText("￥0.00");
        }
    }

    /**
     * Confirming the dialog passes the scan screen and earlier order screens to finishActivity,
     * then opens the work order detail screen for orderId and closes this one.
     */
    private void showResultStatus(String indicator) {
        IndicatorDialog.newInstance(indicator)
                .setonConfirmType(new IndicatorDialog.onConfirmType() {
                    @Override
                    public void onConfirm() {
                        // The branch for the detail-screen origin finishes only the scan and
                        // detail screens; the other branch also finishes the two order-creation
                        // screens.
                        if ("工单详情".equals(mFrom)) {
                            AppManager.getInstance().finishActivity(ScanQrcodeActivity.class);
                            AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
                            Intent intent = new Intent(ReceiveMoneyActivity.this, XzdWorkOrderDetailActivity.class);
                            intent.putExtra("TxnId", orderId);
                            startActivity(intent);
                            finish();
                        } else {
                            AppManager.getInstance().finishActivity(ScanQrcodeActivity.class);
                            AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
                            AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
                            AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
                            Intent intent = new Intent(ReceiveMoneyActivity.this, XzdWorkOrderDetailActivity.class);
                            intent.putExtra("TxnId", orderId);
                            startActivity(intent);
                            finish();
                        }
                    }
                })
                .show(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_continue_openorder, R.id.tv_return_workorder_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_continue_openorder:
                // WorkRecordManageActivity is passed to finishActivity before a new instance is
                // started. Unlike the return button, this branch also finishes
                // NewXzdAddWorkOrderActivity.
                if ("工单详情".equals(mFrom)) {
                    AppManager.getInstance().finishActivity(ScanQrcodeActivity.class);
                    AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
                    AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
                    AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
                    startActivity(new Intent(ReceiveMoneyActivity.this, WorkRecordManageActivity.class));
                    finish();
                } else {
                    AppManager.getInstance().finishActivity(ScanQrcodeActivity.class);
                    AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
                    AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
                    AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
                    startActivity(new Intent(ReceiveMoneyActivity.this, WorkRecordManageActivity.class));
                    finish();
                }
                break;
            case R.id.tv_return_workorder_list:
                // Both branches of this case do the same as back().
                if ("工单详情".equals(mFrom)) {
                    AppManager.getInstance().finishActivity(ScanQrcodeActivity.class);
                    AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
                    AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
                    startActivity(new Intent(ReceiveMoneyActivity.this, WorkRecordManageActivity.class));
                    finish();
                } else {
                    AppManager.getInstance().finishActivity(ScanQrcodeActivity.class);
                    AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
                    AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
                    AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
                    startActivity(new Intent(ReceiveMoneyActivity.this, WorkRecordManageActivity.class));
                    finish();
                }
                break;
        }
    }


    /**
     * Shared by the back arrow and the hardware back key, so both go to the work record list
     * instead of only closing this screen.
     */
    private void back() {
        if ("工单详情".equals(mFrom)) {
            AppManager.getInstance().finishActivity(ScanQrcodeActivity.class);
            AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            startActivity(new Intent(ReceiveMoneyActivity.this, WorkRecordManageActivity.class));
            finish();
        } else {
            AppManager.getInstance().finishActivity(ScanQrcodeActivity.class);
            AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
            AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            startActivity(new Intent(ReceiveMoneyActivity.this, WorkRecordManageActivity.class));
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_money;
    }

    @Override
    public void showIndicator(String indicator) {
        // Presenter messages appear only as a toast; the on-screen indicator text is set in
        // showResult and parseScanResult.
        ToastUtil.showToast(indicator);
    }

    @Override
    public void showResult(boolean isSuccess) {
        LogUtils.e("======收款结果11=========" + isSuccess);
        if (isSuccess) {
            llSucess.setVisibility(View.VISIBLE);
            tvIndicator.setVisibility(View.GONE);
            LogUtils.e("====cardList333===========" + cardList.size());
            // Card and coupon write-off starts only after payment succeeded, with the same
            // orderId; success is reported through writeOffSucess.
            presenter.writeOffCardOrCoupon(cardList, orderId, 1);
        } else {
            llSucess.setVisibility(View.GONE);
            tvIndicator.setVisibility(View.VISIBLE);
            tvIndicator.setText("收款失败");
        }
    }

    @Override
    public void writeOffSucess() {
        ToastUtil.showToast("卡券核销成功");
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive before initViews has created the HUD.
        if (progressHUD != null) {
            progressHUD.show();
        }
    }

    @Override
    public void cloaseLoading() {
        if (progressHUD != null) {
            progressHUD.dismiss();
        }
    }

    @Override
    public void setPresenter(ScanQrcodeContract.Preseter presenter) {
        this.presenter = presenter;
    }

    private void parseScanResult(String result) {
        LogUtils.e("==========result=========" + result);
        Gson gson = new Gson();
        try {
            // Gson returns null for null or empty input, so the first getter then throws, and the
            // catch shows the raw text. Any exception from parsing or from the presenter call
            // lands in that catch.
            ScanQrcodeModel model = gson.fromJson(result, ScanQrcodeModel.class);
            // The new instance is not stored here; the next line uses the presenter field, which
            // only setPresenter assigns.
            new ScanQrcodePreseter(this);
            // The final argument is 0 here, while showResult calls writeOffCardOrCoupon with 1.
            presenter.txnWriteOff(orderId, model.getCusNo(), model.getMemberNo(), model.getOrgNo(), model.getBgNo(), model.getGuid(), 0);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
            // Hides the success panel and shows the unparsed scan text in its place.
            llSucess.setVisibility(View.GONE);
            tvIndicator.setVisibility(View.VISIBLE);
            tvIndicator.setText(result);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through back(), so the system never pops this screen
        // directly; all other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
