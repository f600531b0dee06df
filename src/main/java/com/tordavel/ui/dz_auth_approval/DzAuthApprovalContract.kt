/*
 * Declares a view–presenter pair: the presenter's getJurisdictionList(type, page) call reports
 * back through the view's showIndicator, showTotalCout and getPermissions callbacks.
 */
package com.tordavel.ui.dz_auth_approval

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import com.tordavel.model.JurisdictionModel

interface DzAuthApprovalContract {

    interface View : BaseView<Preseter>{
        fun showIndicator(msg: String)
        fun showTotalCout(totalCount: Int)
        /**
         * This is a callback despite the get prefix: results arrive as four separate
         * JurisdictionModel lists, one per parameter.
         */
        fun getPermissions(
            aftenTools: List<JurisdictionModel>,
            vehicleManage: List<JurisdictionModel>,
            bussinessManage: List<JurisdictionModel>,
            formsManage: List<JurisdictionModel>
        )
    }
    interface Preseter : BasePresenter{
        fun getJurisdictionList(type: String,page: Int)
    }
}
