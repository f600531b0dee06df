/*
 * Pairs the client list screen with its presenter. The presenter fetches one page per call and
 * answers through `showSuccess` with the parsed bean or `showError` with a message.
 */
package com.evsavel.sales.clientInfo;

import com.cyvevex.bean.ClientBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

interface NewClientInfoContract {
    interface View extends BaseView<Presenter> {
        void showError(String result);
        void showSuccess(ClientBean clientBean);
    }
    interface Presenter extends BasePresenter {
        void getCusScListByPage(int type, int pagesize, int startIndex, String key);
    }
}
