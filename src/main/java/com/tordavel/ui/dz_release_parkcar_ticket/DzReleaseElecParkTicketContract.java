/*
 * Defines how the electronic parking ticket screen and its presenter talk to each other. Preseter
 * declares four requests, and View declares a success callback for each of them plus showIndicator
 * for failures.
 */
package com.tordavel.ui.dz_release_parkcar_ticket;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CheckPresentCouponModel;
import http.http.datamodel.GetCouponStoredGroubByDepartmentModel;
import http.http.datamodel.GetCouponTypeListModel;

import java.util.List;

public interface DzReleaseElecParkTicketContract {
    interface Preseter extends BasePresenter {

        void getCouponTypeList();

        /**
         * All seven values are strings, including the begin and end times, so the caller must
         * supply them in the form the server expects.
         */
        void presentCoupon(String CusName, String CusMobile, String CarId, String BeginTime, String EndTime, String Rmk,String COUPON_ID);

        void getCouponStoredGroubByDepartment();

        void checkPresentCoupon(String CouponCode);
    }

    interface View extends BaseView<Preseter> {
        void showIndicator(String errorMsg);

        void showCouponList(List<GetCouponTypeListModel.ResultBean.CouponListBean> couponList);

        void presetCouponSucess();

        /**
         * Receives the whole model, whereas showCouponList receives only the extracted coupon
         * list.
         */
        void getCouponStoredGroubByDepartmentSucess(GetCouponStoredGroubByDepartmentModel listBeans);

        void checkPresentCouponSucess(CheckPresentCouponModel checkPresentCouponModel);
    }
}
