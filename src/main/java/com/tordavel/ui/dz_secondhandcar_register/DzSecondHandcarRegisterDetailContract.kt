/*
 * Defines the contract between a presenter and a view for registering used cars and binding EPC
 * tags. The presenter's methods take VIN, shop number, tag and car identifiers and start each
 * operation. Each result comes back through the matching view callback, and showIndicator carries
 * messages.
 */
package com.tordavel.ui.dz_secondhandcar_register

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.CheckRFIDModel
import http.http.datamodel.GetUsedCarByVinModel
import http.http.datamodel.SaveUsedCarModel

interface DzSecondHandcarRegisterDetailContract {
    interface View : BaseView<Preseter> {
        //获取车辆档案数据
        fun getUsedCarByVinSucess(result: GetUsedCarByVinModel)

        //车辆入档、绑定EPC
        fun showSucess(result: SaveUsedCarModel)

        fun showIndicator(msg: String)

        //校验RFID是否符合要求
        fun CheckRFIDSucess(result: CheckRFIDModel)

        //绑卡
        fun EPCBindingSucess(result: Any,type:Int)

    }


    interface Preseter : BasePresenter {
        /**
         * The type argument is passed through unchanged, so the presenter can tell which caller
         * asked for the lookup.
         */
        fun getUsedCarByVin(vin: String?, buNo: String?,type:Int)

        //车辆入档、绑定EPC
        fun SaveUsedCar(marketCarId: String?, vin: String?, plateNumber: String?, brandName: String?, shopName: String?)

        fun CheckRFID(tid: String?,epc: String?,bu_no:String?)

        /**
         * The same type value comes back as the second argument of EPCBindingSucess, so the view
         * can tell the binding results apart.
         */
        fun EPCBinding(type:Int,marketCarId: String?,bu_no: String?,epc_id: String?)
    }
}
