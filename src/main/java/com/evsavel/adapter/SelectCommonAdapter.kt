/*
 * Shows each SelectCommonBean's sourceName in a plain row, with no selection state and no click
 * handling of its own.
 */
package com.evsavel.adapter

import com.cyvevex.superconsultant.R
import com.evsavel.bean.SelectCommonBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectCommonAdapter : BaseQuickAdapter<SelectCommonBean, BaseViewHolder>(R.layout.item_sources_or_sales) {

    override fun convert(helper: BaseViewHolder?, item: SelectCommonBean?) {
        if (null != item) {
            helper?.setText(R.id.tv_custom_key, item.sourceName)
        }
    }
}
