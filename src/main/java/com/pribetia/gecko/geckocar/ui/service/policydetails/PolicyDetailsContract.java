/*
 * Pairs a presenter that loads one policy's details by id with a view that receives either the
 * loaded model or a failure message.
 */
package com.pribetia.gecko.geckocar.ui.service.policydetails;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.PolicyDetailModel;

public interface PolicyDetailsContract {
    interface Preseter extends BasePresenter {
        void getRecyclerViewData(String id);

    }
    interface View extends BaseView<PolicyDetailsContract.Preseter> {

        void showSucess(PolicyDetailModel model);

        void showFailure(String msg);
    }
}
