/*
 * Pairs the empty-car-out view with its presenter. The presenter's single check request reports a
 * pass or fail flag through showSuccessCheckTrailCar, and failures through showError.
 */
package com.tordavel.activity.DzAddTransferCarIn;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.dz.RegTrailCarListModel;

import java.util.List;

public class DzEmptyCarOutContract {

       interface View extends BaseView<Presenter> {

        void showSuccessCheckTrailCar(Boolean isSuccess);

        void showError(String msg);
    }

      interface Presenter extends BasePresenter {

          /**
           * The caller passes the GPM and GPR ids, the photo URL, a type value and a car list.
           * DzEmptyCarOutActivity passes type 1 and an empty list.
           */
          void checkTrailCar(String GPM_ID, String GPR_ID, String CAR_IMAGE_URL, int TYPE,List<RegTrailCarListModel> gModifyMystoreCheckTrailCarList);
    }
}
