/*
 * Declares the two roles of the unpaid work order screen: the presenter requests orders by car id
 * and VIN, and the view receives either the result bean or an error message.
 */
package com.tordavel.ui.dz_monitor_no_appearance;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.GetUnpaidOrderListModel;

/**
 * 未结算工单列表
 */

public interface DzSettlementWorkOrderListContract {
    interface Preseter extends BasePresenter {
        void getUnpaidOrderList(String carId,String vin);
    }

    interface View extends BaseView<Preseter> {
        void showError(String error);
        void getAllChannelDeviceSuccess(GetUnpaidOrderListModel.ResultBean serviceOrder);
    }
}
