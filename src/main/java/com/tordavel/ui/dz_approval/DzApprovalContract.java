/*
 * Declares the pairing of the approval view and presenter: the view calls authOper with the
 * request id, action type, remark and attachments, and the presenter answers through showIndicator
 * or showSucess.
 */
package com.tordavel.ui.dz_approval;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.work.ResQm;

import java.util.List;

public interface DzApprovalContract {

    interface Preseter extends BasePresenter {
        /**
         * Type uses the same values as the activity's mType: -1, 0 or 1.
         */
        void authOper(String AuthId, int Type, String Rmk, List<ResQm> resQmList);
    }


    interface View extends BaseView<Preseter> {
        void showIndicator(String msg);

        void showSucess();

    }

}
