/*
 * Defines the two sides of the vehicle selection screen: the presenter fetches one level's list by
 * parent id and page index, and the view receives each level's result or a failure message.
 */
package com.pribetia.gecko.geckocar.ui.selectvehicle;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.SelectVehicleModel;

/**
 * 选择车辆
 */
public interface VehicleSelectContract {
    /**
     * Each request is answered through the View callback of the same level, or through
     * showFailure.
     */
    interface Preseter extends BasePresenter {
        void getBrandList(String parentid, int pageindex);

        void getGoodList(String parentid, int pageindex);

        void getTypeList(String parentid, int pageindex);

        void getIndexList(String parentid, int pageindex);
    }

    /**
     * Extends BaseView typed on Preseter, so an implementation receives its presenter through
     * setPresenter.
     */
    interface View extends BaseView<Preseter> {
        void showFailure(String msg);

        void showBrandSucess(SelectVehicleModel blogModels);

        void showGoodSucess(SelectVehicleModel blogModels);

        void showTypeSucess(SelectVehicleModel blogModels);

        void showIndexSucess(SelectVehicleModel blogModels);

    }
}
