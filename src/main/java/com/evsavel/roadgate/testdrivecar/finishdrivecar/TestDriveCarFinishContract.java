/*
 * MVP contract for ending a use session: the presenter submits the end mileage and remark, and the
 * view shows messages or success.
 */
package com.evsavel.roadgate.testdrivecar.finishdrivecar;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface TestDriveCarFinishContract {

    interface Preseter extends BasePresenter{
        void finishTestDrive(String TDM_ID, String mileage, String remarks);
    }

    interface View extends BaseView<Preseter>{
        void showIndicator(String msg);
        void showSucess();
    }

}
