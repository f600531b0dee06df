/*
 * Declares the two sides of brand selection: a view that receives the grouped brand list or an
 * error, and a presenter that fetches it.
 */
package com.tordavel.ui.dz_car_brand_select;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetBrandListModel;

import java.util.List;

public interface DzCarBrandSelectContract {

    interface View extends BaseView<Presenter> {
        void showError(String message);

        void getCarBrandSuccess(List<GetBrandListModel.ResultBean> list);
    }

    interface Presenter extends BasePresenter {
        void getCarBrand();
    }
}
