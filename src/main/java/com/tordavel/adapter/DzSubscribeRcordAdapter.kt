/*
 * Binds appointment records into rows of subscribe_record_list_item, showing type, call label,
 * appointment time and arrival time. When APT_TIMESPAN is empty, the arrival line shows a fixed
 * label in a warning color. Otherwise it restores the text colors the holder captured at creation.
 * Each bound row registers tv_call_subscribe so its clicks reach the base adapter's child-click
 * listener.
 */
package com.tordavel.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.dz_jurisdiction.ShapeUtils

import http.http.datamodel.dz.SubscribleModel

class DzSubscribeRcordAdapter(dataList: List<SubscribleModel.ResultBean>?, private var context: Context?):BaseQuickAdapter<SubscribleModel.ResultBean,DzSubscribeRcordAdapter.Companion.ViewHolder>(R.layout.subscribe_record_list_item, dataList) {
    override fun convert(helper: ViewHolder?, item: SubscribleModel.ResultBean?) {
            // Runs before the null check, so every row gets the rounded background even without an
            // item.
            helper?.fl_device?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 2f)))
        if (item != null) {
            helper?.tv_type?.setText(item.getAPT_CLASS())
            helper?.tv_call_subscribe?.setText(item.getAPT_TYPE())
            helper?.tv_subscribe_time?.setText("预约时间:" + item.getAPT_DATE())
            helper?.tv_arrive_time?.setText("到店时间:" + item.getAPT_TIMESPAN())
            // An empty APT_TIMESPAN replaces the prefixed text written just above with the fixed
            // label.
            if (TextUtils.isEmpty(item.getAPT_TIMESPAN())) {
                helper?.tv_arrive_time?.setText("未到店")
                // Throws if the adapter was built with a null context. The same holds at the color
                // lookup below.
                helper?.tv_arrive_time?.setTextColor(ContextCompat.getColor(context!!, R.color.color_f7772c))
            } else {
                // Restores the layout's original colors, because a recycled row may still carry
                // the warning color from an earlier binding.
                helper?.let { it.tv_arrive_time.setTextColor(it.arriveTimeColors) }
            }
            val color = ContextCompat.getColor(context!!, R.color.color_273248)
            helper?.tv_call_subscribe?.setTextColor(color)
            helper?.tv_call_subscribe?.setBackgroundColor(Color.parseColor("#1A273248"))
            // Registers the child id with BaseQuickAdapter, so taps on it go to the adapter's
            // item-child click listener.
            helper?.addOnClickListener(R.id.tv_call_subscribe)
        }
    }

    companion object {
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var tv_type: TextView = view.findViewById(R.id.tv_type)
            var tv_call_subscribe: TextView = view.findViewById(R.id.tv_call_subscribe)
            var tv_subscribe_time: TextView = view.findViewById(R.id.tv_subscribe_time)
            var tv_arrive_time: TextView = view.findViewById(R.id.tv_arrive_time)
            var fl_device: FrameLayout = view.findViewById(R.id.fl_device)
            /**
             * Captured from the freshly inflated layout, before any binding changes the color.
             */
            val arriveTimeColors = tv_arrive_time.textColors
        }
    }
}
