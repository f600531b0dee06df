/*
 * Shows the outcome of a direct payment for a work order. On creation it reads the order,
 * customer, member, amount and card list from the launching intent, then has a ScanQrcodePreseter
 * post the write-off with ORG_NO and BG_NO taken from shared preferences. The presenter reports
 * back through showLoading, cloaseLoading and showResult. A successful result reveals the success
 * panel and, if cards were passed, starts a card/coupon write-off reported through writeOffSucess.
 * Every exit (back row, hardware back key, both buttons) asks AppManager to close earlier order
 * screens and reopens WorkRecordManageActivity, with mFrom choosing which screens are closed.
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
import com.cyvevex.utils.SharePreferenceUtil;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.dialog.IndicatorDialog;
import com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodeContract;
import com.pribetia.gecko.geckocar.ui.scanqrcode.ScanQrcodePreseter;
import com.pribetia.gecko.geckocar.ui.service.workrecordmanage.WorkRecordManageActivity;
import com.pribetia.gecko.geckocar.ui.service.xzd_openorder.CarIdOpenOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_openorder.NewXzdAddWorkOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.XzdWorkOrderDetailActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.GetMembersByCarIdModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收款动作
 */
public class DirectDeductionActivity extends BaseActivity implements ScanQrcodeContract.View {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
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
    private String scanResult, orderId;
    private ScanQrcodeContract.Preseter presenter;
    /**
     * Intent extras: cus_no and member_no are sent unchanged to txnWriteOff, while totalMoney is
     * only displayed.
     */
    private String cus_no,member_no,totalMoney;
    private GetMembersByCarIdModel.ResultBean membersResultBean;
    /**
     * Compared against "工单详情" on every exit; null or any other value takes the else branch,
     * because equals is called on the literal.
     */
    private String mFrom;
    private KProgressHUD progressHUD;
    /**
     * Replaced in getArg by the intent's "cardList" extra, so it can become null; showResult
     * checks for both null and empty before writing cards off.
     */
    private List<CardOrCouponQmModel> cardList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_direct_deduction;
    }

    @Override
    public void initViews() {

        tvTitle.setText("收款结果");

        // Cancellable lets the user dismiss the HUD while a request is still running.
        progressHUD = KProgressHUD.create(this).setCancellable(true);

        // getArg must run first because parseScanResult sends the orderId, cus_no and member_no
        // read there.
        getArg();
        parseScanResult();
    }

    private void getArg() {
        orderId = getIntent().getStringExtra("orderId");
        cus_no = getIntent().getStringExtra("cusNo");
        member_no = getIntent().getStringExtra("memberNo");
        totalMoney = getIntent().getStringExtra("totalMoney");
        mFrom = getIntent().getStringExtra("from");
        // Unchecked cast of a Serializable extra; a missing key yields null here, replacing the
        // empty list set at declaration.
        cardList = (List<CardOrCouponQmModel>) getIntent().getExtras()
                .getSerializable("cardList");
        LogUtils.e("====cardList222============" + (cardList == null ? 0 : cardList.size()));
        // The amount is shown exactly as passed, with no formatting: "128.00" appears as-is, while
        // null or "" shows "￥0.00".
        if (!TextUtils.isEmpty(totalMoney)) {
            tvMoney.setText(totalMoney);
        }else{
            tvMoney.setText("￥0.00");
        }
    }

    /**
     * 显示结果
     */
    private void showResultStatus(String resultStats) {
        IndicatorDialog.newInstance(resultStats).setonConfirmType(new IndicatorDialog.onConfirmType() {
            @Override
            public void onConfirm() {
                if ("工单详情".equals(mFrom)) {
                    AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);

                    Intent intent = new Intent(DirectDeductionActivity.this, XzdWorkOrderDetailActivity.class);
                    intent.putExtra("TxnId", orderId);
                    startActivity(intent);
                    finish();
                } else {
                    AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
                    AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
                    AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
                    Intent intent = new Intent(DirectDeductionActivity.this, XzdWorkOrderDetailActivity.class);
                    intent.putExtra("TxnId", orderId);
                    startActivity(intent);
                    finish();
                }
            }
        }).show(this);
    }


    /**
     * 返回、继续开单、返回工单列表的点击处理
     */
    @OnClick({R.id.ll_back, R.id.tv_return_workorder_list, R.id.tv_continue_openorder})
    public void onViewClicked(View view) {
        // Handles the three ids bound in the ViewBinder; ll_back reuses back(), the same path the
        // hardware back key takes.
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_continue_openorder:
                // From the detail screen, continuing also closes NewXzdAddWorkOrderActivity along
                // with the detail screen; otherwise the add-order and car-id screens are closed
                // instead.
                if ("工单详情".equals(mFrom)) {
                    AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
                    AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
                    // The earlier WorkRecordManageActivity is asked to finish first, then a new
                    // one is started and this screen finishes.
                    AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
                    startActivity(new Intent(this, WorkRecordManageActivity.class));
                    finish();
                } else {
                    AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
                    AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
                    AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
                    startActivity(new Intent(this, WorkRecordManageActivity.class));
                    finish();
                }
                break;
            case R.id.tv_return_workorder_list:
                // Identical to back(): the detail branch closes the detail screen, the other
                // branch closes the add-order and car-id screens, and both reopen the record list.
                if ("工单详情".equals(mFrom)) {
                    AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
                    AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
                    startActivity(new Intent(this, WorkRecordManageActivity.class));
                    finish();
                } else {
                    AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
                    AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
                    AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
                    startActivity(new Intent(this, WorkRecordManageActivity.class));
                    finish();
                }
                break;
        }
    }

    private void back() {
        // Same branch test as the buttons, so the back row and the back key land on the same
        // screen as "return to list".
        if ("工单详情".equals(mFrom)) {
            AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            startActivity(new Intent(this, WorkRecordManageActivity.class));
            finish();
        } else {
            AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
            AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
            AppManager.getInstance().finishActivity(WorkRecordManageActivity.class);
            startActivity(new Intent(this, WorkRecordManageActivity.class));
            finish();
        }
    }

    @Override
    public void showIndicator(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showResult(boolean isbln) {
        LogUtils.e("======收款结果11========="+isbln);
        // Success hides the failure text and shows the success panel. Cards are written off only
        // after a successful payment and only if at least one card was passed; a null or empty
        // list skips it.
        if (isbln) {
            llSucess.setVisibility(View.VISIBLE);
            tvIndicator.setVisibility(View.GONE);


            LogUtils.e("====cardList333==========="+(cardList == null ? 0 : cardList.size()));
            if (cardList!=null&&cardList.size()>0) {
                // Uses the same orderId as the payment; success is reported through
                // writeOffSucess.
                presenter.writeOffCardOrCoupon(cardList, orderId, 1);
            }
        } else {
            llSucess.setVisibility(View.GONE);
            tvIndicator.setVisibility(View.VISIBLE);
            // Failure replaces the indicator text and hides the success panel, so only one of the
            // two is ever visible after a result.
            tvIndicator.setText("收款失败");
        }
    }

    @Override
    public void writeOffSucess() {
        ToastUtil.showToast("卡券核销成功");
    }

    @Override
    public void showLoading() {
        // The null check covers a loading callback arriving before initViews has created the HUD.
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
    public void setPresenter(ScanQrcodeContract.Preseter preseter) {
        // The stored presenter is the one that parseScanResult and showResult call, so it must be
        // set before txnWriteOff runs.
        this.presenter = preseter;
    }

    /**
     * 直接支付
     */
    private void parseScanResult() {
        // Both preference values default to "" when unset; toString turns the stored object into
        // the String arguments txnWriteOff takes.
        String org = SharePreferenceUtil.get(this, "ORG_NO", "").toString();
        String bg = SharePreferenceUtil.get(this, "BG_NO", "").toString();
        // the presenter registers itself through setPresenter
        new ScanQrcodePreseter(this);
        // The empty string and 1 are passed unchanged for every payment made from this screen.
        presenter.txnWriteOff(orderId, cus_no, member_no, org, bg, "",1);
    }

    /**
     * 点击返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish is replaced by back()'s
        // navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // back
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
