/*
 * Has the same method set and signatures as AccidentVehicleLsDetailsContact, but is a separate
 * type, so an implementation of one does not satisfy the other.
 */
package com.evsavel.accidentVehicleLs.contact;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetLsMstrDetailModel;

public interface NewAccidentVehicleLsDetailsContact {
    public interface Presenter extends BasePresenter {
        void getLsMstrDetail(String detailsId);
        void bindCalleeNumber(int detailsID, String calleeNumber);
    }

    public interface View extends BaseView<Presenter> {
        void showSucess(GetLsMstrDetailModel model);
        void bindCalleeNumberSucess(int detailsID, String calleeNumber);
        void showFailure(String msg);
    }
}
