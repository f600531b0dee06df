/*
 * Binds each ExitApprovalItem to a list row, showing its drawable resource as the icon and its
 * name as the label.
 */
package com.tordavel.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.model.ExitApprovalItem

class ExitApprovalAdapter(dataList: List<ExitApprovalItem>?) : BaseQuickAdapter<ExitApprovalItem, ExitApprovalAdapter.Companion.ViewHolder>(R.layout.exit_approval_list_item, dataList) {
    override fun convert(helper: ViewHolder?, item: ExitApprovalItem?) {
        // A null item skips binding and leaves a recycled row's previous icon and text.
        item?.let {
            helper?.ivIcon?.setImageResource(it.resId)
            helper?.tvItem?.text = it.itemName
        }

    }

    companion object {

        class ViewHolder(v: View) : BaseViewHolder(v) {

            /**
             * Looked up once per holder, so convert only assigns values.
             */
            var ivIcon: ImageView = v.findViewById(R.id.iv_icon)
            var tvItem: TextView = v.findViewById(R.id.tv_item)
        }
    }
}
