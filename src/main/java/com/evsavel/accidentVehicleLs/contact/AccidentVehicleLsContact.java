/*
 * Declares a paged list query filtered by plate number and customer mobile, and a view that
 * receives either a whole AccidentVehicleLsViewModel or a failure message.
 */
package com.evsavel.accidentVehicleLs.contact;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.AccidentVehicleLsViewModel;

public interface AccidentVehicleLsContact {
    public interface Presenter extends BasePresenter {
        void getAccidentVehicleList(String companyCode, String userCode, int pageIndex, String plateNo, String CustomerMobile);
    }

    public interface View extends BaseView<Presenter> {
        void showSucess(AccidentVehicleLsViewModel model);
        void showFailure(String msg);
    }
}
