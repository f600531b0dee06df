/*
 * Declares the view and presenter interfaces for the workshop abnormal-car list screen. The
 * presenter fetches a paged record list and three filter option lists, then pushes results,
 * counts, paging state and error text back through the view callbacks.
 */
package com.evsavel.roadgate.workshopunusualcar;

import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GetAllCarRecordListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class WorkshopUnusualCarContract {
    interface View extends BaseView<Preseter> {
        // 刷新完成
        void finishRefresh();
        // 加载完成
        void finishLoadMore();
        //展示总条数
        void  showTotalCount(int totalCount);
        //展示请求数据
        void onReturnData(List<GetAllCarRecordListModel.ResultBean> list, boolean istrue);
        /**
         * Receives a "shown/total" label such as "20/45" with true when the server reports
         * records, or an empty label with false when the total is zero.
         */
        void setCount(String tag, boolean StimationText);

        void isHasMore(boolean isMore);

        void setRecordDataList(ArrayList<WorkshopRecordWindowBean> mListData);
        //所有类型
        void setRecordTypeDataList(ArrayList<WorkshopRecordWindowBean> mListTypeData);
        //维修厂
        void setWorksShopRecordDataList(ArrayList<WorkshopRecordWindowBean> worksShopRecordListData);

        void showError(String m);
    }

    interface Preseter extends BasePresenter {
        //获取网络数据
        void getListData(HashMap<String, Object> data, boolean istrue, boolean isLoadDialog);
        //说明状态
        void getRecordDataList();
        //所有类型
        void getRecordTypeDataList();
        //维修厂
        void getWorksShopRecordDataList();
    }
}
