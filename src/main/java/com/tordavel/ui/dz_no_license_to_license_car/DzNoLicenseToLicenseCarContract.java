/*
 * Defines the screen contract for turning a task with no car id into a licensed car: one presenter
 * request and a view that shows either a success or an error message.
 */
package com.tordavel.ui.dz_no_license_to_license_car;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.ResFileInfo;

import java.util.List;

public interface DzNoLicenseToLicenseCarContract {

    interface Presenter extends BasePresenter {
        /**
         * Takes the task id, plate, licence number and attached file rows in one call.
         */
        void noCarIdTurnCar(String tmId, String carNo, String caLicenseNumber, List<ResFileInfo> rows);

    }

    interface  View extends BaseView<Presenter>{
        void showError(String msg);
        void showSuccess(String msg);
    }

}
