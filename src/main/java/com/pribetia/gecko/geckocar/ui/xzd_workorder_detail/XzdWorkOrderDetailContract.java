/*
 * MVP contract for the work-order detail screen. The presenter methods start requests to fetch
 * details, cancel an order, take a payment, update the order status and write off cards or
 * coupons. The View methods receive each outcome, and showFailure is the error path that every
 * request shares.
 */
package com.pribetia.gecko.geckocar.ui.xzd_workorder_detail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.work.XzdWorkRecordDetail;

import java.util.List;

public interface XzdWorkOrderDetailContract {
    interface View extends BaseView<Preseter> {
        void showSucess(XzdWorkRecordDetail xzdWorkRecordDetail);

        void showFailure(String msg);

        void canCelOrderInfo(String msg);

        /**
         * 接受收款
         */
        void receiveMoneySucess(String msg);
        void showUpStatus(String msg);
        /**
         * Unlike the other success callbacks, this one receives no message.
         */
        void writeOffSucess();
    }

    interface Preseter extends BasePresenter {
        /**
         * 获取详情信息
         */
        void getDetail(String soId);

        void canCelOrderInfo(String soId);

        /**
         * 收取款项
         */
        void receiptMoney(String money, String token);
        void updateSoStatus(String soId, String money, String serviceStyle);

        /**
         * 核销储值卡，优惠券
         */
        void writeOffCardOrCoupon(List<CardOrCouponQmModel> cardslist,String soId, int type);
    }
}
