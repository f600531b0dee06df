package com.evsavel.roadgate.testdrivecar;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.HashMap;

/**
 * Pairs the registration screen's view, which shows an error or a success message, with a
 * presenter that submits one request map.
 */
public abstract class TestDriveCarRegistrationActivityContract {
    interface View extends BaseView<Preseter> {
        void showError(String err);
        void showSuccess(String msg);
    }
    interface Preseter extends BasePresenter {
        void testDriveReg(HashMap<String,Object> hashMap);
    }
}
