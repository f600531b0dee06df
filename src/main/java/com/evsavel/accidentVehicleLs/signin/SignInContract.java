/*
 * Defines both sides of the sign-in screen: the view receives loaded info and success or failure
 * messages, and the presenter loads info and saves a status with a user URL.
 */
package com.evsavel.accidentVehicleLs.signin;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetSignInInfoModel;

public interface SignInContract {
    interface View extends BaseView<Preseter> {
        void showFailure(String msg);

        void getSignInInfoSucess(GetSignInInfoModel getSignInInfoModel);

        void showSucess(String msg);
    }

    interface Preseter extends BasePresenter {
        void saveSignInInfo(int signInStatus, String userUrl);

        void getSignInInfo();
    }
}
