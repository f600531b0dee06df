/*
 * Declares the market-detail view and presenter: the presenter is asked for a record by id through
 * getBannerInfo, and the view receives its pictures, its store details or an error text.
 */
package com.pribetia.gecko.geckocar.ui.marketdetail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.login.GetCrmActMstrByIdModel;

import java.util.List;

public interface MarketDetailContract {

    interface View extends BaseView<Preseter> {
        void showError(String error);

        void showBannerResult(List<GetCrmActMstrByIdModel.ResultBean.PicListBean> picList);

        void showStoreResult(GetCrmActMstrByIdModel.ResultBean resultBean);
    }

    interface Preseter extends BasePresenter {
        void getBannerInfo(String spaId);
    }
}
