/*
 * Declares the two sides of the monitoring screen: the View callbacks and the Preseter requests.
 * Each Preseter method, as implemented in DzMonitorPreseter, sends one request and answers through
 * one or more View methods, for example getMonitoringList through onReturnData, or monitorIgnore,
 * MonitorClose and MonitoringUpdateCarId through onRefreshPage.
 */
package com.tordavel.ui.dz_monitor;

import com.evsavel.bean.GetDicData;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetAllChannelDeviceModel;
import http.http.datamodel.dz.DzGetChannelOfDoorModel;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;

import java.util.List;

public interface DzMonitorContract {
    /**
     * Implemented by the screen; the presenter casts it to Context and to RxAppCompatActivity, so
     * an implementation must be such an activity.
     */
    interface View extends BaseView<Preseter>
    {
        void showIndicator(String msg);

        void onReturnData(GetMonitoringListModel data,int page);

        void onRefreshPage();

        void UpdateMonitoringVinSucess(String vin);

        void UpdateMonitoringVinFail();

        void onApplySucess(String bean);

        void onApplyFail(String bean);

        void onAskElecReleaseListSucess();

        void onAskElecReleaseListFailure();

        void getAllChannelDeviceSuccess(List<GetAllChannelDeviceModel.ResultBean> results);

        void returnBaseData(List<GetDicData.ResultBean> result);

        /**
         * Called at the start of both getBaseValueByType callbacks, before any result or message
         * is shown.
         */
        void cloaseLoading();

        void showLoading();

        void showChannelOfDoorSucess(DzGetChannelOfDoorModel.ResultBean result);

        void onRetrunMonitorUpdatePurpose(String purpose);

        void onRetrunMonitorUpdatePurposeFailure(String purpose);

        void monoitorIgoreAllSucess();
    }

    interface Preseter extends BasePresenter
    {
        void getChannelOfDoor();
        void monoitorIgoreAll();
        /**
         * page becomes PageIndex and the page size is fixed at 10.
         */
        void getMonitoringList(String keyword, String Status, int page);

        void monitorIgnore(String TmId);

        void MonitorClose(String tmId, String reason);

        void updatePurposeParam(String tmIdStr, String chack_start);

        void UpdateMonitoringVin(String TmId, String Vin,String TmType);

        void MonitoringUpdateCarId(String TmId, String carId);

        void Apply(String TmId, String reason);

        void obtainElectronicPassSingle(String car_id, String handle_id, String tm_id);

        void getAllChannelDevice();

        void getBaseValueByType(String typeCode, String parentCode);
    }
}
