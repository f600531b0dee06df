/*
 * Pairs the login screen's result callbacks with the single presenter call that starts a login.
 */
package com.pribetia.gecko.geckocar.ui.mine.login;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface LoginContract {
    interface View extends BaseView<Presenter>{
        void showLoginSuccess();

        void showLoginFail(String error);

        void showIndicator(String msg);
    }

    interface Presenter extends BasePresenter{
        void normalLogin(String userName, String password);

    }
}
