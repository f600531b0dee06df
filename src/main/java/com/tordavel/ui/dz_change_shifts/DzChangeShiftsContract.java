/*
 * Defines the shift-change presenter and view. The presenter loads stations and changes duty by
 * station R_ID. The view shows errors, the loaded station list, or a plain success after a duty
 * change.
 */
package com.tordavel.ui.dz_change_shifts;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.WorkStationListModel;

public interface DzChangeShiftsContract {
    interface Presenter extends BasePresenter {
        /**
         * 获取工位列表
         */
        void workStationList();

        /**
         * 切换工位（上岗）
         *
         * @param r_id
         */
        void goToWork(String r_id);

        /**
         * 离岗（切换工位）
         *
         * @param r_id
         */
        void workDone(String r_id);


    }

    interface View extends BaseView<DzChangeShiftsContract.Presenter> {


        void showError(String errMsg);

        void showSuccess(WorkStationListModel model);

        /**
         * Signals that a duty change succeeded, without data, so the view decides how to refresh.
         */
        void showSuccess();
    }
}
