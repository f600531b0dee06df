/*
 * Declares the view–presenter pair for the workshop vehicle list. The view receives results or
 * messages, and the presenter fetches one page by keyword, start index and page size.
 */
package com.tordavel.ui.dz_workshop_car;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetWorkShopCarListModel;

public interface DzWorkshopCarContract {
    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);

        void getWorkShopCarListSuccess(GetWorkShopCarListModel getWorkShopCarListModel);
    }

    interface Preseter extends BasePresenter {
        void getWorkShopCarList(String keyword, int pageIndex, int pageSize);
    }
}
