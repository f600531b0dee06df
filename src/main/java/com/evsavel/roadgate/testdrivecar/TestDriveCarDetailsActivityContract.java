/*
 * Pairs the details screen with its presenter: the view receives loaded details, cancel results
 * and error text, and the presenter takes string parameter maps for loading and cancelling.
 */
package com.evsavel.roadgate.testdrivecar;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.testdrive.GettestDriveDetailsModel;
import http.http.handlereult.HttpResult;

import java.util.HashMap;

public abstract class TestDriveCarDetailsActivityContract {
    interface View extends BaseView<Preseter> {
        void showError(String msg);
        void onReturnData(GettestDriveDetailsModel model);
        void onReturnCancelTestDrive(HttpResult httpResult);
    }

    interface Preseter extends BasePresenter {
        void getListData(HashMap<String, String> params);
        void CancelTestDrive(HashMap<String, String> cancelmap);
    }
}
