package com.tordavel.ui.dz_auth_approval

import com.pribetia.gecko.geckocar.base.BasePresenter
import com.pribetia.gecko.geckocar.base.BaseView

import http.http.datamodel.intelligentgate.GateJurisdictionListBean

/**
 * 审批详情
 */
interface DzAuthApporvalNewContract {

    /**
     * The presenter takes its paging and filter inputs from these getters, which is why
     * getJurisdictionList has no parameters.
     */
    interface View : BaseView<Preseter> {
        fun showTicketSucess(list: GateJurisdictionListBean)
        fun getPageIndex(): Int
        fun getSearchKey(): String
        fun getApproveStatus(): Int
        fun getVin(): String
        fun getCarId(): String
    }

    interface Preseter : BasePresenter {
        /**
         * 查询 通行证列表
         * 通行证审批
         */
        fun getJurisdictionList()
    }
}
