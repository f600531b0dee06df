/*
 * Pairs the defeat list screen with its presenter: the presenter fetches one page by type, page
 * size, offset and key, then reports it through showSuccess.
 */
package com.evsavel.defeat_manage;

import com.evsavel.bean.DefeatBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

interface NewDefeatManageContract {

    interface View extends BaseView<Presenter> {
        void showError(String e);

        void showSuccess(DefeatBean defeatBean);
    }

    interface Presenter extends BasePresenter {
        void getCusScListByPage(int type, int pagesize, int startIndex,String key);
    }
}
