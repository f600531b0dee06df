/*
 * Shows a vehicle's trace as a list, one row per VehicleInfoTraceModel, giving its car status and
 * time.
 */
package com.tordavel.adapter

import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import http.http.datamodel.dz.VehicleInfoTraceModel

class ParkRecordDetailAdapter(dataList: List<VehicleInfoTraceModel?>?
) : BaseQuickAdapter<VehicleInfoTraceModel, BaseViewHolder>(R.layout.vehicle_trace_list_item, dataList) {


    /**
     * A null item leaves the row unchanged. Otherwise the status and time strings are written
     * straight into the two text views.
     */
    override fun convert(helper: BaseViewHolder?, item: VehicleInfoTraceModel?) {
        if (item != null) {
            helper?.setText(R.id.tv_describe,item.getCarStatus())
            helper?.setText(R.id.tv_time,item.getCurTime())
        }

    }
}
