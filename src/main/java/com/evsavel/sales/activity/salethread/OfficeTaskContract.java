/*
 * Contract for an office task screen with a calendar. The presenter's methods take no filter
 * arguments, except getLeadsDetail. The view exposes getters for the organisation, date, status,
 * owner, task type and user id. Results come back as calendar scheme maps, task-type headers,
 * text/value option lists or a lead detail model.
 */
package com.evsavel.sales.activity.salethread;

import com.evsavel.bean.TextValueBean;
import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;
import com.haibin.calendarview.Calendar;

import http.http.datamodel.GetLeadsDetailModel;
import http.http.datamodel.TaskTypeHeaderBean;

import java.util.ArrayList;
import java.util.Map;

public interface OfficeTaskContract {
    interface View extends BaseView<OfficeTaskContract.Presenter> {

        String getOrgNo();

        String getTaskDate();

        String getTaskStatus();

        String getTaskOwner();

        int getTaskallTaskType();

        /**
         * The map is keyed by String, with a calendar Calendar per entry, to mark days with task
         * status.
         */
        void showGetTaskStatusCount(Map<String, Calendar> schemeMap);

        void showGetTaskTypeCount(ArrayList<TaskTypeHeaderBean> typeHeaderBeans);

        void showSuccessgetAllTaskType(ArrayList<TaskTypeHeaderBean> typeHeaderBeans);

        void showSuccessgetAllState(ArrayList<TextValueBean> textValueBeans);

        void showSuccessgetAllExecutors(ArrayList<TextValueBean> textValueBeans);

        /**
         * Executor loading has its own failure callback, separate from the general
         * showFailure(msg).
         */
        void showFailAllExecutors();

        void showFailure(String msg);

        String getUsrId();

        void showGetLeadsDetail(GetLeadsDetailModel getLeadsModel);

    }

    interface Presenter extends BasePresenter {
        void getTaskStatusCount();

        void getTaskTypeCount();

        void getAllTaskType();

        void getAllState();

        void getAllExecutors();

        /**
         * Takes the one explicit key for the lead to load, returned through showGetLeadsDetail.
         */
        void getLeadsDetail(String bllNo);
    }
}
