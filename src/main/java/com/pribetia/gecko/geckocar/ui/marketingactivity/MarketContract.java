/*
 * Contract for one paged activity list: the presenter loads a first page or further pages, and the
 * view replaces or appends rows, ends its refresh or load-more indicator, and learns when no pages
 * remain.
 */
package com.pribetia.gecko.geckocar.ui.marketingactivity;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.login.MarketData;

import java.util.List;

public interface MarketContract {
    interface View extends BaseView<Preseter> {

        void showError(String errorMsg);

        void finishRefresh();

        void finishLoadMore();

        void onReturnData(List<MarketData.ResultBean> result);

        void onReturnDataLoadMore(List<MarketData.ResultBean> result);

        void isHasMore(boolean hasMore);
    }

    interface Preseter extends BasePresenter {
        void getActivityList();

        /**
         * The implementation uses the first value as the start counter and the second as the page
         * size.
         */
        void getActivityListLoadMore(String mCurrentCounter1, String mCurrentCounter2);
    }

}
