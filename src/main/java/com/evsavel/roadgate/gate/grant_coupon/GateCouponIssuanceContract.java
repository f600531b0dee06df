/*
 * Pairs the coupon-issuance screen with its presenter: the view shows messages and reacts to
 * success, while the presenter submits the coupon.
 */
package com.evsavel.roadgate.gate.grant_coupon;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface GateCouponIssuanceContract {

    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);

        /**
         * The shown presenter calls this only after the server answers with code 0.
         */
        void onReturnSucess();
    }

    interface Preseter extends BasePresenter {
        void presentCoupon(String customerName,
                           String phone,
                           String carIdOrVin,
                           String startTime,
                           String endTime,
                           String remark);
    }
}
