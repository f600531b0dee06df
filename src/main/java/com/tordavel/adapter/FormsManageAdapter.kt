/*
 * Supplies one section of a vlayout DelegateAdapter, where the caller's LayoutHelper decides how
 * the rows are arranged and each JurisdictionModel becomes a tile with a title, an icon and a
 * colored rounded background. Binding runs in two steps: bindDataToUi attaches a click handler
 * that reports the position to mFormsManageListener, and bindEvent fills the tile from the item's
 * tag and identification. Replacing dataList through its setter refreshes the whole section.
 */
package com.tordavel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.model.JurisdictionModel
import java.util.ArrayList

class FormsManageAdapter(layoutHelper: LayoutHelper, dataList: ArrayList<JurisdictionModel>?) : DelegateAdapter.Adapter<FormsManageAdapter.Companion.ViewHolder>() {
    /**
     * Every assignment, including the one from init, calls notifyDataSetChanged, but editing the
     * list in place does not trigger a refresh.
     */
    var dataList: ArrayList<JurisdictionModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var mLayoutHelper: LayoutHelper
    /**
     * Captured from the parent in onCreateViewHolder, and bindEvent dereferences it with !!.
     */
    private var mContext: Context? = null
    var mFormsManageListener: FormsManageListener? = null

    init {
        mLayoutHelper = layoutHelper
        this.dataList = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        mContext = parent?.context
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.gate_dz_home_tools_layout, parent, false)
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return dataList?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindDataToUi(holder, position)
        bindEvent(holder, position)
    }

    private fun bindEvent(holder: FormsManageAdapter.Companion.ViewHolder?, position: Int) {
        dataList?.let {
            // The position comes from the same list that getItemCount reported on, so it stays in
            // range unless the list changes without going through the setter.
            val identification = it[position].identification
            val tag = it[position].tag
            holder?.tv_title?.setText(tag)
            // Both known identifiers use the same icon and differ only in background color. Any
            // other identifier keeps whatever icon and background the layout or a recycled tile
            // already had.
            when (identification) {
                "App.IntelligentGate.Report.Index" -> {
                    holder?.iv?.setImageResource(R.drawable.ic_after_sale_order)
                    holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_77BEEB, DensityUtil.dip2px(MyApplication.mContext, 10f)))

                }
                "App.IntelligentGate.Report.WorkshopAnalyse" -> {
                    holder?.iv?.setImageResource(R.drawable.ic_after_sale_order)
                    holder?.fl_container?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 10f)))
                }
                else -> {}
            }
        }
    }

    private fun bindDataToUi(holder: ViewHolder?, position: Int) {
        holder?.ll_item?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Reports the position captured at bind time, not the holder's current adapter
                // position.
                mFormsManageListener?.onFormsManageClick(position)
            }
        })
    }

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var iv: ImageView = itemView.findViewById(R.id.iv)
            var tv_title: TextView = itemView.findViewById(R.id.tv_title)
            var ll_item: LinearLayout = itemView.findViewById(R.id.ll_item)
            var fl_container: FrameLayout = itemView.findViewById(R.id.fl_container)
        }
    }

    /**
     * Receives tile taps, and nothing is reported while mFormsManageListener is null.
     */
    interface FormsManageListener {
        fun onFormsManageClick(position: Int)
    }
}
