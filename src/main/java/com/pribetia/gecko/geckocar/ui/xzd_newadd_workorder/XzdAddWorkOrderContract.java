/*
 * Pairs the screen for creating a work order with its presenter. Each presenter method starts one
 * request, and the view's methods are the callbacks that bring a result or an error message back
 * to the screen. Through the presenter the screen fetches member, goods, job, consultant,
 * top-service and once-card data, locks and writes off cards or coupons, and finally submits the
 * whole order through updateSo.
 */
package com.pribetia.gecko.geckocar.ui.xzd_newadd_workorder;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.GetUserJobListModel;
import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.GetMembersByCarIdModel;
import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceConsultantModel;
import http.http.datamodel.ServiceModel;
import http.http.datamodel.ServiceProModel;
import http.http.datamodel.work.CompleteWorkOrder;
import http.http.datamodel.work.GoodsQm;
import http.http.datamodel.work.ResQm;
import http.http.datamodel.work.XzdTop2ServiceModel;

import java.util.List;

public interface XzdAddWorkOrderContract {
        /**
         * These are the callbacks the presenter calls on the screen. In the implementation shown,
         * each data callback runs only after the response passed a code-0 check, while showFailure
         * carries transport errors and server messages.
         */
        interface View extends BaseView<Preseter> {

                void setMember(GetMembersByCarIdModel getMembersByCarIdModelResponse);

                void showGoodResult(ServiceModel serviceModel);

                void showUserJobListSucess(List<GetUserJobListModel.ResultBean> resultBeans);

                void showSucess(CompleteWorkOrder.ResultBean resultBeans);

                /**
                 * Takes a plain message string. The presenter sends error texts here, and after a
                 * successful write-off it also sends the server's message.
                 */
                void showFailure(String s);

                void showServiceConsultant(ServiceConsultantModel model);

                void showTop2ServicesPro(List<XzdTop2ServiceModel.ResultBean> resultBeans);

                void showOnceCardResult(List<GetOnceCardListModel.ResultBean.CanOnceCardListBean> pCanOnceCardList);    // 可选的一次性卡卷列表

                /**
                 * Carries no data, so the screen has to keep its own record of which cards or
                 * coupons it asked to lock.
                 */
                void lockCardOrCouponSucess();

                void writeOffSucess();
        }


        /**
         * Requests the screen can trigger. None of them returns a value; results arrive later
         * through the View callbacks.
         */
        interface Preseter extends BasePresenter {
                void getMembersByCarId(String VID);

                void getGoodList(String SE_KEY);

                void getUserJobList(String AUTHOR_TYPE);

                void getServiceConsultantList();

                void getTop2ServicesPro();

                void getOnceCardList(String CAR_NO, String CUSTMER_NO,String VIN_NO, String DETAIL_TEL, List<ServiceProModel> goodsParams);// 获取可选的一次性卡卷列表

                /**
                 * The whole list goes to the server as one lock request.
                 */
                void loackCardOrCoupon(List<CardOrCouponQmModel> list);  // 锁卡

                void writeOffCardOrCoupon(List<CardOrCouponQmModel> idList, String SO_NO, int CARD_TYPE);  // 核销卡卷

                /**
                 * Submits the whole work order in one call: header fields, invoice and delivery
                 * details and three amount subtotals, followed by the resource, goods, service and
                 * coupon lists. The implementation shown refuses the call when ENTER_DATE is
                 * empty.
                 */
                void updateSo(String SiNo_Params,
                              String AccNo_Params,
                              String VID_Params,
                              double SO_AMT_Params,
                              String CAR_MILEAGE_Params,
                              int SO_TYPE_Params,
                              String REMARKS_Params,
                              String RPT_DELIVERY_Params,
                              String CONTACT_SALE_NAME_Params,
                              double DISCOUNT_AMT_Params,
                              String INVOICE_BILL_TYPE,
                              String TAXPAYER_NO,
                              String INVOICE_TITLE,
                              String ENTER_DATE,
                              String DELIVERY_DATE,
                              String FUEL_LEVEL,
                              String VIN_NO,
                              int MAINTAIN_LEVEL,
                              boolean IsFreeType,
                              double LABOR_AMT,
                              double MAT_AMT,
                              double OTHER_AMT,
                              String PAYER_NAME,
                              String AGENT_NAME,
                              String CONTACT_DELIVERY_NAME,
                              String msTempToObj,
                              List<ResQm> resModels,
                              List<GoodsQm> goodsModels,
                              List<ServiceParamsModel> serviceParamsModels,
                              CouponParamsModel couponParamsModel,
                              List<CouponParamsModel> couponParamsModels
        );
        }

}
