/*
 * Declares the view and presenter pair for a parts quote detail screen: the presenter fetches
 * detail and contact data by id, and the view shows the results or failure text.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.NewCarDetailModel;

public interface PartsPurseQuotedPriceContract {

    interface View extends BaseView<Preseter> {

        void showDetailInfo(NewCarDetailModel.ResultBean result);

        void showFailure(String msg);

        void showMobileSucess(UsrMobileModel model);

    }

    interface Preseter extends BasePresenter {
        void getPartsDemindDetail(String id);
        void getContactMethod(String id);
    }

}
