/*
 * Declares a detail lookup and a callee-number binding, with view callbacks for the loaded
 * GetLsMstrDetailModel, a binding that echoes both arguments back, and a failure.
 */
package com.evsavel.accidentVehicleLs.contact;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetLsMstrDetailModel;

public interface AccidentVehicleLsDetailsContact {
    public interface Presenter extends BasePresenter {
        void getLsMstrDetail(String detailsId);
        /**
         * The detail id is an int here but a String in getLsMstrDetail.
         */
        void bindCalleeNumber(int detailsID, String calleeNumber);
    }

    public interface View extends BaseView<Presenter> {
        void showSucess(GetLsMstrDetailModel model);
        void bindCalleeNumberSucess(int detailsID, String calleeNumber);
        void showFailure(String msg);
    }
}
