/*
 * Contract between the parking-detail screen and its presenter: the presenter loads detail for a
 * gpm id, and the view shows either the record list or a message.
 */
package com.tordavel.ui.dz_park_record_detail

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import http.http.datamodel.dz.VehicleInfoTraceModel

interface DzParkRecordDetailContract {

    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun showListSucess(dataList: List<VehicleInfoTraceModel>)
    }

    interface Preseter : BasePresenter {
        fun stopCarHisDetail(gpmId :String)
    }
}
