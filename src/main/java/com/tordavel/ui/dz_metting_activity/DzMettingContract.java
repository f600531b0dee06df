/*
 * Pairs the meeting list screen with its presenter: the view receives either a list model or an
 * error message, and the presenter fetches one page for a search text.
 */
package com.tordavel.ui.dz_metting_activity;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetMeetingListModel;

public interface DzMettingContract {
    
    interface View extends BaseView<DzMettingContract.Preseter> {
        
        void showError(String errorMsg);
        
        void showSuccess(GetMeetingListModel mGetMeetingListModel);
    }
    
    interface Preseter extends BasePresenter {
        
        void getMeetingList(String activeContent,int pageIndex,int pageSize);
    }
}
