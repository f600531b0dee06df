/*
 * Declares the view and presenter pair for the test drive screen. The presenter sends requests for
 * a car's pass list, test drive details, authorization write-off, registration and finishing a
 * drive. The view gets each outcome through a matching success callback, or through showIndicator.
 */
package com.tordavel.ui.dz_try_drive_car;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.GetPassListModel;
import http.http.datamodel.testdrive.GettestDriveDetailsModel;

import java.util.HashMap;
import java.util.List;

/**
 * 门店试驾
 */
public interface DzTestDriveCarContract {

    /**
     * Implementations also have to be a Context, because the presenter casts its view to Context.
     */
    interface View extends BaseView<Preseter>{

        void showIndicator(String msg);

        void getPassListSucess(List<GetPassListModel.ResultBean.CarPassListBean> list);

        void getDetailSucess(GettestDriveDetailsModel model);

        void writeOffAuthSucess();

        void registSucess();

        void finishUseCarSucess();
    }

    interface Preseter extends BasePresenter{

        void getCarPassList(String carId);

        void getVehicleDetailInfo(String eccId);

        void writeOffByAuthId(String tdcId,String authId);

        /**
         * The parameter map is sent as given, so callers choose the keys and value types.
         */
        void testDriveReg(HashMap<String,Object> params);

        //结束试驾
        void finishTestDrive(String tdcId,String tdmId,String min,int code);
    }

}
