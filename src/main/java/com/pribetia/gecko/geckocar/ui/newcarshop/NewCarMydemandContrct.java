/*
 * Pairs the presenter and view interfaces for the new-car demand screen. The presenter loads a
 * page of demands or the contact list, and the view receives rows, errors, end-of-loading signals
 * and contacts.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.IWantNewCarListModel;

import java.util.List;

public class NewCarMydemandContrct {
    interface Preseter extends BasePresenter {
        /**
         * isrefresh decides whether results replace or append, and which loading indicator is
         * finished afterwards.
         */
        void getIWantNewCarList(String pageindex, String pagesize, boolean isrefresh);

        void getContactMethod(String system);
    }

    interface View extends BaseView<Preseter> {
        void showRecyclerViewLoadMore(List<IWantNewCarListModel.ResultBean> resultBeans);

        void showRecyclerViewRefresh(List<IWantNewCarListModel.ResultBean> resultBeans);

        void showError(String msg);

        void finishLoadMore();

        void finishRefresh();

        void isHasMore(boolean hasMore);

        void showMobileSucess(UsrMobileModel resultBeans);
    }
}
