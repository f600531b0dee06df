/*
 * Declares the presenter and view interfaces of the vehicle-edit screen, which are linked through
 * BaseView.setPresenter. The presenter loads a vehicle by carIdentifyNo and the insurance
 * companies, then saves the edited vehicle with addNewVehicle. The view's methods take a message,
 * a success signal, the loaded vehicle and the company list.
 */
package com.pribetia.gecko.geckocar.ui.service.modifyvehicle;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.CarDetailModel;
import http.http.datamodel.InsuranceCompanyModel;

/**
 * Changing a customer's vehicle: its details are loaded, edited and saved back.
 */
public interface ModifyVehicleContract {

    interface Preseter extends BasePresenter {
        /**
         * The same carIdentifyNo is passed as the first argument of addNewVehicle when saving.
         */
        void getCarDetail(String carIdentifyNo);

        void getInsCompany();

        /**
         * Saves the edited vehicle (photo paths last: VIN, driving licence, commercial and
         * compulsory insurance).
         */
        void addNewVehicle(String carIdentifyNo, String cusNo, String carBrandId, String carBrandName, String carClassId,
                           String carClassName, String carTypeId, String carTypeName, String carSubtypeId,
                           String carSubtypeName, String carId, String vin, String engineNo,
                           String outFactoryDate, String annualInsectionTime, String insCompanyNo,
                           String insCompanyName, String bizCompanyNo, String bizCompanyName,
                           String jqxCompanyNo, String jqxCompanyName, String bizInsNo, String bizInsEdate,
                           String jqxInsNo, String jqxInsEdate, String vinPath,
                           String drivingPath, String commercialInsurancePath, String stronginsurancePath);
    }

    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);

        void showSucess();

        /**
         * Takes the whole CarDetailModel, unlike AddCustomContact, whose view receives only the
         * ResultBean part.
         */
        void showDetailResult(CarDetailModel carDetailModel);

        void showInsResult(InsuranceCompanyModel insuranceCompanyModel);
    }
}
