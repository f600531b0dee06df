/*
 * Feeds a list of car status entries, which may be null, into a BaseQuickAdapter that inflates the
 * client management detail list item layout for each row.
 */
package com.tordavel.adapter

import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import http.http.datamodel.dz.VehicleInfoDetailModel

class ClientManagementDetialAdapter(dataList: List<VehicleInfoDetailModel.ResultBean.CarStatusListModel>?) :
    BaseQuickAdapter<VehicleInfoDetailModel.ResultBean.CarStatusListModel, BaseViewHolder>(
        R.layout.client_management_detial_list_item, dataList
    ) {

    override fun convert(
        helper: BaseViewHolder?, item: VehicleInfoDetailModel.ResultBean.CarStatusListModel?
    ) {
    }
}
