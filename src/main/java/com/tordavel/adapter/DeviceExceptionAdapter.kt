/*
 * Lists device exception events in a BaseQuickAdapter, using a custom ViewHolder that looks up all
 * row views once when it is created. Each convert paints the device frame with a background from
 * ShapeUtils. It fills the status, time, description and device-type name from the event, and
 * wires the close button to the registered listener. Text colors come from the context passed to
 * the constructor, while the frame background uses the base adapter's mContext.
 */
package com.tordavel.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.Button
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

class DeviceExceptionAdapter(dataList:List<ExceptionEventModel.ResultBean>?, context:Context) :
    BaseQuickAdapter<ExceptionEventModel.ResultBean, DeviceExceptionAdapter.Companion.ViewHolder>(R.layout.exception_event_list_item, dataList) {
    private val context: Context = context

    /**
     * 异常记录点击监听
     */
    var mExceptionEventListener: ExceptionEventListener? = null

    companion object{
        /**
         * All seven views are looked up once here. The row layout must contain every id, or
         * initializing these non-null fields fails.
         */
        class ViewHolder(view:View): BaseViewHolder(view){
            lateinit var iv_device_logo: ImageView
            lateinit var fl_device: FrameLayout
            lateinit var tv_name: TextView
            lateinit var tv_device_status: TextView
            lateinit var tv_happen_time: TextView
            lateinit var tv_exception_desc: TextView
            lateinit var btn_close_exception: Button
            init {
                iv_device_logo = view.findViewById(R.id.iv_device_logo)
                fl_device = view.findViewById(R.id.fl_device)
                tv_name = view.findViewById(R.id.tv_name)
                tv_device_status = view.findViewById(R.id.tv_device_status)
                tv_happen_time = view.findViewById(R.id.tv_happen_time)
                tv_exception_desc = view.findViewById(R.id.tv_exception_desc)
                btn_close_exception = view.findViewById(R.id.btn_close_exception)
            }
        }
    }

    /**
     * This runs before the null check on item, so a null item still gets the frame background and
     * the close listener.
     */
    override fun convert(helper: ViewHolder?, item: ExceptionEventModel.ResultBean?) {
        helper?.fl_device?.background =  ShapeUtils.getBackgroundDrawable(mContext?: throw NullPointerException(), R.color.color_FF7766,
            DensityUtil.dip2px(MyApplication.mContext,2f))
        item?.let {
            var deviceName=""
            var status=""

            // An EA_STATUS of 0 shows 未关闭, and any other value, for example 1, shows 已关闭. Both
            // states get the same orange text and tinted background.
            if(item.EA_STATUS==0){
                //未关闭
                status="未关闭"
            }else{
                status="已关闭"
            }
            helper?.tv_device_status?.text=status
            var colorStatus = ContextCompat.getColor(context, R.color.color_f7772c)
            helper?.tv_device_status?.setTextColor(colorStatus)
            helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1AF7772C"))

            // 异常描述
            helper?.tv_exception_desc?.text = "异常描述 :" + it.EA_CONTENT

            // 发生时间
            helper?.tv_happen_time?.text = "发生时间 :" + it.CREATE_DATE

            // 异常名称
            deviceName = if(it.EA_TYPE==1){
                "相机配置异常"
            }else{
                "电脑主机配置异常"
            }
            // An EA_TYPE of 1 is named a camera configuration exception, and every other type is
            // named a host computer configuration exception.
            helper?.tv_name?.text=deviceName
        }


        // 关闭异常
        helper?.btn_close_exception?.setOnClickListener {
            // layoutPosition is read when the button is tapped, not at bind time, so the reported
            // index follows the row if items have shifted since it was bound.
            mExceptionEventListener?.onCloseExceptionClick(helper.layoutPosition)
        }
    }

    interface ExceptionEventListener {
        fun onCloseExceptionClick(position: Int)
    }
}
