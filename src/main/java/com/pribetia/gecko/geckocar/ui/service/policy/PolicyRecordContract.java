/*
 * Pairs the policy record screen with its presenter: the view receives a loaded page or an error
 * message, and the presenter fetches a customer's policies at a row offset.
 */
package com.pribetia.gecko.geckocar.ui.service.policy;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.PolicyManageModel;

public class PolicyRecordContract {
    interface View extends BaseView<Preseter>{
        void showFailure(String failure);
        void showSucess(PolicyManageModel policyManageData);
    }

    interface  Preseter extends BasePresenter{
        void getCusInsList(String cusNo, String pageIndex);
    }
}
