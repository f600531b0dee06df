/*
 * Pairs the monitoring screen's request interface, Preseter, with View, the callbacks that receive
 * list pages, counts, dialog data and the success or failure of each action.
 */
package com.evsavel.roadgate.monitor;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.util.List;

public interface MonitorContract {



    interface View extends BaseView<Preseter> {
        void showIndicator(String failureString);
        void finishRefresh();
        void finishLoadMore();
        void isHasMore(boolean isHasMore);
        void setCount(String str,boolean isVisble);
        /**
         * isRefresh mirrors the request flag; the activity decides replace or append from its own
         * page position instead.
         */
        void onReturnData(List<GetMonitoringListModel.ResultBean.ListBean> list,boolean isRefresh);

        void onRetrunMonitorUpdatePurpose(String purposeType);
        void onRetrunMonitorUpdatePurposeFailure(String purposeType);

        void UpdateMonitoringVinSucess(String vin);
        void UpdateMonitoringVinFail();

        void onRefreshPage();

        void onApplySucess();
        void onApplyFail();
        void onAskElecReleaseListSucess();
        void onAskElecReleaseListFailure();

        void returnBaseData(List<GetBaseValueByTypeModel.ResultBean> list);


    }



    interface Preseter extends BasePresenter {

        /**
         * The activity passes the search text as carId, "0" as offset, a position stepping by 10
         * as pageNum and "10" as pageSize.
         */
        void getMonitoringList(String carId,String offset,String pageNum,String pageSize,boolean isRefresh);

        void updatePurposeParam(String tmId,String purposeType);

        void MonitoringUpdateCarId(String tmId,String carId);
        void UpdateMonitoringVin(String tmId,String vin);

        /**
         * The activity sends CAR_ID, or the VIN when that is empty, as number, and HANDLE_ID as
         * handleStatus.
         */
        void obtainElectronicPassSingle(String number,String handleStatus, String tm_id);


        public void MonitorClose(String tmId,String remark);
        // 任务忽略
        public void monitorIgnore(String tmId);

        public void getBaseValueByType(String keyword,String status);

        //申请放行
        void Apply(String tmId,String contentStr);
    }

}
