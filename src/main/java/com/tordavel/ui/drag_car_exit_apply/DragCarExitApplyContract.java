/*
 * Pairs the tow-car exit screen with its presenter. The presenter submits the vehicle, reason,
 * applicant and request type, then reports back through showError or showSuccess with the returned
 * authorization id.
 */
package com.tordavel.ui.drag_car_exit_apply;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface DragCarExitApplyContract {

    interface View extends BaseView<Presenter> {

        void showError(String msg);

        void showSuccess(String authId,String msg);
    }

    interface Presenter extends BasePresenter {

        void commit(String carId, String tdcId,String reason,String userName,String userId,int asType,String vin);

    }


}
