/*
 * Defines the view and presenter pair for the new-car list screen. The presenter gets paging
 * values, search text and a refresh flag, and separately a request for contacts. The view gets a
 * list to replace or append, errors, spinner stops, a load-more switch and the contact result.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.GetCarListModel;

import java.util.List;

public interface NewCarShopContract {

    interface View extends BaseView<NewCarShopContract.Preseter> {
        void showRecyclerViewRefresh(List<GetCarListModel.ResultBean>  mList);
        void showRecyclerViewLoadMore(List<GetCarListModel.ResultBean>  mList);
        //showError
        void showError(String msg);
        void finishLoadMore();
        void finishRefresh();
        void isHasMore(boolean b);

        void showMobileSucess(UsrMobileModel mBean);
    }

    interface Preseter extends BasePresenter {
        /**
         * Page values are passed as strings. The activity sends isRefresh true for the first load,
         * a refresh and a search, and false for load-more.
         */
        void getCarListData(String pageIndex, String pageSize, String content, boolean isRefresh);
        void getContactMethod(String titile);

    }
}
