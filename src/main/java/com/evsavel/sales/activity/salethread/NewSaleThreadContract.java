/*
 * Contract between a lead-list screen and its presenter: each presenter request reports back
 * through the matching view callback with the raw response string, and failures go through
 * showError.
 */
package com.evsavel.sales.activity.salethread;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

public interface NewSaleThreadContract {

    interface View extends BaseView<Presenter> {


        /**
         * isRefresh is echoed back from getLSListByPage so the view knows which kind of load the
         * response belongs to.
         */
        void showSuccessGetLSListByPage(String s, boolean isRefresh);

        void showSuccessGetBrandList(String s);

        void showSuccessgetBuyCycle(String s);

        void showSuccessLsType(String s);

        void showSuccessGetCusFrom(String s);

        void showError(String errorMsg);

    }

    interface Presenter extends BasePresenter {
        void getLSListByPage(String key, String status, int pageSize, int startIndex, String lsPiority, String brandId, String classId, String typeId, int order, String saleId, String fromChannel, String orgNo, String owner, boolean isRefresh);
        void getBrandList(String orgNo,String key);
        void getBuyCycle(String dictCode);
        void getLsType(String category,String parentCode);
        void getCusFrom(String category,String parentCode);
    }
}
