/*
 * Shows one summary card with three counts (vehicles inside, exception events, offline devices)
 * taken from a ResultBean, and passes taps on its three sections to a DeviceStatusListener.
 * Assigning result triggers a full refresh, so the single row is bound again with the new counts.
 * A null result or a null count is shown as 0. The LayoutHelper given to the constructor is handed
 * back to the vlayout DelegateAdapter.
 */
package com.tordavel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.superconsultant.R

import http.http.datamodel.dz.ExceptionListModel

class DeviceStatusAdapter (layoutHelper: LayoutHelper)
    : DelegateAdapter.Adapter<DeviceStatusAdapter.Companion.ViewHolder>() {
    private var mContext: Context? = null
    private var mLayoutHelper: LayoutHelper? = layoutHelper
    /**
     * The setter calls notifyDataSetChanged, so every assignment, including null, rebinds the
     * card.
     */
    var result: ExceptionListModel.ResultBean? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        mContext = parent?.context
        val view = LayoutInflater.from(mContext).inflate(R.layout.gate_dz_home_statics_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // This is never null, because it is set from the non-null constructor parameter and never
        // reassigned.
        return mLayoutHelper!!
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindData(holder)
        bindEvent(holder)
    }

    private fun bindEvent(holder: ViewHolder?) {
        // Click handlers are set again on every bind. Each lambda reads mDeviceStatusListener when
        // the tap happens, so a listener set after binding still gets the clicks, and a null
        // listener makes the taps do nothing.
        holder?.ll_device_offline?.setOnClickListener {
            mDeviceStatusListener?.onDeviceOfflineClick()
        }
        holder?.ll_exception_event?.setOnClickListener {
            mDeviceStatusListener?.onExceptionEventClick()

        }
        holder?.ll_inside_vehicle?.setOnClickListener {
            mDeviceStatusListener?.onGateVehicleClick()
        }
    }

    private fun bindData(holder: ViewHolder?) {
        // The Elvis operator sits inside the template, so a missing result or count shows "0". For
        // example, carInnerCount = 12 shows "12".
        holder?.tv_inside_num?.text = "${result?.carInnerCount?:0}"
        holder?.tv_exception_num?.text = "${result?.buExceptionCount?:0}"
        holder?.tv_device_offline_num?.text = "${result?.eqOffLineCount?:0}"
    }

    override fun getItemCount(): Int {
        // There is always exactly one card, even while result is still null.
        return 1
    }
    companion object{
        /**
         * All six views are looked up once per holder, and every id must exist in
         * gate_dz_home_statics_layout because the fields are non-null.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tv_inside_num: TextView = itemView.findViewById(R.id.tv_inside_num)
            var tv_exception_num: TextView = itemView.findViewById(R.id.tv_exception_num)
            var tv_device_offline_num: TextView = itemView.findViewById(R.id.tv_device_offline_num)
            var ll_device_offline: LinearLayout = itemView.findViewById(R.id.ll_device_offline)
            var ll_exception_event: LinearLayout = itemView.findViewById(R.id.ll_exception_event)
            var ll_inside_vehicle: LinearLayout = itemView.findViewById(R.id.ll_inside_vehicle)
        }
    }
    var mDeviceStatusListener:DeviceStatusListener? = null
    interface DeviceStatusListener{
        fun onGateVehicleClick()
        fun onExceptionEventClick()
        fun onDeviceOfflineClick()
    }
}
