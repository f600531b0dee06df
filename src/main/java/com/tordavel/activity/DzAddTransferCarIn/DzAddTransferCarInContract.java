/*
 * Pairs a view with a presenter. Each of the presenter's three requests (submit, check, and fetch
 * by GAL_ID) reports back through one view callback, and any of them can report failure through
 * showError.
 */
package com.tordavel.activity.DzAddTransferCarIn;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.GetBuNosModel;
import http.http.datamodel.dz.RegTrailCarListModel;

import java.util.List;

public interface DzAddTransferCarInContract {

    interface View extends BaseView<Presenter> {

        void showSuccess();

        /**
         * Receives true when the server accepts the check and false when it rejects it, so the
         * view can show either outcome.
         */
        void showSuccessCheckTrailCar(Boolean isSuccess);

        void showSuccessSpinner(GetBuNosModel model);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

        void submitTrailCarInfo(String gpmId, String gprId, String carPicUrl, int type, List<RegTrailCarListModel> list);

        void checkTrailCar(String gpmId, String gprId, String carPicUrl, int type, List<RegTrailCarListModel> list);

        /**
         * The result arrives in showSuccessSpinner, whose model carries the data for a selection
         * list.
         */
        void getBuNos(String GAL_ID);
    }
}
