/*
 * Pairs the settlement screen with its presenter: the presenter submits a lead's settlement date
 * and amount, and the view shows success or a failure message.
 */
package com.evsavel.accidentVehicleLs.details_settlemrnt;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface SettlemrntContract {
    interface View extends BaseView<Presenter> {
        void showFailure(String errorMsg);

        void showSucess();
    }

    interface Presenter extends BasePresenter {
        void balanceLeads(String leadsId, String balanceDate, double balanceAmtn);
    }
}
