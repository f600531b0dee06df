/*
 * Pairs the reset screen with its presenter: the presenter issues the two requests, a code request
 * first and then the reset that uses it, and the view shows their results.
 */
package com.evsavel.passwordreset;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.MobileCode;

public interface ProblemContract {
    interface View extends BaseView<Presenter>{
        void showError(String error);
        void showSuccess(MobileCode code);
        void forgetPasswordSuccess();
    }
    interface Presenter extends BasePresenter{
        void getMobileCode(String phoneNumber);
        void forgetPassword(String phoneNumber, String msgId, String valueCode, String newPwd);
    }
}
