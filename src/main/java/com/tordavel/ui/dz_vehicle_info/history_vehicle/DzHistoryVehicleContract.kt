/*
 * Declares the view–presenter contract for the history vehicle list. The presenter loads filter
 * options and a paged history list for a keyword, page index, bu_no, bg_no and car_type. The view
 * receives list, filter and message callbacks.
 */
package com.tordavel.ui.dz_vehicle_info.history_vehicle

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import http.http.datamodel.GetConditionFilteringModel
import http.http.datamodel.intelligentgate.GetParkGetPageListBean

interface DzHistoryVehicleContract {
    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun showListSucess(getParkGetPageListBean: GetParkGetPageListBean)
        fun getConditionFilteringSucess(getConditionFilteringModel: GetConditionFilteringModel)
    }

    interface Preseter : BasePresenter {
        fun getConditionFiltering()
        fun getHistoryVehicle(keyWord: String, pageIndex: Int, bu_no: String, bg_no: String, car_type: String)
    }
}
