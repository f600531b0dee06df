/*
 * Pairs a presenter that requests a page of policies with a view that receives the resulting model
 * or a failure message. The request takes the search text, type, customerOrBu value and page
 * offset, all passed as strings.
 */
package com.pribetia.gecko.geckocar.ui.service.policymanage;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.PolicyManageModel;

public interface PolicyManageContract {
    interface Preseter extends BasePresenter {
        void getInsList(String search, String type, String customerOrBu, String page);
    }
    interface View extends BaseView<PolicyManageContract.Preseter> {

        void showFailure(String msg);

        void ShowSucess(PolicyManageModel policyManageModel);
    }
}
