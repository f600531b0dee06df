/*
 * Declares the two interfaces for the work order screen. View receives goods, detail, consultant
 * and submit results; Preseter offers the loads and the two submit calls. The presenter calls back
 * into View after each request.
 */
package com.pribetia.gecko.geckocar.ui.service.addworklist;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.ServiceConsultantModel;
import http.http.datamodel.ServiceModel;
import http.http.datamodel.WorkRecordDetail;
import http.http.datamodel.work.GoodsQm;
import http.http.datamodel.work.ResQm;

import java.util.List;

public class AddNewWorkListContract {
    /**
     * Package-private, so only classes in this package can implement it; the presenter also casts
     * the implementation to Context.
     */
    interface View extends BaseView<Preseter> {

        void showGoodResult(ServiceModel t);

        void showDetail(WorkRecordDetail t);

        void showServiceConsultant(ServiceConsultantModel t);

        /**
         * Receives the txnId taken from a successful add or edit response.
         */
        void showSucess(String txnId);

        /**
         * Gets both validation messages and request errors as plain strings.
         */
        void showFailure(String errorMsg);
    }


    interface Preseter extends BasePresenter {

        void getGoodList(String s);

        void getDetail(String txnId);

        void getServiceConsultantList();

        /**
         * Mixes int and String parameters; the implementation must take them in exactly this
         * order.
         */
        void addWorkSo(int lyoff, String ovrdStartCd, String platno, String enqDen, String cusname, String moiletel, String cusSex,
                       String doorTm, String arrlinkName, int ordrIdx, String idntType, String idntNo, String dscrt, String carLogo,
                       String carNum, String orderCd, List<GoodsQm> goodsQms, List<GoodsQm> goodsQmCe, List<ResQm> resQms);

        /**
         * Adds txnId and status to the addWorkSo fields and moves carLogo and carNum ahead of
         * ordrIdx, so callers cannot reuse the addWorkSo argument order.
         */
        void edtWorkSo(int lyoff, String ovrdStartCd, String platno, String enqDen, String cusname, String moiletel, String cusSex,
                       String doorTm, String arrlinkName, String carLogo, String carNum, int ordrIdx, String idntType, String idntNo,
                       String dscrt, String txnId, String status, String orderCd, List<GoodsQm> goodsQms, List<GoodsQm> goodsQmCe,
                       List<ResQm> resQms);

        void getVehicleList(String type,String s);

    }

}
