/*
 * Pairs the demand-details screen with its presenter: the presenter loads new-car or parts details
 * by id, or an account's contact method, and the view receives details, a mobile result or an
 * error.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.NewCarDetailModel;

public interface MyDemandDetailsContract {
    interface Preseter extends BasePresenter{
        void getDetailsInfo(String prid);
        void getDetailsPartsInfo(String prid);

        void getContactMethod(String mAccount);
    }
    interface View extends BaseView<Preseter>{
        void showMobileSucess(UsrMobileModel usrMobileModel);

        void showError(String msg);

        void setDetailsInfo(NewCarDetailModel.ResultBean data);
    }
}
