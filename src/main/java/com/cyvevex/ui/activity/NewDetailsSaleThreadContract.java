/*
 * Pairs a presenter that, given a lead id, fetches lead details or binds a secret number with a
 * view that receives the resulting model or a failure message.
 */
package com.cyvevex.ui.activity;

import com.pribetia.gecko.geckocar.base.BasePresenter;
import com.pribetia.gecko.geckocar.base.BaseView;

import http.http.datamodel.BindSecretNoModel;
import http.http.datamodel.GetLeadsDetailModel;

public interface NewDetailsSaleThreadContract {

    interface Presenter extends BasePresenter {

        void getLeadsDetail(String leadsId);

        void bindSecretNo(String leadsId);
    }

    /**
     * showFailure serves both requests, for transport errors and for non-zero, non-401 response
     * codes.
     */
    interface View extends BaseView<Presenter> {

        void showGetLeadsDetail(GetLeadsDetailModel model);

        void showFailure(String message);

        void showBindSecretNo(BindSecretNoModel model);
    }
}
