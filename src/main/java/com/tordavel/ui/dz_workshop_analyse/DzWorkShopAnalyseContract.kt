/*
 * Defines the presenter-view pair for a workshop analysis screen: the view asks the presenter for
 * a dated, paged report and gets back either the model or a message.
 */
package com.tordavel.ui.dz_workshop_analyse

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.dz.WorkshopAnalysisModel

interface DzWorkShopAnalyseContract {


    interface Preseter : BasePresenter {
        fun getWorkshopAnalysis(startTime: String,endTime: String,pageIndex: Int,pageSize: Int)
    }

    interface View : BaseView<Preseter> {
        fun showWorkshopAnalysisSucess(data: WorkshopAnalysisModel)
        fun showIndicator(msg: String)
    }
}
