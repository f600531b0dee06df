/*
 * Defines the two sides of the test-drive list screen: the view receives pages, errors, counts and
 * refresh-state calls, and the presenter fetches a page for a given request map.
 */
package com.evsavel.roadgate.testdrivecar;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GettestDriveListModel;

import java.util.HashMap;
import java.util.List;

public interface TestDriveCarActivityContract {
    interface View extends BaseView<Preseter> {

        void showError(String msg);

        public void onReturnData(List<GettestDriveListModel.ResultBean> list,boolean isTrue);

        void finishRefresh();

        void finishLoadMore();

        void isHasMore(boolean hasMore);

        void  setCount(String s,boolean status);

        void showTotalCount (int total);

    }

    interface Preseter extends BasePresenter {
        /**
         * isTrue marks a reload whose result replaces the list; false marks load-more, whose
         * result is appended.
         */
        void getListData(HashMap<String, String> map,boolean isTrue);
    }
}
