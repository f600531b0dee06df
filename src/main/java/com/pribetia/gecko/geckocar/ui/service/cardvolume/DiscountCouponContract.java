/*
 * Pairs the coupon screen with its presenter: the view sets the presenter and shows either a
 * loaded coupon model or a failure message.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;

import java.util.List;

public interface DiscountCouponContract {
    interface View extends BaseView<Preseter> {
        void showFailure(String msg);
        void showSucess(GetOnceCardListModel getOnceCardListModel);

    }

    interface Preseter extends BasePresenter {
        /**
         * Loads coupons for a customer, using the order amount as text and the ordered service
         * items.
         */
        void getOnceCardList(String type, String cus_no, String order_cash, final String isall, List<ServiceProModel> put_order_list);
    }
}
