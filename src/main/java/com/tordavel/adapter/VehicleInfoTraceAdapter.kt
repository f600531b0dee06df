/*
 * Binds each car status entry of a vehicle detail result into one row of the
 * vehicle_trace_list_item layout, putting its status text into one text view and its time into the
 * other.
 */
package com.tordavel.adapter

import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import http.http.datamodel.dz.VehicleInfoDetailModel

class VehicleInfoTraceAdapter(dataList: List<VehicleInfoDetailModel.ResultBean.CarStatusListModel>?) : BaseQuickAdapter<VehicleInfoDetailModel.ResultBean.CarStatusListModel,BaseViewHolder>(R.layout.vehicle_trace_list_item, dataList){
    override fun convert(helper: BaseViewHolder?, item: VehicleInfoDetailModel.ResultBean.CarStatusListModel?) {
        // A null item leaves the recycled row showing whatever it held before.
        item?.let {
            helper?.setText(R.id.tv_describe,item.carStatus)
            helper?.setText(R.id.tv_time,item.curTime)
        }
    }
}
