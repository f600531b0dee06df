/*
 * Defines the contract between the payment-code write-off screen and its presenter. The view shows
 * messages, a loading dialog, a write-off result and card write-off success. The presenter submits
 * either a scanned payment code or a list of cards and coupons, with a pay type, for write-off.
 */
package com.pribetia.gecko.geckocar.ui.scanqrcode;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CardOrCouponQmModel;

import java.util.List;

public interface ScanQrcodeContract {
  interface  View extends BaseView<Preseter> {
    /**
     * 显示通知
     */
    void showIndicator(String msg);
    /**
     * 显示对话框
     */
    void showLoading();
    /**
     * 关闭对话框
     */
    void cloaseLoading();

    /**
     * 显示核销结果
     */
    void showResult(boolean isSuccess);

    /**
     * 核销卡券成功
     */
    void writeOffSucess();
  }
  interface Preseter extends BasePresenter {

    /**
     * 扫描客户付款码得到的数据进行核销
     */
    void txnWriteOff(String txnId, String cusNo, String memberNo, String orgNo, String bgNo,String codeId, int payType);

    /**
     * 核销卡卷
     */
    void  writeOffCardOrCoupon(List<CardOrCouponQmModel> cardList, String workOrderId, int payType);
  }
}
