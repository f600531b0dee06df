/*
 * Supplies a tool grid to a vlayout DelegateAdapter. Each JurisdictionModel becomes one item that
 * shows its tag as the title and uses its sort value as the image resource. The layout helper
 * passed to the constructor is returned unchanged to the delegate, which positions the items. Taps
 * are forwarded by position to the listener field, which callers set after construction, and
 * assigning dataList redraws the whole list.
 */
package com.tordavel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.superconsultant.R
import com.tordavel.model.JurisdictionModel
import java.util.ArrayList

class DzServiceToolsAdapter(private var mLayoutHelper: LayoutHelper,
                            dataList: ArrayList<JurisdictionModel>?) :
        DelegateAdapter.Adapter<DzServiceToolsAdapter.Companion.ViewHolder>() {
    /**
     * Every assignment triggers notifyDataSetChanged, including the one in init; a null list
     * counts as zero items.
     */
    var dataList: ArrayList<JurisdictionModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var mContext: Context? = null
    var mDzToolsItemClickListener: DzOfficeToolsItemClickListener? = null

    init {
        this.dataList = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // The context is captured from the parent each time a holder is created and used to
        // inflate the item layout.
        mContext = parent?.context
        val viewHolder = ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.service_dz_home_tools_layout, parent, false))
        return viewHolder
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindDataToUi(holder, position)
        bindEvent(holder, position)
    }

    private fun bindDataToUi(holder: ViewHolder?, position: Int) {
        val data = dataList ?: return
        val identification = dataList?.get(position)?.identification
        val tag = dataList?.get(position)?.tag
        holder?.tv_title?.text = tag
        // sort is passed directly as a drawable resource id, so it must name an existing resource
        // or setImageResource fails.
        holder?.iv?.setImageResource(data[position].sort)
    }

    private fun bindEvent(holder: ViewHolder?, position: Int) {
        // The listener is read at click time, so one assigned after binding still gets clicks; the
        // position reported is the one captured at bind time.
        holder?.ll_item?.setOnClickListener { view -> mDzToolsItemClickListener?.onDzServiceToolsClick(position) }
    }

    interface DzOfficeToolsItemClickListener {
        fun onDzServiceToolsClick(pos: Int)
    }

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var iv: ImageView = itemView.findViewById(R.id.iv)
            var tv_title: TextView = itemView.findViewById(R.id.tv_title)
            var ll_item: LinearLayout = itemView.findViewById(R.id.ll_item)
        }
    }

}
