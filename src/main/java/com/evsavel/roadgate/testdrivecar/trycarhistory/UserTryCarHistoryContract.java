/*
 * MVP contract for the use history screen: the presenter fetches a page with a key/value parameter
 * map, and the view shows either a message or the page model.
 */
package com.evsavel.roadgate.testdrivecar.trycarhistory;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.testdrive.TestDriveHistoryModel;

import java.util.HashMap;

public interface UserTryCarHistoryContract {

    interface Preseter extends BasePresenter{
        void getTestDriveHistory(HashMap<String, String> hashMap);
    }

    interface View extends BaseView<Preseter>{
        void showIndicator(String msg);
        void showSucess(TestDriveHistoryModel tryCarHistoryModel);
    }

}
