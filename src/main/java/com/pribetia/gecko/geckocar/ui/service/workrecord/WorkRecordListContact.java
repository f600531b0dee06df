/*
 * Contract between the work record list presenter and its view. The presenter takes an account, a
 * work type and a page offset, all as strings, and the view receives either the model or a failure
 * message.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecord;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.WorkRecordListModel;

public interface WorkRecordListContact {
    interface Preseter extends BasePresenter {
        void getWordRecordList(String joinAccountName, String workType, String pageIndex);
    }

    interface View extends BaseView<Preseter> {
        void showFailure(String message);

        void showSucesss(WorkRecordListModel workRecordListModel);

    }
}
