/*
 * Declares the two halves of the registration exchange. The view sends its requests through
 * Presenter, and the presenter reports each outcome back through the matching View callback, with
 * showError used for failures.
 */
package com.evsavel.register;

import com.evsavel.bean.SendValidCodeModel;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface RegisterContract{

    interface Presenter extends BasePresenter {
        void sendValidCode(String phone);
        void checkValidCode(String msgId,String valueCode);
        void validMobile(String phoneNumber);
    }

    interface View extends BaseView<Presenter> {
        void sendValidCodeSuccess(SendValidCodeModel bean);
        void checkValidCodeSuccess();
        void showError(String msg);
        void validMobileSuccess();
    }
}
