/*
 * Pairs the company-switch screen with its presenter: the Presenter starts the list, authority and
 * login requests, and the View receives their results.
 */
package com.evsavel.changeCompany;

import com.evsavel.bean.NewChangeCompanyBean;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface ChangeCompanyContract {
    interface View extends BaseView<Presenter>{

        void showError(String errorMessage);
        void showSuccess(NewChangeCompanyBean t);

        void updateAuthorityShowSuccess(String t);

        void appLoginSucess(NewLoginModel t);

        void appLoginFailure(String errorMessage);
    }

    interface Presenter extends BasePresenter {
        void getBuListByPage(String key);

        void updateAuthority(String orgNo);

        /**
         * ChangeCompanyActivity calls this with the mobile name and password from preferences once
         * updateAuthorityShowSuccess arrives.
         */
        void appLogin(String mUserNanme, String mPsw);
    }
}
