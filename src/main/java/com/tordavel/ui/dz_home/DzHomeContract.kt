/*
 * Pairs a presenter that fetches the exception list with a view that receives that result, shows
 * indicator messages and is handed four permission lists grouped by management area.
 */
package com.tordavel.ui.dz_home

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView
import com.tordavel.model.JurisdictionModel
import http.http.datamodel.dz.ExceptionListModel

interface DzHomeContract {
    interface Preseter : BasePresenter {
        fun getExceptionList()
    }

    interface View : BaseView<Preseter> {
        fun showIndicator(msg: String)
        fun getExceptionListSucess(result: ExceptionListModel.ResultBean)
        fun getPermissions(aftenTools: List<JurisdictionModel>, vehicleManage: List<JurisdictionModel>, bussinessManage: List<JurisdictionModel>, formsManage: List<JurisdictionModel>)
    }
}
