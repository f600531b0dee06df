/*
 * Defines the two sides of the vehicle detail screen. The presenter side issues the detail,
 * payment, base-data, permission and exit-application requests. The view side receives their
 * outcomes as messages, detail data, base data, a permission flag and success or failure of an
 * application. Several requests pair with one callback: getParkGetPageListDetailed feeds
 * returnDetailResult, getBaseValueByType feeds returnBaseData and hasElecReleaseList feeds
 * hasEelecPermission.
 */
package com.evsavel.roadgate.gate.field_vehicle;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GateExistenceCarDetailedResult;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;
import http.http.datamodel.login.GetBaseValueByTypeModel;

import java.util.List;

/**
 * 文件描述：场内车辆详情
 */
public interface GateExistenceCarDetailContract {

    /**
     * Implemented over HTTP by GateExistenceCarDetailPreseter, which hands itself to the view
     * through setPresenter from its own constructor.
     */
    interface Preseter extends BasePresenter {

        /**
         * 场内车辆详情
         * @param resultBean
         */
        void getParkGetPageListDetailed(GetParkGetPageListBean.ResultBean resultBean);

        /**
         * 电子放行接口
         * txn_id 是列表返回数据中的TXN_ID字段
         */
        void egateSoPay(String txn_id, GetParkGetPageListBean.ResultBean resultBean);

        /**
         * 获取基础数据
         *
         * @param varName 基础数据类型
         * @param id
         */
        void getBaseValueByType(String varName, String id);

        /**
         * 申请放行
         */
        void Apply(String user_id, String content);

        /**
         * app是否开通电子放行
         */
        void hasElecReleaseList();

        /**
         * APP 智慧出场管控 提前放行申请
         * @param gpmId 场内记录Id
         * @param remark 备注
         * @param content 申请原因
         */
        void AdvanceMonitoringApply(String gpmId, String remark, String content);
    }

    /**
     * Every callback here is invoked from the presenter's response handlers, so an implementation
     * receives it only after a request's reply arrives.
     */
    interface View extends BaseView<Preseter> {

        /**
         * 提示信息
         *
         * @param message
         */
        void showIndicator(String message);

        /**
         * 将每个的数据分发
         *
         * @param resultBean
         */
        void returnDetailResult(GateExistenceCarDetailedResult resultBean);

        /**
         * 返回基础数据
         *
         * @param resultlist
         */
        void returnBaseData(List<GetBaseValueByTypeModel.ResultBean> resultlist);

        /**
         * 申请出场成功
         */
        void onApplySucess();

        /**
         * 申请出场失败
         */
        void onApplyFail();

        /**
         * 是否有电子放行权限(true:有电子放行权限,false:没有电子放行权限)
         */
        void hasEelecPermission(boolean hasPermission);
    }
}
