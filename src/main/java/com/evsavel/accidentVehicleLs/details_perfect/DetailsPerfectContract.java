/*
 * Pairs the save-lead presenter with its view: the activity calls saveLeads with the built model,
 * and the presenter answers through showSucess or through showFailure with a message.
 */
package com.evsavel.accidentVehicleLs.details_perfect;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.GetRepairModuleRmModel;

public interface DetailsPerfectContract {

    interface Presenter extends BasePresenter {
        // 保存线索资料
        void saveLeads(GetRepairModuleRmModel model);
    }

    interface View extends BaseView<Presenter> {

        // 保存成功更新列表
        void showSucess();

        // 保存失败
        void showFailure(String msg);
    }
}
