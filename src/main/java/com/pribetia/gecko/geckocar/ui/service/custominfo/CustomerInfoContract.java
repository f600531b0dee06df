/*
 * Pairs the customer info presenter, which loads one customer's details by number, with the view
 * callbacks that receive either the result or a failure message.
 */
package com.pribetia.gecko.geckocar.ui.service.custominfo;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CustomerDetailModel;

public class CustomerInfoContract {

    interface  Preseter extends BasePresenter{
        void getCustomerDetail(String cus_no);

    }

    interface View extends BaseView<Preseter>{
        void showFailure(String Error);
        void showSucess(CustomerDetailModel.ResultBean result);
    }
}
