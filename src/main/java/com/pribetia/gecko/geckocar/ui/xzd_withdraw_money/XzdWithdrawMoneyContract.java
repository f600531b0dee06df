/*
 * Defines the two-way link between the withdraw screen and its presenter: the presenter updates
 * the order status or writes off cards, and the view shows messages and reacts to the results.
 */
package com.pribetia.gecko.geckocar.ui.xzd_withdraw_money;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CardOrCouponQmModel;

import java.util.List;

/**
 * Describe: 提现
 */

public interface XzdWithdrawMoneyContract {
    interface View extends BaseView<Preseter>{
        void showIndicator(String message);

        void writeOffSucess();

        void showUpdateSucess();
    }
    interface Preseter extends BasePresenter{

        void writeOffCardOrCoupon(List<CardOrCouponQmModel> cards, String plate, int type);

        /**
         * On success, the view's showUpdateSucess is what starts the external payment.
         */
        void updateSoStatus(String txnId, String rffNo);
    }
}
