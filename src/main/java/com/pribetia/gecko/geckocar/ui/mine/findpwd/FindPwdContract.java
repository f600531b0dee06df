/*
 * Pairs the find-password view callbacks with the presenter requests that trigger them.
 */
package com.pribetia.gecko.geckocar.ui.mine.findpwd;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface FindPwdContract {

    interface View extends BaseView<Presenter> {
        void showError(String msg);

        void showAuthSuccess(String msgId);

        void checkMsgSucess();
    }

    interface Presenter extends BasePresenter{
        void acquireVerification(String phone);

        /**
         * msgId must be the value the view got through showAuthSuccess.
         */
        void checkMsgCode(String phone,String msgId,String authCode);
    }
}
