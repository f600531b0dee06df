/*
 * Fills each select_brand_list_item row from a CarResultBean, showing its CLASS_NAME, with a
 * marker visible only on the row whose layout position equals selectIndex; a change to selectIndex
 * shows only after the rows are rebound.
 */
package com.pribetia.gecko.geckocar.adapter.service.vehiclebrand

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import http.http.datamodel.CarResultBean

class NewXzdVehicleBrandAdapter(dataList: List<CarResultBean>?) : BaseQuickAdapter<CarResultBean, NewXzdVehicleBrandAdapter.Companion.ViewHolder>(R.layout.select_brand_list_item, dataList) {

    /**
     * Starts at -1, which no row position matches.
     */
    var selectIndex = -1

    override fun convert(helper: ViewHolder?, item: CarResultBean?) {
        item?.let {
            helper?.setText(R.id.tv_brand_content, item.CLASS_NAME)
        }

        helper?.let {
            if (it.layoutPosition == selectIndex)
                it.ivSelected.visibility = View.VISIBLE
            else
                it.ivSelected.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Both views are looked up once, when the holder is created; if the layout lacks either
         * id, the cast throws.
         */
        class ViewHolder(itemView: android.view.View) : BaseViewHolder(itemView) {
            var tvBrandContent: TextView = itemView.findViewById<View>(R.id.tv_brand_content) as TextView
            var ivSelected: ImageView = itemView.findViewById<View>(R.id.iv_selected) as ImageView
        }
    }
}
