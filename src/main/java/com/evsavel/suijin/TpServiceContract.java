/*
 * Declares the view and presenter pair for the page of permission-based entries. The presenter
 * fetches banner data and the role permissions for a source tag. The view receives the banner
 * images with their details, three role lists, failure messages and loading toggles.
 */
package com.evsavel.suijin;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.BannerInfo;

import java.util.List;

/**
 * Describe: 隨金頁面
 */

public class TpServiceContract {

    interface View extends BaseView<Preseter> {
        void onShowBanner(List<String> list, List<BannerInfo.ResultBean> resultBeanList);//banner

        void showRoleResult(List<RoleItemModel> jcList, List<RoleItemModel> fundList, List<RoleItemModel> serviceList);//权限结果

        void showFailUre(String msg);
        void showLoading();
        void closeLoading();
    }

    interface Preseter extends BasePresenter {
        void getBannerInfo();//banner
        void getRolePermissionInfo(String from);//权限

    }
}
