/*
 * Declares the two interfaces that the list screen and its presenter talk through. The screen asks
 * the presenter for list data and filter options, and the presenter pushes results, counts and
 * refresh state back through View.
 */
package com.evsavel.roadgate.workshoprecord;

import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GetAllCarRecordListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class WorkshopRecordActivityContract {
    interface Preseter extends BasePresenter {
        void getRecordDataList();
        /**
         * hashMap carries the whole query. The screen passes true for a first page or a filter
         * change and false when loading the next page.
         */
        void getListData(HashMap<String,Object> hashMap,boolean isRefresh);

        void getWorksShopRecordDataList();
    }

    interface View extends BaseView<Preseter> {
        void showError(String msg);

        void onReturnData(List<GetAllCarRecordListModel.ResultBean> listModelResult, boolean isRefresh);


        void showTotalCount(int totalCount);

        void setRecordDataList(ArrayList<WorkshopRecordWindowBean> listData);

        void setWorksShopRecordDataList(ArrayList<WorkshopRecordWindowBean> list);

        void finishRefresh();

        void finishLoadMore();

        /**
         * The screen uses this to switch load-more on or off.
         */
        void isHasMore(boolean isHasMore);

        void setCount(String text, boolean b);
    }
}
