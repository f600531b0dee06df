/*
 * Pairs the reminder-list view with its presenter: the presenter loads one page of reminders for a
 * customer, and the view shows either the result model or a failure text.
 */
package com.pribetia.gecko.geckocar.ui.service.remindlist;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.CustomerRemindModel;

public class RemindCusListContract {

    interface View extends BaseView<Preseter>{
        void showFailure(String content);
        void showRemindResult(CustomerRemindModel model);
    }

    interface Preseter extends BasePresenter{
        void getRemindList(String cus_no,String page_index,String page_size);
    }
}
