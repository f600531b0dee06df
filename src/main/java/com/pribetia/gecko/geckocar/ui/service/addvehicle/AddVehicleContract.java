/*
 * Declares the presenter and view interfaces of the add-vehicle screen, which are linked through
 * BaseView.setPresenter. The presenter saves a vehicle for a customer and loads the insurance
 * companies; the view's methods take a message, a success signal and the company list.
 */
package com.pribetia.gecko.geckocar.ui.service.addvehicle;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.InsuranceCompanyModel;

/**
 * Adding a vehicle to a customer.
 */
public interface AddVehicleContract {

    interface Preseter extends BasePresenter {
        /**
         * 28 String arguments, covering the vehicle, its registration, the customer and
         * co-customers, and contract fields; all share one type, so their order must match
         * exactly.
         */
        void addNewVehicle(String agencyId, String woLogUrl, String addType, String carId, String carBrand,
                           String carSerie, String carModel, String firstDate, String platDate,
                           String licnplateNo, String knd, String regPart, String regUnit, String vhcCd,
                           String vinNo, String cusId, String cusName, String mobile, String coCustomerIds,
                           String password, String coCustomerNames, String linkPerson, String email, String idCard,
                           String address, String contractId, String insrBase, String saleId);

        void getInsCompany();
    }

    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);

        void showSucess();

        void showInsResult(InsuranceCompanyModel insuranceCompanyModel);
    }
}
