/*
 * Contract for the issue screen: the presenter loads field flags by form code and view info by
 * isoId, and the view receives loading toggles, messages, the seven flags or the parsed
 * GetViewInfoBean.
 */
package com.evsavel.insurance.open_old_order;

import com.evsavel.insurance.bean.GetViewInfoBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface IssueContract {
    interface View extends BaseView<Preseter> {
         //加载提示的显示与关闭
         void  showLoading();
         void  closeLoading();
         //提示信息
         void  showIndicator(String msg);
         //状态信息返回
         void  showFieldStatusSucess(int sonOwnerMobile,int sonInsuredMobile,int sonApplicantMobile,int sonDevaluePriceenable,
                                     int sonDevaluePriceRequired,int sonNewCarPriceenable,int sonNewCarPriceRequired);

         /**
          * Called only when the view-info reply carries code "1".
          */
         void returnViewInfoSucess(GetViewInfoBean bean);

    }


    interface Preseter extends BasePresenter {

        //获取详情字段属性
        void GetFormFieldInfo(String formCode);

        void getViewInfo(String isoId);
    }
}
