/*
 * Declares what the follow-up review screen and its presenter owe each other: the presenter loads
 * a task setup, submits a follow-up record and fetches an access token, and the view receives each
 * result.
 */
package com.cyvevex.ui.newsaledetailsintention;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.GetTaskMstrModel;

public interface FollowUpReviewContract {
    interface Presenter extends BasePresenter{
        void getTaskMstrSet(String orgNo,String LEADS_ID,String LD_ID);
        void submitCrmLeadsFollowYelp(String orgId,String id,String ldId);
        void getAliyunAccessToken();
    }
    interface View extends BaseView<Presenter> {
        void responseTaskMstrsetSuccess(GetTaskMstrModel.ResultBean result);
        void showResult(String msg);
        void updateAliyunAccessToken(String token);
    }
}
