/*
 * Pairs the release-letter form view with its presenter: the presenter validates and submits the
 * form, and the view shows messages and closes on success.
 */
package com.evsavel.roadgate.gate.elec_release_letter;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface ElectoricReleaseLetterContract {
    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);
        void showSucess();
    }

    interface Preseter extends BasePresenter {
        void elec_form(String customerName, String phone, String carIdVin, String startTime, String endTime, String remark);
    }

}
