/*
 * Declares the customer detail screen's view callbacks and the presenter requests behind them. The
 * view gets its presenter through setPresenter, typed by BaseView's parameter.
 */
package com.pribetia.gecko.geckocar.ui.service.customdetail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.CustomerRemindModel;
import http.http.datamodel.CustomerDetailModel;
import http.http.datamodel.GetMembersDetailModel;

public interface CustomDetailContract {
    interface View extends BaseView<Preseter> {
        void showFailure(String msg);

        void showSucess(CustomerDetailModel.ResultBean customerDetailModel);


        void showRemindResult(CustomerRemindModel customerRemindModel);

        void showMembersDetail(GetMembersDetailModel getMembersDetailModel);


    }

    interface Preseter extends BasePresenter {
        //客户详情
        void getCustomerDetail(String cus_no);

        //查询客户跟进记录
        void getCustomRemindList(String cus_no, String index, String remindType);

        /**
         * Takes an account id rather than cus_no, unlike the two requests above.
         */
        void getMembersDetail(String sAccID);
    }
}
