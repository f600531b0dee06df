/*
 * Shows a camera QR scanner for reading a customer's payment code for a work order. initViews
 * reads the order id, total, origin and card list from the launching intent, starts the camera and
 * registers itself as the scan delegate. onResume starts them again, while onStop stops the camera
 * and releases the view. A successful scan forwards the scan text and all the intent values to the
 * receive-money screen and closes this one. Back, from the on-screen control or the hardware key,
 * reopens the work-order detail screen after closing screens chosen by origin.
 */
package com.pribetia.gecko.geckocar.ui.scanqrcode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.ui.receivemoney.ReceiveMoneyActivity;
import com.pribetia.gecko.geckocar.ui.service.xzd_openorder.CarIdOpenOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_openorder.NewXzdAddWorkOrderActivity;
import com.pribetia.gecko.geckocar.ui.xzd_workorder_detail.XzdWorkOrderDetailActivity;
import com.pribetia.gecko.geckocar.util.AppManager;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.datamodel.CardOrCouponQmModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScanQrcodeActivity extends BaseActivity implements QRCodeView.Delegate {
  @Bind(R.id.iv_back) ImageView ivBack;
  @Bind(R.id.ll_back) LinearLayout llBack;
  @Bind(R.id.tv_title) TextView tvTitle;
  @Bind(R.id.zxingview) ZXingView zxingview;
  private String totalMoney;
  private String mOrderId;
  private String mFrom;
  /**
   * getArg overwrites this with the list passed in the "cardList" extra, which is then handed on
   * unchanged to the next screen.
   */
  private List<CardOrCouponQmModel> cardList = new ArrayList<>();
  @Override public void initViews() {
    tvTitle.setText("扫描客户付款码");
    getArg();
    startScan();
    initEvent();
  }
  private void getArg() {
    mOrderId = getIntent().getStringExtra("orderId");
    totalMoney = getIntent().getStringExtra("totalMoney");
    mFrom = getIntent().getStringExtra("from");
    // The launching intent must carry extras, and the sender must put an ArrayList under
    // "cardList", because of the cast.
    cardList = (ArrayList<CardOrCouponQmModel>) getIntent().getExtras().getSerializable("cardList");
    LogUtils.e("====cardList11============"+cardList.size());
  }
  /**
   * 监听初始化
   */
  private void initEvent() {
    zxingview.setDelegate(this);
  }
  /**
   * 开启扫描
   */
  private void startScan() {
    zxingview.startCamera();
    zxingview.startSpotAndShowRect();
  }
  @Override public int getLayoutId() {
    return R.layout.activity_scan_qrcode;
  }
  @OnClick(R.id.ll_back) public void onViewClicked() {
    back();
  }
  /**
   * 返回工单详情界面，来源不同时需关闭的界面不同
   */
  private void back() {
    // Only the exact origin text "工单详情" takes this branch. Any other value, including null, also
    // closes the add-order and car-id open-order screens before reopening the detail screen.
    if ("工单详情".equals(mFrom)) {
      // Closes the detail screen tracked by AppManager, so the one started below with mOrderId
      // replaces it.
      AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
      Intent mIntent = new Intent(this, XzdWorkOrderDetailActivity.class);
      mIntent.putExtra("TxnId", mOrderId);
      startActivity(mIntent);
      finish();
    } else {
      AppManager.getInstance().finishActivity(NewXzdAddWorkOrderActivity.class);
      AppManager.getInstance().finishActivity(CarIdOpenOrderActivity.class);
      AppManager.getInstance().finishActivity(XzdWorkOrderDetailActivity.class);
      Intent mIntent = new Intent(this, XzdWorkOrderDetailActivity.class);
      mIntent.putExtra("TxnId", mOrderId);
      startActivity(mIntent);
      finish();
    }
  }
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      back();
      // Returning true consumes the key, so the default back handling does not also run.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  @Override public void onScanQRCodeSuccess(String result) {
    Log.e("BaseActivity", "==result:" + result);
    vibrate();
    Intent mIntent = new Intent(this, ReceiveMoneyActivity.class);
    mIntent.putExtra("scanResult", result);
    mIntent.putExtra("orderId", mOrderId);
    mIntent.putExtra("totalMoney", totalMoney);
    mIntent.putExtra("from", mFrom);
    Bundle mBundle = new Bundle();
    // The cast holds because getArg stored an ArrayList, which is Serializable.
    mBundle.putSerializable("cardList", (Serializable) cardList);
    mIntent.putExtras(mBundle);
    startActivity(mIntent);
    // Finishing here means going back from the receive-money screen does not return to the
    // scanner.
    finish();
  }
  private void vibrate() {
    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    vibrator.vibrate(200);
  }
  /**
   * Adds or removes the dark-light hint on the scan box tip. For example, the tip "scan" becomes
   * "scan\n环境过暗，请打开闪光灯" when dark and is cut back to "scan" when light returns. The contains
   * checks keep repeated dark callbacks from adding the hint twice.
   */
  @Override public void onCameraAmbientBrightnessChanged(boolean isDark) {
    String tipText = zxingview.getScanBoxView().getTipText();
    String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
    if (isDark) {
      if (!tipText.contains(ambientBrightnessTip)) {
        zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
      }
    } else {
      if (tipText.contains(ambientBrightnessTip)) {
        tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
        zxingview.getScanBoxView().setTipText(tipText);
      }
    }
  }
  @Override public void onScanQRCodeOpenCameraError() {
    Log.e("BaseActivity", "打开相机出错");
  }
  /**
   * Hiding the screen stops the camera and releases the scanner view. onResume restarts scanning
   * when the screen returns.
   */
  @Override protected void onStop() {
    zxingview.stopCamera();
    zxingview.onDestroy();
    super.onStop();
  }
  @Override protected void onResume() {
    // The delegate is set again together with the camera restart, so scan callbacks reach this
    // activity after a stop and resume.
    zxingview.setDelegate(this);
    zxingview.startCamera();
    zxingview.startSpotAndShowRect();
    super.onResume();
  }
  @Override protected void onDestroy() {
    zxingview.onDestroy();
    super.onDestroy();
  }
}
