/*
 * Pairs the work-order list screen with its presenter: the presenter fetches one page of records
 * for a tab type, search text and page offset, and the view receives either the model or an error
 * message.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecordmanage;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.WorkRecordListModel;

public interface WorkRecordManageContact {
    interface Preseter extends BasePresenter {
        void getWorkRecordList(String tabType, String searchContent, String pageIndex);
    }

    interface View extends BaseView<Preseter> {

        void showSucess(WorkRecordListModel workRecordListModel);

        void showFailure(String errorMsg);

    }
}
