/*
 * Groups the customer picker's two interfaces: the view receives its presenter through BaseView
 * and shows a list or an error, and the presenter fetches a page by keyword and offset.
 */
package com.pribetia.gecko.geckocar.ui.service.selectcustomer;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CustomerListModel;

/**
 * 描    述 ：选择客户
 */
public class SelectCustomerContact {


    interface View extends BaseView<Presenter> {

        void showFailure(String errorMsg);

        void shoSucess(CustomerListModel ocrModel);
    }

    interface Presenter extends BasePresenter {
        void getCustomList(String phoneOrUserCode, String pageIndex);
    }


}
