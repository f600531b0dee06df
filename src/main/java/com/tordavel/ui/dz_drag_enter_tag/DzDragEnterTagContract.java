/*
 * Declares the two sides of the trail-car list screen. The View receives list pages, update
 * results and per-row sub-lists, and the Presenter issues the three matching requests.
 */
package com.tordavel.ui.dz_drag_enter_tag;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.BTrailCarListModel;
import http.http.datamodel.dz.GetTrailCarListModel;

import java.util.List;

public class DzDragEnterTagContract {

    interface View extends BaseView<Presenter> {

        void showError(String e);

        void showSuccess(GetTrailCarListModel model);

        void showSuccess(Boolean bean);

        void showSuccessbTrailCarList(List<BTrailCarListModel.ResultBean> list, int position);


    }

    interface Presenter extends BasePresenter {
        /**
         * PageIndex is a row offset; the activity sends 0, 10, 20 and so on.
         */
        void getTrailCarList(String CarId,int InOrOut,int PageIndex,int PageSize);
        void updateTrailCar(String GPR_ID, int PARK_ID);
        void bTrailCarList(String GPR_ID, int InOrOut, int pos);
    }


}
