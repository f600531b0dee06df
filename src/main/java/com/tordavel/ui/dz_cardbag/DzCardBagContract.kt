/*
 * Declares a view–presenter pair: getCouponList takes two type codes, a page index, a search key
 * and a car id, and its results come back through showTicketSucess or showIndicator.
 */
package com.tordavel.ui.dz_cardbag

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import http.http.datamodel.intelligentgate.GateCouponListBean

interface DzCardBagContract {

    interface View:BaseView<Preseter>{
        fun showIndicator(msg: String)
        fun showTicketSucess(gateCouponListBean: GateCouponListBean)
    }
    interface Preseter:BasePresenter{
        fun getCouponList(type:Int,c_type:Int,pageIndex:Int,searchKey:String,carId:String)
    }
}
