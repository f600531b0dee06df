/*
 * Supplies one vlayout section that shows a tile per JurisdictionModel and forwards taps to an
 * optional listener as the tapped position. Each tile's title comes from the model's tag, and its
 * icon and rounded, colored background are chosen by matching the identification string. Assigning
 * a new dataList redraws every tile. mContext is captured when a holder is created and is then
 * used while binding.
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

/**
 * mLayoutHelper is handed back unchanged from onCreateLayoutHelper, so the DelegateAdapter lays
 * out this section with whatever helper the caller passed in.
 */
class DzToolsAdapter(private var mLayoutHelper: LayoutHelper, dataList: ArrayList<JurisdictionModel>?) : DelegateAdapter.Adapter<DzToolsAdapter.Companion.ViewHolder>() {
    var dataList = dataList
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * mContext is filled from the parent in onCreateViewHolder, and bindDataToUi dereferences it
     * with !!. RecyclerView creates a holder before binding it, so it is set by the time a tile is
     * bound.
     */
    private var mContext: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        mContext = parent?.context
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.gate_dz_home_tools_layout, parent, false))
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so no binding happens.
        return dataList?.size?:0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindDataToUi(holder, position)
        bindEvent(holder, position)
    }

    private fun bindDataToUi(holder: ViewHolder?, position: Int) {
        dataList?.let {
            val identification = it[position].identification
            val tag = it[position].tag
            holder?.tv_title?.text = tag
            // For any other identification only the title is set, and the icon and background keep
            // whatever the view already shows.
            when (identification) {
                "App.IntelligentGate.Monitor" -> {
                    holder?.iv?.setImageResource(R.drawable.ic_moniter_icon)
                    // The 10dp corner radius is converted to pixels through the application
                    // context.
                    holder?.fl_container?.background = ShapeUtils.getBackgroundDrawable(mContext!!,R.color.color_4cc4aa,DensityUtil.dip2px(MyApplication.mContext,10f))

                }
                "App.IntelligentGate.Handover" -> {
                    holder?.iv?.setImageResource(R.drawable.ic_handover)
                    holder?.fl_container?.background = ShapeUtils.getBackgroundDrawable(mContext!!,R.color.color_99AADD,DensityUtil.dip2px(MyApplication.mContext,10f))
                }
                "App.IntelligentGate.ManualDuty" -> {
                    holder?.iv?.setImageResource(R.drawable.ic_manual_operate)
                    holder?.fl_container?.background = ShapeUtils.getBackgroundDrawable(mContext!!,R.color.color_99AADD,DensityUtil.dip2px(MyApplication.mContext,10f))
                }
                "App.IntelligentGate.Trailer" -> {
                    holder?.iv?.setImageResource(R.drawable.ic_trailer)
                    holder?.fl_container?.background = ShapeUtils.getBackgroundDrawable(mContext!!,R.color.color_FF9955,DensityUtil.dip2px(MyApplication.mContext,10f))
                }
            }
        }
    }

    private fun bindEvent(holder: ViewHolder?, position: Int) {
        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. The position passed is the one captured when the tile was bound.
        holder?.ll_item?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mDzToolsItemClickListener?.onDzToolsClick(position)
            }

        })
    }

    /**
     * While this is null, taps do nothing.
     */
    var mDzToolsItemClickListener : DzToolsItemClickListener ?= null
    interface DzToolsItemClickListener{
        fun onDzToolsClick(pos : Int)
    }

    companion object {
        /**
         * Child views are looked up once per holder, and recycled holders reuse them.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var iv = itemView.findViewById<ImageView>(R.id.iv)
            var tv_title = itemView.findViewById<TextView>(R.id.tv_title)
            var ll_item = itemView.findViewById<LinearLayout>(R.id.ll_item)
            var fl_container = itemView.findViewById<FrameLayout>(R.id.fl_container)
        }
    }
}
