/*
 * Pairs the login screen with its presenter. The Presenter has three requests: menu fetch, user
 * info update and app login. The View has a success and a failure callback for each of them.
 */
package com.evsavel.activity.ss.login;

import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.ArrayList;

public interface LoginContract {
    interface View extends BaseView<Presenter>{

        void showFailure(String msg);

        void showSucess(ArrayList<String> menuList);

        void modifyInfoFailure(String msg);

        void modifyInfoSucess();

        void appLoginFailure(String msg);

        void appLoginSucess(NewLoginModel newLoginModel);
    }

    interface Presenter extends BasePresenter{

        void getMenu(String usr_Id);

        void modifyUserInfo(String userName, String id);

        /**
         * The int is passed through unchanged to the HTTP layer.
         */
        void appLogin(String userName, String passwordTea,int i);
    }
}
