/*
 * Supplies one section of a vlayout DelegateAdapter that shows one row per channel device entry,
 * with the entry's R_NAME as the row text. The layout helper passed in decides how this section is
 * arranged among the others. Assigning dataList refreshes the rows. A tap on a row's auto area
 * reports that row's position to mAutoListener, which the caller sets.
 */
package com.tordavel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.superconsultant.R

import http.http.datamodel.GetAllChannelDeviceModel

class MonitoringAdapter(private val mLayoutHelper: LayoutHelper, dataList:ArrayList<GetAllChannelDeviceModel.ResultBean>?) : DelegateAdapter.Adapter<MonitoringAdapter.Companion.ViewHolder>() {

    private var mContext:Context?=null

    var mAutoListener: AutoListener?=null

    /**
     * Only a new assignment triggers notifyDataSetChanged; changing the existing list in place
     * does not refresh the rows.
     */
    var dataList:ArrayList<GetAllChannelDeviceModel.ResultBean>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Assigns through the custom setter, so the constructor list also goes through
     * notifyDataSetChanged.
     */
    init {
        this.dataList = dataList
    }
    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        mContext = parent?.context
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dz_monitoring_adapter_layout,parent,false))
    }

    /**
     * A null list means zero rows, so bindDataToUi is never reached with a null list.
     */
    override fun getItemCount(): Int {
        return dataList?.size?:0
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindDataToUi(holder,position)
        bindEvent(holder,position)
    }

    /**
     * The listener is attached again on each bind and captures that bind's position. mAutoListener
     * is read at click time, so it can be set after binding; while it is null, clicks do nothing.
     */
    private fun bindEvent(holder: ViewHolder?, position: Int) {


        holder?.dz_monitoring_adapter_layout_auto?.setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                mAutoListener?.onAutoClick(position)
            }
        })
    }

    private fun bindDataToUi(holder: ViewHolder?, position: Int) {

        dataList?.let {
            // Indexing is safe only while dataList matches getItemCount.
            val bean: GetAllChannelDeviceModel.ResultBean = it[position]
            holder?.dz_monitoring_adapter_layout_name?.text = bean.R_NAME
        }

    }

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            var dz_monitoring_adapter_layout_auto: RelativeLayout = itemView.findViewById(R.id.dz_monitoring_adapter_layout_auto)
            var dz_monitoring_adapter_layout_name: TextView = itemView.findViewById(R.id.dz_monitoring_adapter_layout_name)
        }
    }

    /**
     * Gets the adapter position of the row whose auto area was clicked.
     */
    interface AutoListener{
        fun onAutoClick(position: Int)
    }
}
