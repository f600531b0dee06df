/*
 * Pairs the test-drive view, which shows an error or a success with an auth id and message, with a
 * presenter whose single commit call submits the whole application.
 */
package com.tordavel.ui.approval_trydrive;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.ResFileInfo;

import java.util.List;

public class ApprovalTestDriveContract {
    interface View extends BaseView<Presenter> {
        void showError(String errorMsg);

        void showSuccess(String authId, String msg);
    }


    interface Presenter extends BasePresenter {
        void commit(String cusName, String carId, String tdcId, String applyReasons, String applyer, String usrId, int wrkType, String vin, List<ResFileInfo> imgUrls);
    }
}
