/*
 * Declares the two sides of the monitoring task list screen. The presenter side takes requests:
 * the paged list, VIN and plate updates, ignore, apply, purpose change, pass retrieval and close.
 * The view side receives each outcome as a success or failure callback.
 */
package com.tordavel.ui.dz_monitor_task_list.ingore;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.util.List;

public interface DzIngoreMonitorTaskContract {
    /**
     * 展示
     */
    interface View extends BaseView<Preseter> {
        /**
         * 提示框
         *
         * @param text
         */
        void showIndicator(String text);

        /**
         * 监控列表返回数据
         * @param list
         */
        void onReturnData(List<GetMonitoringListModel.ResultBean.ListBean> list, int type);
        /**
         * 权限原因返回数据
         * @param list
         */
        void returnBaseData(List<GetBaseValueByTypeModel.ResultBean> list);
        /**
         * 更新车牌/VIN成功
         */
        void UpdateMonitoringVinSucess(String VinType);
        /**
         * 更新车牌/VIN失败
         */
        void UpdateMonitoringVinFail();
        /*
                刷新列表页数据
         */
        void onRefreshPage();
        /*
        授权申请成功
         */
        void onApplySucess();
        /*
        授权申请失败
         */
        void onApplyFail();

        /**
         * Carries no data, so the view has to remember on its own which item the request
         * concerned.
         */
        void onAskElecReleaseListSucess();

        /**
         * Also carries no data; the fragment reads its stored current item to build the failure
         * screen.
         */
        void onAskElecReleaseListFailure();
        /*
        更改用途
         */
        void onRetrunMonitorUpdatePurpose(String purpose);

        /**
         * Gets a purpose string like its success counterpart, so the view can pass it on to a
         * failure screen.
         */
        void onRetrunMonitorUpdatePurposeFailure(String purpose);
    }

    /**
     * 监控列表
     */
    interface Preseter extends BasePresenter {
        /*
                获取监控列表
         */
        void getMonitoringList(String keyWord, String userType, int startIndex);
        /**
         * 更新VIN
         */
        void UpdateMonitoringVin(String tmId,String vin);
        /**
         *绑定车牌
         * @param tmID
         * @param carId
         */
        void MonitoringUpdateCarId(String tmID, String carId);

        //忽略
        void monitorIgnore(String tmID);

        //申请
        void Apply(String tmID, String purpose);
        /**
         * 获取出场授权原因
         */
        void getBaseValueByType(String typeId, String shop);

          /**
         * 更改用途
         */
        void updatePurposeParam(String tmID, String purpose);

        /**
         * 取凭证
         *
         * @param keyWord   车牌号，VIN
         */
        void obtainElectronicPassSingle(String keyWord, String basicInforms,String TM_ID);

        /**
         * The fragment fills tm_Step_Name with either the item's step name or a fixed message
         * text.
         */
        void MonitorClose(String tmId, String tm_Step_Name);
    }

}
