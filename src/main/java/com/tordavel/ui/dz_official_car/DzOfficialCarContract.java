package com.tordavel.ui.dz_official_car;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GettestBusListModel;

/**
 * Declares the presenter and view interfaces for the official-car list: the presenter fetches a
 * page by search key, index and size, and the view receives either an error text or the list
 * model.
 */
public interface DzOfficialCarContract {

    //p层的接口
    interface Preseter extends BasePresenter{
        //获取列表数据
        void gettestBusList(String key,int PageIndex,int PageSize);
    }


    // V层的接口
    interface View extends BaseView<Preseter>{

        //显示异常信息
        void showError(String errMsg);

          //列表数据
           void getListDataSuccess(GettestBusListModel msg);

    }

}
