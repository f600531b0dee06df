/*
 * Pairs the record-log view with its presenter: the presenter fetches by ID, and the view receives
 * either the model or a message to show.
 */
package com.evsavel.roadgate.gate.recordlog;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.RecordLogModel;

public interface RecordHistoryContract {
    interface Preseter extends BasePresenter {
        void getRecordLog(String tdm_id);
    }

    interface View extends BaseView<Preseter> {
        /**
         * Called only for a response whose code is zero.
         */
        void showSucess(RecordLogModel generatePswModel);

        void showIndicator(String msg);
    }
}
