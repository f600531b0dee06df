/*
 * Declares the view and presenter interfaces that let the on-sale car list fragment and its
 * presenter call each other.
 */
package com.tordavel.ui.dz_commodity_car;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.GetShopCarListModel;

public interface DzOnSaleGoodsCarContract {

    interface View extends BaseView<Preseter> {

        void getShopCarListSucess(GetShopCarListModel getShopCarListModel);

        void showIndicator(String clientView);
    }

    interface Preseter extends BasePresenter {

        /**
         * sellStauts is the status the fragment was created with, and pageIndex is a row offset
         * that is 0 for a fresh list.
         */
        void getShopCarList(String searchKey, int sellStauts, int pageIndex);
    }
}
