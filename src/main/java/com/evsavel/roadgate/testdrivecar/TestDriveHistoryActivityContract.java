/*
 * Declares the view and presenter pair for the history list. The view receives pages, paging state
 * and count text, while the presenter takes a request map and an init flag. A true flag means the
 * rows replace the list and the refresh indicator ends; false means the rows are appended and
 * load-more ends.
 */
package com.evsavel.roadgate.testdrivecar;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.testdrive.TestDriveHistoryModel;

import java.util.HashMap;
import java.util.List;

public abstract class TestDriveHistoryActivityContract {
    interface View extends BaseView<Presenter>{
        /**
         * 显示错误信息
         * @param msg
         */
        void showError(String msg);

        /**
         * 获取网络数据
         */
        void onReturnData(List<TestDriveHistoryModel.ResultBean> list, boolean init);

        /**
         * 结束刷新
         */
        void finishRefresh();

        /**
         * 结束加载更多
         */
        void finishLoadMore();

        /**
         * 是否上拉加载
         */
        void isHasMore(boolean isHasMore);

        /**
         * 设置总的条数
         */
        void setCount(String info,boolean visibile);
    }

    interface Presenter extends BasePresenter {
        void getListData(HashMap<String,String> hashMap,boolean init);

    }
}
