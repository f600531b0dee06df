/*
 * Declares the two sides of the vehicle selection screen: the view shows errors and one list per
 * level, and the presenter requests brands, then series, types and price rows by the parent
 * level's id and a page number. The activity in this package implements View.
 */
package com.pribetia.gecko.geckocar.ui.newselectvehicle;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetBrandListModel;
import http.http.datamodel.XzdSelectVehicleModel;

import java.util.List;

public class NewXzdVehicleBrandSelectContract {
    interface View extends BaseView<Presenter>{
        void showError(String error);
        void showSuccess(List<GetBrandListModel.ResultBean> model);
        void showGoodSucess(XzdSelectVehicleModel model);
        void showTypeSucess(XzdSelectVehicleModel model);
        void showIndexSucess(XzdSelectVehicleModel model);

    }

    interface Presenter extends BasePresenter {
        void GetBrandList();
        void getGoodList(String sCar_brand_id, final int sCurrentPage);
        void getTypeList(String sClassId, final int sCurrentPage);
        void getIndexList(String sClassId, final int sCurrentPage);

    }
}
