/*
 * Declares the presenter and view interfaces of the policy screen, which are linked through
 * BaseView.setPresenter. The presenter loads a policy's details and the insurance company list,
 * and either adds a new policy or edits an existing one. The view's methods take a failure
 * message, the policy details, the company list and a success text.
 */
package com.pribetia.gecko.geckocar.ui.service.addnewpolicy;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.InsuranceCompanyModel;
import http.http.datamodel.PolicyDetailModel;

/**
 * Adding or editing an insurance policy.
 */
public interface AddNewPolicyContract {

    interface Preseter extends BasePresenter {
        void getRecyclerViewData(String s);

        void getInsCompany();

        /**
         * 20 String arguments, all the same type, so a swapped pair still compiles; the order must
         * match exactly.
         */
        void addNewIns(String kind, String txnId, String orderName, String cusId, String cusName,
                       String cusSex, String insured, String issrAbbr, String insrPhone,
                       String licnplateNo, String badkey, String ordrDate, String agreementId,
                       String BXDscrt, String identity, String identityNo, String payMethod,
                       String selectPays, String readType, String priceIns);

        /**
         * 21 arguments: compared with addNewIns, bxnotxnId follows kind, description follows
         * orderName, and issrAbbr is absent, so the two argument lists cannot be shared position
         * for position.
         */
        void editNewIns(String kind, String bxnotxnId, String txnId, String orderName, String description,
                        String cusId, String cusName, String cusSex, String insured,
                        String insrPhone, String licnplateNo, String badkey, String ordrDate,
                        String agreementId, String BXDscrt, String identity, String identityNo,
                        String payMethod, String selectPays, String readType,
                        String priceIns);
    }

    interface View extends BaseView<Preseter> {
        void showFailure(String failure);

        void showDetailInfo(PolicyDetailModel model);

        void showInsCompany(InsuranceCompanyModel model);

        /**
         * Takes a string on success, unlike the other contracts' showSucess, which take nothing.
         */
        void addSucess(String str);
    }
}
