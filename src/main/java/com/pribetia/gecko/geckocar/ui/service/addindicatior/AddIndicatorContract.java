/*
 * Declares the view and presenter callbacks for adding a reminder: the presenter submits it or
 * fetches a customer's cars, and the view shows failure, success or the fetched car list.
 */
package com.pribetia.gecko.geckocar.ui.service.addindicatior;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CusCarListModel;

public interface AddIndicatorContract {

    interface View extends BaseView<Preseter>{
        void showFailure(String msg);
        void showSucess();

        void showCusCarLisr(CusCarListModel cusCarListModel);
    }

    interface Preseter extends BasePresenter{
        void addNewIndicator(String content, String cusNo, String carId, String time);
        void getCusCarList(String cusNo);
    }
}
