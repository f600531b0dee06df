/*
 * Fills each row of a quick-adapter list of exception events with a status label, an event-type
 * name, the description, the occurrence time and the closer's name. The base adapter inflates the
 * row layout, creates a ViewHolder for it, and calls convert for each item. The ViewHolder looks
 * up every row view once, so convert only sets text, colours and backgrounds.
 */
package com.tordavel.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.dz_jurisdiction.ShapeUtils

import http.http.datamodel.dz.ExceptionEventModel

class HistoryEventAdapter(dataList: List<ExceptionEventModel.ResultBean>?,private val context: Context) : BaseQuickAdapter<ExceptionEventModel.ResultBean, HistoryEventAdapter.Companion.ViewHolder>(R.layout.history_event_list_item, dataList) {

    /**
     * Rebuilds the tinted device background on every bind with the base adapter's mContext, while
     * the status colour uses the constructor's context. If item is null, only that background is
     * set and the row's text keeps whatever it showed before.
     */
    override fun convert(helper: ViewHolder?, item: ExceptionEventModel.ResultBean?) {
        helper?.fl_device?.apply {
            background = ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_FF7766, DensityUtil.dip2px(MyApplication.mContext,2f))
        }
        item?.apply {
            // Only EA_STATUS 0 gets the first label; any other value, for example 2, gets the
            // second.
            val sDeviceStatus = if (this.EA_STATUS == 0) "未关闭" else "已关闭"

            helper?.tv_device_status?.text = sDeviceStatus
            helper?.tv_device_status?.setTextColor(ContextCompat.getColor(context, R.color.color_19BBEE))
            helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1A19BBEE"))

            helper?.tv_exception_desc?.text = "异常描述 :" + this.EA_CONTENT
            helper?.tv_happen_time?.text = "发生时间 :" + this.CREATE_DATE

            // Only EA_TYPE 1 maps to the camera-config label; every other type, such as 0 or 3,
            // falls to the host-config label.
            val name = if (this.EA_TYPE == 1) "相机配置异常" else "电脑主机配置异常"

            helper?.tv_name?.text = name

            helper?.tv_close_person?.text = "关闭人 :" + this.USR_NAME
            // The close date is shown as it comes, with no prefix, unlike the other text fields.
            helper?.tv_close_time?.text = this.CLOSE_DATE

        }
    }

    companion object {
        /**
         * Every id must be in history_event_list_item, because each result is stored in a non-null
         * property and a missing view fails when the holder is built.
         */
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var iv_device_logo: ImageView = view.findViewById(R.id.iv_device_logo)
            var fl_device: FrameLayout = view.findViewById(R.id.fl_device)
            var tv_name: TextView = view.findViewById(R.id.tv_name)
            var tv_device_status: TextView = view.findViewById(R.id.tv_device_status)
            var tv_happen_time: TextView = view.findViewById(R.id.tv_happen_time)
            var tv_exception_desc: TextView = view.findViewById(R.id.tv_exception_desc)
            var tv_close_person: TextView = view.findViewById(R.id.tv_close_person)
            var tv_close_time: TextView = view.findViewById(R.id.tv_close_time)
        }
    }
}
