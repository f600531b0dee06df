/*
 * Defines the view and presenter pair for the subscription record list. The presenter fetches a
 * page, and the view receives the rows or a message.
 */
package com.tordavel.ui.dz_subscribe_record

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.dz.SubscribleModel

interface DzSubscribeRcordContract {
    interface View : BaseView<Preseter> {
        fun getAptListSucess(resultList: List<SubscribleModel.ResultBean>)
        fun showIndicator(message: String)
    }

    interface Preseter : BasePresenter {
        /**
         * The activity passes pageIndex here as an offset that starts at 0 and steps by 10.
         */
        fun getAptList(vin:String,carNo: String, pageIndex: Int)
    }
}
