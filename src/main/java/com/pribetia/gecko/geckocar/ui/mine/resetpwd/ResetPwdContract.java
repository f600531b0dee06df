/*
 * Pairs the reset-password view's success and message callbacks with the presenter call that
 * submits a new password for a phone.
 */
package com.pribetia.gecko.geckocar.ui.mine.resetpwd;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface ResetPwdContract {
    interface View extends BaseView<Preseter> {
        void ModifyPwdSucess();

        void showIndicator(String msg);
    }

    interface Preseter extends BasePresenter {
        void modifyPwd(String phone, String password);

    }
}
