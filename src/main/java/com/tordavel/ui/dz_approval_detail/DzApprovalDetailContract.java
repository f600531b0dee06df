/*
 * Defines the two sides of the gate-approval detail screen. The presenter side requests the detail
 * and the urge, cancel and exception actions. The view side receives the detail parts and a result
 * message for each action, or a short notice when something fails.
 */
package com.tordavel.ui.dz_approval_detail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

import java.util.List;

/**
 * 门卫审批的详情
 */
public interface DzApprovalDetailContract {
    /**
     * Each call starts a request, and the view learns the outcome only through its View callbacks.
     */
    interface Preseter extends BasePresenter {
        //获取详情的数据
        public void getAuthInfo(String authId, String authType);

        //催办接口
        public void urgeDoSth(String authId, int state, String IndicatesContent);

        //撤销接口
        public void cancelAuth(String authId, String quxiaoOrZhongzhi);

        //公共外勤记录的异常处理
        public void upPublicErrandApply(String authId, String remark);
    }

    /**
     * The screen side; BaseView links it to its Preseter.
     */
    interface View extends BaseView<Preseter> {

        //显示数据成功
        public void showDetailSucess(GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel, List<GetAuthInfoBean.ResultBean.LogListBean> logListBeans, List<GetAuthInfoBean.ResultBean.SoListBean> soList, List<GetAuthInfoBean.ResultBean.NormalInfoBean> NormalInfo, int authType);

        //显示瞬态的提醒
        public void showIndicator(String indicator);

        //催办成功
        public void urgeSucess(String sucInfo);

        //取消申请成功
        public void cancelApplySucess(String msg);

        //公共外勤记录的异常处理
        public void upPublicErrandApplySucess(String msg);

    }

}
