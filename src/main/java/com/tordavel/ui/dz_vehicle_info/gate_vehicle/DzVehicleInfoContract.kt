/*
 * Declares the view–presenter contract for the on-site gate vehicle list. The presenter fetches a
 * paged list filtered by keyword, page index, bu_no, bg_no and car_type, and loads the filter
 * options. The view receives the list, the filter and message callbacks.
 */
package com.tordavel.ui.dz_vehicle_info.gate_vehicle

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import http.http.datamodel.GetConditionFilteringModel
import http.http.datamodel.intelligentgate.GetParkGetPageListBean

interface DzVehicleInfoContract {
    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun showListSucess(getParkGetPageListBean: GetParkGetPageListBean)
        fun getConditionFilteringSucess(getConditionFilteringModel: GetConditionFilteringModel)
    }

    interface Preseter : BasePresenter {
        fun getNotOutList(keyword: String, pageIndex: Int, bu_no: String, bg_no: String, car_type: String)
        fun getConditionFiltering()
    }
}
