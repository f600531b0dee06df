/*
 * Contract between the vehicle screen and its presenter: the view shows messages and receives list
 * pages, and the presenter fetches pages by type, plate text and offset.
 */
package com.tordavel.ui.gate_select_vehicle;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.DzSelectVehicleModel;

public interface DzVehicleSelectContract  {

    interface View extends BaseView<Preseter>{
        void showIndicator(String info);

        void getCarListSucess(DzSelectVehicleModel data);

    }
    interface Preseter extends BasePresenter{

        /**
         * 获取车辆列表
         */
        void getCarList(int type,String carId,int pageIndex);

    }
}
