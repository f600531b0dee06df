/*
 * Pairs the photo screen's view with its presenter: the presenter fetches photos by VIN and task
 * id, and the view gets the result model or a message to show.
 */
package com.tordavel.ui.dz_vehicle_info_detail_img_list;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetCarPhotoByCarIdModel;

public interface DzVehicleInfoDetailsImgListContract {
    interface View extends BaseView<DzVehicleInfoDetailsImgListContract.Preseter> {

        void getCarPhotoByCarIdSuccess(GetCarPhotoByCarIdModel getCarPhotoByCarIdModel);//调用接口成功，在页面上显示数据
        void showIndicator(String msg);
    }



    interface Preseter extends BasePresenter {
        void getCarPhotoByCarId(String vin, String Taskid);//获取车辆详情图片
    }
}
