/*
 * Links the rental car list screen with its presenter: the presenter fetches a page by car ID,
 * status and start offset, and the view receives the list or a toast message.
 */
package com.tordavel.ui.dz_rentalcar;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.GetShopCarListModel;

public interface DzRentalCarContract {
    interface View extends BaseView<Preseter> {
        void showIndicator(String toast);

        void getShopCarListSucess(GetShopCarListModel model);
    }

    interface Preseter extends BasePresenter {
        void getTaxiList(String carID,int status,int beginNum);
    }

}
