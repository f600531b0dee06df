/*
 * Pairs the view and presenter interfaces for the add-reminder screen. The presenter validates and
 * submits, then reports back through the view's three callbacks.
 */
package com.pribetia.gecko.geckocar.ui.service.alladdremind;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CusCarListModel;

public class AllNewAddRemindContract {
    interface View extends BaseView<Preseter> {
        void showFailure(String message);
        void showSucess();
        void showCusCarLisr(CusCarListModel cusCarListModel);

    }

    interface Preseter extends BasePresenter {
        void addNewIndicator(String name,String cusNo ,String carIdentifyNo,String carNo,String time);
        void getCusCarList(String cusNo);

    }
}
