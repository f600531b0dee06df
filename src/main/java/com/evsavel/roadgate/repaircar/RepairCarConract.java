/*
 * Contract between the repair-car list screen and its presenter: the presenter fetches a page by
 * offset and keyword, and the view receives the model or a failure message.
 */
package com.evsavel.roadgate.repaircar;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.RepairCarListModel;

public interface RepairCarConract {

    interface View extends BaseView<Preseter>{

        void showFailure(String msg);

        void showSucess(RepairCarListModel repairCarListModel);
    }

    interface Preseter extends BasePresenter{

        void getRepaireCarList(int pageIndex,String keyword);

    }
}
