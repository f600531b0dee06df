/*
 * Links the open-work-order screen to its presenter: the view receives messages, business-type
 * base values and a success signal, while the presenter fetches base values and submits the order.
 */
package com.tordavel.ui.dz_open_order

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.login.GetBaseValueByTypeModel

interface DzOpenOrderContract {
    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun returnBaseData(resultList: List<GetBaseValueByTypeModel.ResultBean>)
        fun showOpenOrderSucess()
    }

    interface Preseter : BasePresenter {
        fun getBaseValueByType(key: String, value: String)
        /**
         * Every value is passed as a string, the amount included.
         */
        fun egateParkBill(
            gpmId: String,
            orderNo: String,
            bizType: String,
            money: String,
            remark: String,
            carId: String,
            vin: String
        )
    }
}
