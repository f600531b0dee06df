/*
 * Declares the presenter and view interfaces of the add-customer screen, which are linked through
 * BaseView.setPresenter. The presenter submits a new customer, loads the insurance companies and
 * looks up an existing customer by mobile number. The view's methods take a message, a success
 * signal, the company list and one customer's details.
 */
package com.pribetia.gecko.geckocar.ui.service.addcustomer;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CustomerDetailModel;
import http.http.datamodel.InsuranceCompanyModel;

/**
 * Adding a customer with a vehicle.
 */
public interface AddCustomContact {

    interface Preseter extends BasePresenter {
        /**
         * All 36 values are Strings, including dates, prices and counts, so callers convert them
         * first; because every argument has the same type, swapping two still compiles, and their
         * order must match exactly.
         */
        void addNewCustomer(String cusName, String cusMobile, String cusAddress, String proType,
                            String insDate, String insCompId, String renewalCompId, String insNumber,
                            String compulsoryInsDate, String compulsoryInsCompId, String carBrand,
                            String engineNo, String frameNo, String dealerName, String dealerMobile,
                            String mileage, String maintainDate, String carNo, String cusLevel,
                            String paymentMethod, String isOldCus, String insStatus, String cusIntention,
                            String purPrice, String livingPrice, String orderInsDate, String signedTime, String invoiceAmount,
                            String purchaseDate, String maintenanceItem, String nextDate, String ORI_OIL_COUNT,
                            String NEXT_OIL_COUNT, String ORI_OIL_ADD, String NEXT_OIL_ADD, String CAR_ID);

        void getInsCompany();

        /**
         * Takes a mobile number; the matching view method, showCustomDetail, takes a
         * CustomerDetailModel.ResultBean.
         */
        void getCustomDetail(String mobile);
    }

    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);

        void showSucess();

        void showInsResult(InsuranceCompanyModel insuranceCompanyModel);

        /**
         * Receives only the ResultBean part of CustomerDetailModel, not the whole model.
         */
        void showCustomDetail(CustomerDetailModel.ResultBean data);
    }
}
