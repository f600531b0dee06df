/*
 * Declares the two sides of the entry flow: the presenter takes the request fields plus one file
 * record, and answers only through the view's showSuccess or showError.
 */
package com.tordavel.ui.dz_manual_duty_car_inout_infor;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.FileInfoModel;

public class CarApproahContract {
    public interface View extends BaseView<Presenter> {
        void showError(String msg);
        void showSuccess();
    }

    public interface Presenter extends BasePresenter {
        void theCarComeIn(String carId, String vin, String r_IP, String r_name, String r_id,
                          String r_belongd_to, int mode, String remarks, FileInfoModel fileInfoModel);
    }
}
