/*
 * Declares the view/presenter pair for the vehicle list: the presenter fetches one page by keyword
 * and page index, and the view gets the page bean or an error text.
 */
package com.tordavel.ui.dz_inner_vehicle;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GetParkGetPageListBean;

public interface DzSelectInnerVehicleContract {
    interface View extends BaseView<Preseter> {
        void showReusltSucess(GetParkGetPageListBean getParkGetPageListBean);

        void showIndicator(String err);
    }

    interface Preseter extends BasePresenter {
        void getParkGetPageList(String key, int pageIndex);
    }
}
