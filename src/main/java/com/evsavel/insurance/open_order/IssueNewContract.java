/*
 * Defines the two sides of the new-policy issuing screen: a View that shows loading state, errors
 * and results, and a Presenter that takes screen input such as a company or package id and starts
 * the matching request. The presenter hands each parsed result back through the matching View
 * callback rather than returning it.
 */
package com.evsavel.insurance.open_order;

import com.evsavel.insurance.bean.ComboDetListBean;
import com.evsavel.insurance.bean.GetComboListBean;
import com.evsavel.insurance.bean.GetPolictListbyCompanyBean;
import com.evsavel.insurance.bean.GetViewInfoBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import java.util.List;

public interface IssueNewContract {
    /**
     * Typed on the presenter so setPresenter can give this view its Preseter; each success method
     * receives an already parsed reply or part of one.
     */
    interface View extends BaseView<IssueNewContract.Preseter> {

        //获取套餐详情成功
        void showViewInfoSucess(GetViewInfoBean.DataBean data);

        //显示请求指示器
        void showIndicator(String errMeg);
        //显示加载框
        void showLoading();

        //关闭加载框
        void closeLoading();

        //添加按钮是否可以点击
        void  addButtonIsEnable(boolean isEnable);

        //根据保险公司获取保险列表成功
        void showPolictListbyCompanySucess(GetPolictListbyCompanyBean getPolictListbyCompanyBeans);

        //获取保险增减项成功
        void showPolicyComboListV2Sucess(List<GetComboListBean> getComboList);

        //切换保险套餐成功
        void swtichInsSolutionListSucess(List<ComboDetListBean> detList);
    }
    /**
     * Methods return void, so results reach the screen only through the View callbacks.
     */
    interface Preseter extends BasePresenter {
        //根据套餐ID，得到对应的套餐详情
        void getViewInfo(String val);

        //根据保险公司Id获取保险列表
        void  getPolictListbyCompany(String comId);

        //切换保险套餐
        void GetComboByStatus(String renewalSource,String companyId,String comboId,String isoId);

        //根据保险公司获取保险增减项
        void  getPolicyComboListV2(String companyId);

        //保险试算
        void calculatorInsFee(String json);




    }
}
