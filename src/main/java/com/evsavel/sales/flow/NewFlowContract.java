/*
 * Lists the requests the flow screen sends to its presenter and the callbacks the presenter uses
 * to answer. Each fetch has a matching View method that receives its result, and errors and
 * messages come back through showError and showSuccess.
 */
package com.evsavel.sales.flow;

import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.bean.after.GetActiveList;
import com.cyvevex.bean.after.GetListData;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetUsrListByPageModel;

interface NewFlowContract {
    interface Presenter extends BasePresenter{

        //请求客流列表数据
        void getVisitListByPage(String param);


        /**
         * Each of these five fetches is answered through the like-named success callback in View,
         * with the type given there.
         */
        void getAge();
        void getPurpose();
        void getChannel();
        void getActivity();
        void getBusiness();
    }

    interface View extends BaseView<Presenter>{
        void showSuccess(String msg,String detail);
        void showError(String msg);

        //请求客流列表数据
        void getVisitListByPageSuccess(GetListData getListData);

        void getAgeSuccess(GetDictionaryData data);
        void getPurposeSuccess(GetDictionaryData data);
        void getChannelSuccess(GetDictionaryData data);
        void getActivitySuccess(GetActiveList data);
        void getBusinessSuccess(GetUsrListByPageModel data);
    }
}
