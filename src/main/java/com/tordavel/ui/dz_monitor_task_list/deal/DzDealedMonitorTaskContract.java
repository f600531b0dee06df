/*
 * Pairs a list screen with its presenter: the view shows messages, receives pages of ListBean rows
 * and learns that a car id update succeeded, while the presenter fetches the list and sends that
 * update.
 */
package com.tordavel.ui.dz_monitor_task_list.deal;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;

import java.util.List;

public interface DzDealedMonitorTaskContract {

    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);

        void onReturnData(List<GetMonitoringListModel.ResultBean.ListBean> list);

        void updateCarIdSucess();
    }

    interface Preseter extends BasePresenter {
        void getMonitoringList(String keyword, String status, int pageIndex);

        void MonitoringUpdateCarId(String tmId, String carId);
    }
}
