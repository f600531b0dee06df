package com.evsavel.contract;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.login.NewRoleBean;

/**
 * Contract between the role switch screen and its presenter: the presenter loads the user's
 * roles and menus, the view shows them or the error.
 */
public interface ChangeRoleContract {

    interface Presenter extends BasePresenter {
        void getMenu();
    }

    interface View extends BaseView<Presenter> {
        void showError(String msg);

        void showSuccess(NewRoleBean newRoleBean);
    }
}
