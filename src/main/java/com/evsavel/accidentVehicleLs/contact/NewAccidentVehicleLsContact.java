/*
 * Declares a paged, filtered list query plus a company-name lookup. The view gets the list model,
 * the company list model, or a failure message.
 */
package com.evsavel.accidentVehicleLs.contact;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetComPanyNameListModel;
import http.http.datamodel.work.AccidentVehicleLsViewModel;

public interface NewAccidentVehicleLsContact {
    public interface Presenter extends BasePresenter {
        /**
         * Paging uses pageIndex together with recordCount, and results are filtered by company,
         * creation date, user and plate.
         */
        void getAccidentVehicleList(int pageIndex, String companyCode, int recordCount, String createDate,
                                    String userCode, String numberPalate);

        void getComPanyNameList();
    }

    public interface View extends BaseView<Presenter> {
        void showSucess(AccidentVehicleLsViewModel model);

        void showFailure(String msg);

        void showSucessGetComPanyNameList(GetComPanyNameListModel model);
    }
}
