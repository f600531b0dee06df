/*
 * Contract for picking a sales consultant: the presenter loads a user list for the organization
 * supplied by the view, and the view shows that list or an error message.
 */
package com.evsavel.sales.activity.salethread;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetUsrListByPageModel;

import java.util.List;

public interface SalesConsultantContract {

    interface Presenter extends BasePresenter {

        /**
         * 获取用户list
         */
        void getUsrListByPage();
    }

    interface View extends BaseView<Presenter> {

        /**
         * Read by the presenter while building the request, so it must be ready before
         * getUsrListByPage is called.
         */
        String getOrgNo();

        /**
         * 显示错误信息
         *
         * @param msg
         */
        void showError(String msg);

        /**
         * 更新用户list
         */
        void showUsrListByPageList(List<GetUsrListByPageModel.ResultBean> resultBeans);

    }
}
