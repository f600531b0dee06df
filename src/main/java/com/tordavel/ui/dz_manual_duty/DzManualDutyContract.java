/*
 * Pairs the presenter and view roles for loading door channels: the presenter fetches with
 * getChannelOfDoor and reports to the view through showSuccess or showError.
 */
package com.tordavel.ui.dz_manual_duty;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.DzGetChannelOfDoorModel;

public class DzManualDutyContract {

    public interface Preseter extends BasePresenter {
        void getChannelOfDoor();
    }

    public interface View extends BaseView<DzManualDutyContract.Preseter> {
        void showSuccess(DzGetChannelOfDoorModel listBeanBase);

        void showError(String error);
    }


}
