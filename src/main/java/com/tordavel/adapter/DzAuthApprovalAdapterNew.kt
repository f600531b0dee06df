/*
 * Binds a list of JurisdictionModel items as tiles, each showing its tag as the title and its sort
 * as an icon resource. Five specific identification values also give the tile container a white
 * background drawable. A tap reports the item's position together with the type string fixed at
 * construction. Replacing dataList refreshes the whole list.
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

class DzAuthApprovalAdapterNew (layoutHelper: LayoutHelper, dataList: ArrayList<JurisdictionModel>?, type: String)
    : DelegateAdapter.Adapter<DzAuthApprovalAdapterNew.Companion.ViewHolder>() {


    /**
     * This is set when a holder is created, which RecyclerView does before any bind, and
     * bindDataToUi relies on that order when it uses mContext!!.
     */
    private var mContext: Context? = null
    var mDzToolsItemClickListener:DzToolsItemClickListener? = null
    /**
     * This is returned unchanged with every click, so one listener can tell apart several
     * instances of this adapter.
     */
    private var mType = ""
    var dataList:ArrayList<JurisdictionModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var mLayoutHelper: LayoutHelper? = layoutHelper

    init {
        // The assignment goes through the dataList setter, so notifyDataSetChanged already runs
        // during construction.
        this.dataList = dataList
        mType = type
    }



    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        mContext = parent?.context
        val view = LayoutInflater.from(mContext).inflate(R.layout.dz_auth_approval_adapter_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list gives 0 items, so binding never runs against a null list.
        return dataList?.size?:0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper!!
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindDataToUi(holder, position)
        bindEvent(holder,position)
    }

    private fun bindDataToUi(holder: ViewHolder?, position: Int) {
        dataList?.let {
            val identification = it?.get(position)?.identification
            val tag = it?.get(position)?.tag
            val sort = it?.get(position)?.sort
            holder?.tv_title?.let {
                it.text = tag
            }
            holder?.iv?.let {
                // sort is used as a drawable resource id, so each item needs a non-null sort that
                // holds a valid id. A null sort throws here.
                it.setImageResource(sort!!)
            }
            // Only the five listed identifiers get the background, and the else branch changes
            // nothing. A recycled holder that was last bound to one of the five keeps its white
            // background when it is bound to another item.
            when(identification){
                "App.IntelligentGate.AuthApply.PublicErrand"->{
                    holder?.fl_container?.let {
                        // The drawable is built from the white color and 10 dp, converted to
                        // pixels by DensityUtil with the application context.
                        it.background = ShapeUtils.getBackgroundDrawable(mContext!!,R.color.white, DensityUtil.dip2px(MyApplication.mContext,10F))
                    }
                }
                "App.IntelligentGate.AuthApply.Rescue"->{
                    holder?.fl_container?.let {
                        it.background = ShapeUtils.getBackgroundDrawable(mContext!!,R.color.white, DensityUtil.dip2px(MyApplication.mContext,10F))
                    }
                }
                "App.IntelligentGate.AuthApply.Scooter"->{
                    holder?.fl_container?.let {
                        it.background = ShapeUtils.getBackgroundDrawable(mContext!!,R.color.white, DensityUtil.dip2px(MyApplication.mContext,10F))
                    }
                }
                "App.IntelligentGate.AuthApply.TestCar"->{
                    holder?.fl_container?.let {
                        it.background = ShapeUtils.getBackgroundDrawable(mContext!!,R.color.white, DensityUtil.dip2px(MyApplication.mContext,10F))
                    }
                }
                "App.IntelligentGate.AuthApply.TrailerEmpty"->{
                    holder?.fl_container?.let {
                        it.background = ShapeUtils.getBackgroundDrawable(mContext!!,R.color.white, DensityUtil.dip2px(MyApplication.mContext,10F))
                    }
                }
                else -> {}
            }
        }

    }

    private fun bindEvent(holder: ViewHolder?, position: Int) {
        // The lambda keeps the position from this bind. Changes made through the dataList setter
        // rebind every row, which refreshes the kept value.
        holder?.ll_item?.setOnClickListener {
            mDzToolsItemClickListener?.onDzToolsClick(position,mType)
        }
    }

    companion object{
        /**
         * Every id must exist in dz_auth_approval_adapter_layout because the fields are non-null.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var iv: ImageView = itemView.findViewById(R.id.iv)
            var tv_title: TextView = itemView.findViewById(R.id.tv_title)
            var ll_item: LinearLayout = itemView.findViewById(R.id.ll_item)
            var fl_container: FrameLayout = itemView.findViewById(R.id.fl_container)
        }
    }

    interface DzToolsItemClickListener{
        /**
         * pos is the adapter position of the tapped tile, and type is the string passed to the
         * constructor.
         */
        fun onDzToolsClick(pos:Int, type:String)
    }
}
