/*
 * Declares the view and presenter pair for the parts purchase list screen. The presenter loads
 * list data by brand, model and part name and places orders, while the view receives the list, an
 * order confirmation or an error text.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.PartsBuyListModel;

public interface PartsPurchaseContract {
    interface View extends BaseView<Preseter>{
        void showRecyclerViewResult(PartsBuyListModel partsBuyListModel);
        void showOrderResult();
        void showFailure(String err);
    }
    interface Preseter extends BasePresenter{
        void getRecyclerViewData(String brandAndModel, String partsName);
        void order(String name, String mobileTel, String remarks, String brandAndModel, String partsName);
    }
}
