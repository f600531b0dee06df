/*
 * Pairs the update-log screen with its presenter: the presenter supplies entries through
 * getUpdateInfo, and the view shows them or a short message.
 */
package com.pribetia.gecko.geckocar.ui.mine.updatelog;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.List;

public interface UpdateLogContract {
    interface View extends BaseView<Preseter>{
        void showIndicator(String msg);
        void showResult(List<UpdateInfo> updateInfos);
    }
    interface Preseter extends BasePresenter{
        void getUpdateInfo();
    }
}
