/*
 * Fills each select_brand_list_item row from a SelectVehicleModel.ResultBean, showing its
 * CLASS_NAME, and shows a marker on the row whose layout position equals selectIndex. The caller
 * sets selectIndex and must rebind the rows for the marker to move.
 */
package com.pribetia.gecko.geckocar.adapter.service.vehiclebrand

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import http.http.datamodel.SelectVehicleModel

class NewVehicleBrandAdapter(dataList: List<SelectVehicleModel.ResultBean>?) : BaseQuickAdapter<SelectVehicleModel.ResultBean, NewVehicleBrandAdapter.Companion.ViewHolder>(R.layout.select_brand_list_item, dataList) {

    /**
     * -1 matches no position, so no row is marked at first.
     */
    var selectIndex = -1

    override fun convert(helper: ViewHolder?, item: SelectVehicleModel.ResultBean?) {
        item?.let {
            helper?.setText(R.id.tv_brand_content, item.CLASS_NAME)
        }

        helper?.let {
            // Both branches set visibility because a recycled holder keeps the previous row's
            // marker state.
            if (it.layoutPosition == selectIndex)
                it.ivSelected.visibility = View.VISIBLE
            else
                it.ivSelected.visibility = View.GONE
        }
    }

    companion object {
        class ViewHolder(itemView: android.view.View) : BaseViewHolder(itemView) {
            var tvBrandContent: TextView = itemView.findViewById<View>(R.id.tv_brand_content) as TextView
            var ivSelected: ImageView = itemView.findViewById<View>(R.id.iv_selected) as ImageView
        }
    }
}
