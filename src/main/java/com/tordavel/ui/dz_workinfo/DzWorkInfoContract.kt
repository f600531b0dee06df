/*
 * Defines the presenter and view pair for the work order screen: the presenter fetches one batch
 * of orders for a set of filters, and the view shows messages or the fetched result.
 */
package com.tordavel.ui.dz_workinfo

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import http.http.datamodel.dz.DzWorkOrderModel

interface DzWorkInfoContract {

    interface DzWorkInfoPreseter : BasePresenter {
        /**
         * The activity passes pageIndex as a row offset that load-more advances by 10.
         */
        fun getCarOrderList(vin: String, carId: String, searchKey: String, LookOneYear: String, gpmId: String, pageIndex: Int)
    }


    interface View : BaseView<DzWorkInfoPreseter> {
        fun showIndicator(msg: String)

        fun showWorkOrderSucess(result: DzWorkOrderModel.ResultBean)


    }
}
