/*
 * Declares the contract this activity implements. The presenter loads one vehicle's detail from
 * carid, vin, gpmId and inOrHis, and the view shows it through showDetailSucess.
 */
package com.tordavel.ui.dz_vehicle_info_detail

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import http.http.datamodel.dz.VehicleInfoDetailModel

interface VehicleInfoDetailContract {
    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun showDetailSucess(result: VehicleInfoDetailModel.ResultBean)
    }

    interface Preseter : BasePresenter {
        fun getCarDetailById(carid: String, vin: String, gpmId: String, inOrHis: String)
    }
}
