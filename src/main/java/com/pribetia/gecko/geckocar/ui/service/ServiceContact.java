/*
 * Contract between the service screen and its presenter: the presenter fetches data, and the view
 * shows banners, grid entries and messages.
 */
package com.pribetia.gecko.geckocar.ui.service;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.BannerInfo;

import java.util.List;

public interface ServiceContact {
    interface Presenter extends BasePresenter{
        void getServiceData();
    }
    interface View extends BaseView<Presenter>{
        /**
         * Both lists are in the same order: data holds each banner's image path and resultBeans
         * holds the matching record at the same index.
         */
        void onShowBanner(List<String> data, List<BannerInfo.ResultBean> resultBeans);
        void onShowGirdInfo(List<ServiceListInfo> data);
        void onShowIndicator(String msg);
    }
}
