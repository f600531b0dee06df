/*
 * Pairs the manual-entry screen with its presenter: the view forwards submissions through
 * manualTrigger and receives outcomes through showError and showSucess.
 */
package com.tordavel.ui.dz_input_carid;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface InputCarIdInContract {
        interface Preseter extends BasePresenter{
            /**
             * 手动输入车牌
             * @param type
             * @param carId
             * @param vin
             * @param ip
             */
            void manualTrigger(int type, String carId, String vin, String ip);
        }
        interface View extends BaseView<Preseter>{
                void showError(String message);
                void showSucess(String message);
        }
}
