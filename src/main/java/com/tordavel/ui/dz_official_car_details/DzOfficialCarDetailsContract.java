/*
 * Declares the view/presenter pair for the official car details screen. The presenter takes
 * request inputs such as car and authorization ids, and the view gets one success callback per
 * request or a shared error message.
 */
package com.tordavel.ui.dz_official_car_details;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GettestBusDetailModel;
import http.http.datamodel.dz.GetPassListModel;

import java.util.HashMap;
import java.util.List;

/**
 * 官车详情
 */
public interface DzOfficialCarDetailsContract {
    /**
     * Each success callback matches one presenter request, and showError covers failures from any
     * of them.
     */
    interface View extends BaseView<Preseter> {
        void registSucess();
        void writeOffAuthSucess();
        void finishUseCarSucess();//完成使用官车成功
        void showError(String msg);
        void gettestBusDetailSuccess(GettestBusDetailModel data);
        void getPassListSucess(List<GetPassListModel.ResultBean.CarPassListBean> passListBeans);
    }

    interface Preseter extends BasePresenter {
        void testDriveReg(HashMap<String, Object> map);
        void writeOffByAuthId(String tdcId, String authId);
        void finishTestDrive(String tdcId, String authId, String mileage, int drivertype);
        void gettestBusDetail(String carId);
        void getCarPassList(String carId);
    }
}
