/*
 * Pairs the workshop-history view, which receives a result or a message to show, with a presenter
 * that requests one page of history.
 */
package com.tordavel.ui.dz_car_details_workshop_record_list;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.WorkShopHisListModel;

public interface DzCarDetailsWorkshopRecordListContract {
    interface View extends BaseView<Preseter> {
        void workShopHisListSuccess(WorkShopHisListModel body);

        void showIndicator(String msg);
    }

    interface Preseter extends BasePresenter {
        /**
         * The presenter passes these values on unchanged to HttpData.workShopHisList.
         */
        void workShopHisList(String od_id, int itemNumber, int PageSize);
    }
}
