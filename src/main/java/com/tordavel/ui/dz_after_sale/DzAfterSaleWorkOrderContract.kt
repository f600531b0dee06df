/*
 * Defines the presenter and view pair for after-sale work orders. The presenter loads a paged list
 * filtered by status and search key, pays an order and confirms a charge reversal. The view gets
 * the results through its callbacks.
 */
package com.tordavel.ui.dz_after_sale

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.dz.AfterSaleModel

interface DzAfterSaleWorkOrderContract {
    interface Preseter : BasePresenter {

        fun egateSoPay(orderId:String)
        fun getAfterOrderList(status:Int,searchKey:String,pageIndex:Int)
        fun confirmChargeAgainst(afterId:String)
    }

    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun showAfterSaleSucess(afterSaleModel:AfterSaleModel)
        fun confirmChargeAgainstSucess()
        fun setttleSucess(status:String)
    }
}
