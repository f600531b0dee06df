/*
 * Pairs a presenter, which fetches base values by type text and type number, with a view that
 * takes the list through returnBaseData or a message through showIndicator.
 */
package com.evsavel.roadgate.gate.open_order;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.util.List;

public interface OpenWorkOrderContract {
    interface Preseter extends BasePresenter {
        void getBaseValueByType(String bvTtpeTxt, String bvTtpeNo);

    }

    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);
        void returnBaseData(List<GetBaseValueByTypeModel.ResultBean> response);

    }
}
