/*
 * Declares the presenter/view pair for this screen. The presenter takes register, cancel and list
 * requests, and the view receives a success callback for each request or a failure message.
 */
package com.evsavel.roadgate.testdriveafterrepair;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.TrialLockListModel;
import http.http.datamodel.RegistTryCarModel;

public interface TestDriveAfterRepairContract {


    interface Preseter extends BasePresenter {


        void registTryCar(String remark, String gpm_id);

        void cancelTryCar(String gpmId);

        void trialLockList(String keyword, int pageIndex, int pageSize);

    }

    interface View extends BaseView<Preseter> {

        void showFailure(String error);

        void showRegistSucess(RegistTryCarModel registTryCarModel);

        void showCancelSucess(String msg);

        void showTrailLockListSucess(TrialLockListModel trailLockListModel);
    }
}
