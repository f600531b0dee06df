/*
 * Pairs the list view and its presenter: the presenter fetches records by whichDay, search key and
 * item offset, and reports back through getAptListSucess.
 */
package com.tordavel.ui.dz_subscribe

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import http.http.datamodel.dz.SubscribleModel

interface DzSubscribeFragmentContract {

    public interface View: BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun getAptListSucess(subscribleModel: SubscribleModel)
    }

    public interface Preseter: BasePresenter {
        fun getAptList(whichDay: Int,searchKey:String, pageIndex: Int)
    }


}
