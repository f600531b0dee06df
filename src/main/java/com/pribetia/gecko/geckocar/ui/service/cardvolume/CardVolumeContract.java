/*
 * Pairs the card list screen with its presenter. The presenter requests the usable and unusable
 * card lists, and the view receives either the whole model through showSucess or a message through
 * showFailure.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;

import java.util.List;

public interface CardVolumeContract {

    interface View extends BaseView<Preseter> {

        void showFailure(String msg);

        void showSucess(GetOnceCardListModel model);
    }

    interface Preseter extends BasePresenter {

        void getOnceCardList(String type, String cus_No, String order_cash, String isall, List<ServiceProModel> serviceProModelList);
    }
}
