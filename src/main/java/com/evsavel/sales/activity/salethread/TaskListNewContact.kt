/*
 * Presenter–view contract for loading one lead's details: the presenter takes a nullable lead ID,
 * and the view exposes callbacks for the resulting model or an error message.
 */
package com.evsavel.sales.activity.salethread

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.GetLeadsDetailModel

interface TaskListNewContact {
    interface Presenter : BasePresenter {

        fun getLeadsDetail(leadsId: String?)

    }

    interface View : BaseView<Presenter> {

        fun showGetLeadsDetail(httpResult: GetLeadsDetailModel?)

        fun showFailure(errMsg: String?)

    }
}
