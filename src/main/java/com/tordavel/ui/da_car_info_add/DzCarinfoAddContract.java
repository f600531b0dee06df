/*
 * Declares the contract between a vehicle-entry screen and its presenter: the presenter takes
 * requests for licence-plate OCR, VIN OCR, the store list, channel data and the final submission,
 * and the view receives each result or an error message.
 */
package com.tordavel.ui.da_car_info_add;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.CarDoorHasChannelModel;
import http.http.datamodel.dz.GetBuNosModel;
import http.http.datamodel.work.ResFileInfo;

import java.util.List;

/**
 * Package-private, so only classes in this package can implement View or Presenter.
 */
interface  DzCarinfoAddContract {

     /**
      * Implemented by the screen; setPresenter from BaseView is what the presenter calls in its
      * constructor to register itself.
      */
     interface View extends BaseView<Presenter> {


          // 百度车牌
          void baiDuOcrCarIdSuccess(String value);
          // VIN 识别结果
          void ocrVinCodeSuccess(List<String> list);
          //门店数据
          void showSuccessSpinner(GetBuNosModel spinnerList);
          // 通道数据
          void getCarDoorHasChannelSuccess(CarDoorHasChannelModel list);
          // 提交成功
          void showSuccess(String msg);
          // 错误提示
          void showError(String msg);

     }

     /**
      * Every method returns void; results come back later through View callbacks or toasts.
      */
     interface Presenter extends BasePresenter {
          //百度OCR识别
          void imageToALIBB(String path,String num);
          // vin 识别
          void ocrVinCode(String path);
          //获取门店列表
          void getStoreBuNos(int bellType);
          // 获取通道信息
          void getCarDoorHasChannel();
          // 入库
          void commit(String CarLicenseNum, String VIN, int AV_ID, String AV_SeriesName,
                      String AV_ModelName, String AV_EngineNum, String AV_Color, String AV_SalePrice,
                      String AV_Mileage, String AV_Remark, String ComeFrom, List<ResFileInfo> list);

     }


}
