/*
 * Pairs a View and a Presenter for a paged list of sales leads and its filter options. Presenter
 * methods request the page or one filter's options, and each result comes back through a matching
 * View callback. BaseView is typed with this Presenter, which ties the two halves together.
 */
package com.evsavel.sales.activity.salethread;

import com.evsavel.bean.TextValueBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.PageListModel;

import java.util.ArrayList;

public interface NewNewSaleThreadContract {
    interface View extends BaseView<NewNewSaleThreadContract.Presenter> {
        /**
         * 显示错误信息
         *
         * @param errorMsg 错误信息
         */
        void showError(String errorMsg);

        /**
         * 显示分页数据
         *
         * @param data 显示分页数据
         */
        void showPageList(PageListModel data);


        /**
         * These four callbacks deliver their data as a String, while the three below deliver lists
         * of TextValueBean.
         */
        void showSuccessGetCusFrom(String data);

        void showSuccessLsType(String data);

        void showSuccessGetBrandList(String data);

        void showSuccessgetBuyCycle(String data);

        void showSuccessgetSaleLevel(ArrayList<TextValueBean> data);

        void showSuccessgetSaleCreateTime(ArrayList<TextValueBean> data);

        void showSuccessgetSaleState(ArrayList<TextValueBean> data);
    }

    interface Presenter extends BasePresenter {
        /**
         * All filters are passed by position, so callers must keep this exact order; saleStage,
         * cusFrom, pageSize and loadType are ints, and the rest are strings.
         */
        void pageList(String userId, int pageNum, String cusName, String mobile, String beginCreateTime, String endCreateTime, String defaultBrand, String saleRank, int saleStage, int cusFrom, int pageSize, int loadType, String searchType, String lsType, String buyCycle, String remindTime, String cusRank, String userIds);

        void getBuyCycle(String brandById);

        void getLsType(String lsType, String brandById);

        void getCusFrom(String cusFromType, String brandById);

        void getSaleLevel(String brandById);

        void getBrandList(String brandByid, String userId);

        /**
         * Unlike the other option loaders, these two take no brand or user argument.
         */
        void getSaleCreateTime();

        void getSaleState();


    }
}
