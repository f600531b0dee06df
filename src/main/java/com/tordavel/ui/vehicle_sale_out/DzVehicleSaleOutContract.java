/*
 * Declares the sale-out contract: the presenter submits the record and its files, and the view
 * shows a message or the success transition.
 */
package com.tordavel.ui.vehicle_sale_out;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.ResFileInfo;

import java.util.List;

public interface DzVehicleSaleOutContract {

    interface View extends BaseView<Preseter> {

        void showIndicator(String msg);

        void showSucess();
    }

    interface Preseter extends BasePresenter {

        void carSaleOut(String gpmId, String userName, String mobile, List<ResFileInfo> fileInfoList);
    }
}
