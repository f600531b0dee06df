/*
 * Binds used-car records to rows of a selection list. Each row shows the shop name as its title,
 * the brand name as its value, and a checked or unchecked icon depending on the item's isSelect().
 * The ViewHolder looks up the three row views once, and convert fills them in each time a row is
 * bound.
 */
package com.tordavel.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import http.http.datamodel.GetUsedCarByVinModel

class DzSecondHandCarRegisterDialogAdapter : BaseQuickAdapter<GetUsedCarByVinModel.ResultBean.UsedCarRmBean?, DzSecondHandCarRegisterDialogAdapter.Companion.ViewHolder> {
    var mList: ArrayList<GetUsedCarByVinModel.ResultBean.UsedCarRmBean> = ArrayList<GetUsedCarByVinModel.ResultBean.UsedCarRmBean>()
    var mContext: Context? = null
    /**
     * The base adapter inflates this item layout for every row, so the layout must contain the
     * three view ids that the ViewHolder looks up.
     */
    constructor(dataList: List<GetUsedCarByVinModel.ResultBean.UsedCarRmBean?>?) : super(R.layout.layout_dzsecondhandcar_register_dialog_item, dataList)

    /**
     * The item type is nullable, but item is dereferenced with !!, so a null entry in the list
     * throws here; a null helper only skips the view updates.
     */
    protected override fun convert(helper: DzSecondHandCarRegisterDialogAdapter.Companion.ViewHolder?, item: GetUsedCarByVinModel.ResultBean.UsedCarRmBean?) {
        helper?.layout_dzsecondhandcar_register_dialog_item_title?.setText(item!!.getSHOPNAME())
        helper?.layout_dzsecondhandcar_register_dialog_item_value?.setText(item!!.getBRANDNAME())
        // Both branches set an image because rows are recycled; without the else, a reused row
        // would keep the previous item's checked icon.
        if (item!!.isSelect()) {
            helper?.layout_dzsecondhandcar_register_dialog_item_checked?.setImageResource(R.mipmap.select_icon)
        } else {
            helper?.layout_dzsecondhandcar_register_dialog_item_checked?.setImageResource(R.mipmap.unselect_gray)
        }
    }

    companion object {
        /**
         * The lookups run once per created holder rather than on every bind; each view must exist
         * in the item layout.
         */
        class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
            var layout_dzsecondhandcar_register_dialog_item_checked: ImageView
            var layout_dzsecondhandcar_register_dialog_item_title: TextView
            var layout_dzsecondhandcar_register_dialog_item_value: TextView

            init {
                layout_dzsecondhandcar_register_dialog_item_checked = itemView.findViewById<ImageView>(R.id.layout_dzsecondhandcar_register_dialog_item_checked)
                layout_dzsecondhandcar_register_dialog_item_title = itemView.findViewById<TextView>(R.id.layout_dzsecondhandcar_register_dialog_item_title)
                layout_dzsecondhandcar_register_dialog_item_value = itemView.findViewById<TextView>(R.id.layout_dzsecondhandcar_register_dialog_item_value)
            }
        }
    }
}
