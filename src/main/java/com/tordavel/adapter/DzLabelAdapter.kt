/*
 * Binds a list of CarSpan items into dz_label_list_item rows, each showing the item's spanName as
 * a green label on a faint green background.
 */
package com.tordavel.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import http.http.datamodel.dz.DzParkRecordModel

class DzLabelAdapter(dataList: List<DzParkRecordModel.CarSpan>?) : BaseQuickAdapter<DzParkRecordModel.CarSpan, DzLabelAdapter.Companion.ViewHolder>(R.layout.dz_label_list_item, dataList) {
    companion object {
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var tv_label: TextView = view.findViewById(R.id.tv_label)
        }
    }

    override fun convert(helper: ViewHolder?, item: DzParkRecordModel.CarSpan?) {
        // A null item leaves the row's views unchanged, since let runs only for a non-null item.
        item?.let {
            helper?.tv_label?.setText(it.spanName)
            helper?.tv_label?.setTextColor(Color.parseColor("#22B288"))
            // ARGB form: the RGB matches the text colour, and the leading 0x1A alpha makes it a
            // faint tint of that colour.
            helper?.tv_label?.setBackgroundColor(Color.parseColor("#1A22B288"))
        }
    }
}
