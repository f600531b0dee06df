/*
 * Pairs the detail screen's callbacks with the presenter requests that lead to them:
 * getKnowLedgeDetail to showSucess, collect to collectSucess, AddStudy to hadRead, and any failure
 * to showFailure.
 */
package com.pribetia.gecko.geckocar.ui.service.knowledgedetail;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.KnowledgeDetailModel;

public class KnowledgeDetailContract {
    interface View extends BaseView<Preseter> {
        void showFailure(String errorMsg);
        void showSucess(KnowledgeDetailModel knowledgeDetailModel);
        void collectSucess(String resultMsg);
        void hadRead();
    }

    interface Preseter extends BasePresenter {

        void getKnowLedgeDetail(String kId);
        void collect(String kId);
        void AddStudy(String kId);
    }
}
