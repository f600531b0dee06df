/*
 * Defines the interfaces between the history screen and its presenter. The View receives rows,
 * errors, paging state and the counter text, and the Preseter takes request parameters for one
 * page.
 */
package com.evsavel.roadgate.testdriveafterrepair;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.TrialHistoryModel;

import java.util.HashMap;
import java.util.List;

public interface TestDriveAfterHistoryActivityContract {
    /**
     * The presenter calls these after each response. isFresh tells the view whether to replace or
     * append rows.
     */
    interface View extends BaseView<TestDriveAfterHistoryActivityContract.Preseter> {
        void showError(String errorMessage);

        void onReturnData(List<TrialHistoryModel.ResultBean> resultBeenList, boolean isFresh);

        void finishRefresh();

        void finishLoadMore();

        void isHasMore(boolean hasMore);

        void setCount(String count, boolean hasData);
    }

    interface Preseter extends BasePresenter {

        /**
         * hashMap holds the Keyword, PageIndex and PageSize values. isFresh chooses the refresh or
         * load-more path.
         */
        void getListData(HashMap<String, String> hashMap, boolean isFresh);
    }
}
