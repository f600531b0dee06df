/*
 * Defines the two sides of the customer-list screen: a presenter that fetches a page by search key
 * and starting offset, and a view that receives either the list or an error message.
 */
package com.pribetia.gecko.geckocar.ui.service.custommanage;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CustomerListModel;

public interface CustomerManageContract {
    interface Presenter extends BasePresenter{
        void getCustomList(String searchkey,String from);
    }
    interface View extends BaseView<Presenter>{
        void showFailure(String error);
        void shoSucess(CustomerListModel customListModel);
    }
}
