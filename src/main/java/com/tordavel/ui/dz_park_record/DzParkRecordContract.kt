/*
 * Contract for the parking-record list: the presenter queries by vin or carId with an all-records
 * flag and an offset, and the view shows messages or results.
 */
package com.tordavel.ui.dz_park_record

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.dz.DzParkRecordModel

interface DzParkRecordContract {
    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun showParkRecordSucess(result: List<DzParkRecordModel.ResultBean>)
    }

    interface Preseter : BasePresenter {
        fun stopCarList(vin: String, carId: String, is_all: Int, pageIndex: Int)
    }
}
