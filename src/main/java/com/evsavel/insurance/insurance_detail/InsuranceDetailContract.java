/*
 * Pairs the insurance detail view with its presenter: the presenter loads field settings for a
 * form code, and the view receives loading toggles, messages and seven integer field flags whose
 * order must match the presenter's call.
 */
package com.evsavel.insurance.insurance_detail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface InsuranceDetailContract {

    interface View extends BaseView<Preseter> {
        //加载提示的显示与关闭
        void  showLoading();
        void  closeLoading();
        //提示信息
        void  showIndicator(String msg);
        //状态信息返回
        void  showFieldStatusSucess(int sonOwnerMobile,int sonInsuredMobile,int sonApplicantMobile,int sonDevaluePriceenable,
                                    int sonDevaluePriceRequired,int sonNewCarPriceenable,int sonNewCarPriceRequired);
    }


    interface Preseter extends BasePresenter {
        //获取详情字段属性
        void GetFormFieldInfo(String formCode);
    }

}
