/*
 * Minimal view/presenter contract: the view can only show a message, and the presenter adds
 * nothing to BasePresenter.
 */
package com.evsavel.insurance.insurancedetail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface InsuranceDeailsContract {

    interface View extends BaseView<Preseter> {

        void showIndicator(String message);
    }

    interface Preseter extends BasePresenter {

    }
}
