/*
 * Pairs the edit screen with its presenter: the presenter sends six vehicle fields, and the view
 * shows messages or reacts to a successful save.
 */
package com.tordavel.ui.dz_vehicle_info_detail.edit_info;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface ModifyInfoContract {
    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);

        void editCarInfoSucess();
    }

    interface Preseter extends BasePresenter {
        void updateCarMessage(String brand,String carId ,String mobile,String carUserName,String gpmId,String vin);
    }
}
