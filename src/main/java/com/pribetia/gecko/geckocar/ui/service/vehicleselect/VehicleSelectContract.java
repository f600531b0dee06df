/*
 * Pairs the vehicle selection screen with its presenter: the view shows a loaded list or an error
 * message, and the presenter fetches one page for a search text and row offset.
 */
package com.pribetia.gecko.geckocar.ui.service.vehicleselect;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.VehicleSelectModel;

public class VehicleSelectContract {


    interface View extends BaseView<Preseter> {

        void showFailure(String errorMsg);


        void showSucess(VehicleSelectModel vehicleSelectModel);
    }

    interface Preseter extends BasePresenter {

        void getWorkRecordCarList(String searchText, String  pageIndex);


    }
}
