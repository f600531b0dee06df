/*
 * Declares the view and presenter pair for a paged used-car list: the presenter takes a search
 * key, two status filters, a page index and a page size, and the view shows either a message or a
 * GetUsedCarListModel.
 */
package com.tordavel.ui.dz_secondhandcar

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.GetUsedCarListModel

interface DzSecondHandCarFragmentContract {

    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun showSucess(result: GetUsedCarListModel)

    }

    interface Preseter : BasePresenter {
        fun getUsedCarList(searchKey: String, sellStauts: Int, stockStauts: Int, pageIndex: Int, pageSize: Int)

    }
}
