/*
 * Pairs the view and presenter roles of the insurance fee screen. The presenter fetches a module
 * address by type, and the view shows either the result model or an error message.
 */
package com.pribetia.gecko.geckocar.ui.service.insurancefee;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.InsCountModel;

/**
 * @Description 车险算费
 */

public interface InsuranceFeeContract {

    interface View extends BaseView<Preseter>{
        void showFailure(String msg);

        void showSucess(InsCountModel model);
    }

    interface  Preseter extends BasePresenter{
        void getModuleUrl(String type);
    }
}
