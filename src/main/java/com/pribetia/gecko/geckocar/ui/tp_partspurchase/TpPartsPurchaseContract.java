/*
 * Declares the view and presenter roles for the parts purchase screen. The presenter loads list
 * pages and places orders, and answers through the view's three callbacks.
 */
package com.pribetia.gecko.geckocar.ui.tp_partspurchase;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.PartsBuyListModel;

public interface TpPartsPurchaseContract {
    interface View extends BaseView<Preseter> {
        void showFailure(String error);

        void showOrderResult();

        void showRecyclerViewResult(PartsBuyListModel partsBuyListModel);
    }

    interface Preseter extends BasePresenter {
        /**
         * Both arguments are passed as strings; the screen sends an empty key when there is no
         * search filter.
         */
        void getRecyclerViewData(String SearchKey, String pageIndex);

        void order( String buy_id,  String customer_mobile,  String car_info,  String vin_code,  String remark);
    }
}
