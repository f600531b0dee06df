/*
 * Declares the view and presenter pair for one screen: the presenter takes a start date, an end
 * date, a store id and a dealer id, and the view shows either a message or an InAndOutCarStat
 * result.
 */
package com.tordavel.ui.dz_report_index

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.dz.InAndOutCarStat

interface DzReportIndexContract {

    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun showSucess(result: InAndOutCarStat)

    }

    interface Preseter : BasePresenter {
        fun getWorkshopAnalysis(startDate: String, endDate: String, storeId: Int, dealerId: Int)

    }
}
