/*
 * Declares the vehicle-detail contract: the presenter fetches details by vehicle id, and the view
 * receives either the full model or an error message.
 */
package com.pribetia.gecko.geckocar.ui.service.vehicleinfo;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CarDetailModel;

public class VehicleInfoContract {
    interface View extends BaseView<Preseter> {
        void showFailure(String msg);

        void showSucess(CarDetailModel carDetailModel);
    }

    interface Preseter extends BasePresenter {
        void getCarDetail(String car_identify_no);
    }
}
