/*
 * Pairs the car exit screen with its presenter: the presenter runs the exit query and the save,
 * and reports back through the view's error callback and its two success callbacks.
 */
package com.tordavel.ui.dz_manual_duty_car_inout_infor;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.FileInfoModel;
import http.http.datamodel.dz.TheCarGoOutModel;

public class CarAppearanceContract {
    public interface View extends BaseView<Presenter> {

        void showError(String msg);

        /**
         * Receives the exit query's reply. The overload with no arguments answers the save.
         */
        void showSuccess(TheCarGoOutModel theCarGoOutModel);

        void showSuccess();

    }

    public interface Presenter extends BasePresenter {

        /**
         * Both calls take the same arguments. The activity passes the channel's R_NAME as g_NAME
         * and its R_BELONGED_TO as gar_NAME.
         */
        void theCarGoOut(String carId, String vin, String g_IP, String g_NAME, String r_ID, String gar_NAME,
                         int bizType, String gprId, FileInfoModel fileInfoModel);

        void saveCarMessage(String carId, String vin, String g_IP, String g_NAME, String r_ID, String gar_NAME,
                            int bizType, String gprId, FileInfoModel fileInfoModel);
    }
}
