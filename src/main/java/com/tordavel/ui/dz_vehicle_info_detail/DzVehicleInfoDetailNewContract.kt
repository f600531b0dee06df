/*
 * Declares a vehicle detail contract where the presenter takes no parameters and reads the gpm id,
 * in-or-history flag, car id and VIN from the view. Its outcomes come back as detail, check pass
 * or fail, and receipt callbacks.
 */
package com.tordavel.ui.dz_vehicle_info_detail

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import http.http.datamodel.dz.VehicleInfoDetailModel

interface DzVehicleInfoDetailNewContract {
    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun showDetailSucess(result: VehicleInfoDetailModel.ResultBean)
        fun getGpmId(): String
        fun getInOrHis(): String
        fun getCarId(): String
        fun getVin(): String
        fun showCheckSucess()
        fun showCheckFailure()
        fun showReceiptSucess()
    }

    interface Preseter : BasePresenter {
        fun updateReceptMan()
        fun getCarDetailById()
        fun canGoOut()
    }
}
