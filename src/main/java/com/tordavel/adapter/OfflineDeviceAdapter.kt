/*
 * Binds device list entries to rows of a device list, filling one row per
 * DeviceListModel.ResultBean. The companion ViewHolder looks up the row's views once, and convert
 * then writes text, colours, icon and visibility into those views for each item it is given. Every
 * branch sets the same views, so a recycled row never keeps a colour or visibility from the item
 * it showed before.
 */
package com.tordavel.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.dz_jurisdiction.ShapeUtils

import http.http.datamodel.dz.DeviceListModel

/**
 * The list may be null. The context is kept to resolve colour resources each time a row is bound.
 */
class OfflineDeviceAdapter(
    dataList: ArrayList<DeviceListModel.ResultBean>?,
    private val context: Context
) : BaseQuickAdapter<DeviceListModel.ResultBean, OfflineDeviceAdapter.Companion.ViewHolder>(
    com.uhf.uhf.R.layout.device_list,
    dataList
) {

    /**
     * A null item returns without touching the row, so a reused row keeps whatever it last showed.
     */
    override fun convert(helper: Companion.ViewHolder?, item: DeviceListModel.ResultBean?) {
        if (null != item) {
            helper?.fl_device?.background =
                ShapeUtils.getBackgroundDrawable(context, R.color.color_77BEEB)
            helper?.tv_name?.text = item.r_NAME
            helper?.tv_device_ip?.text = "设备IP: ${item.ip}"
            helper?.tv_device_no?.text = "设备编号: ${item.r_NO}"
            helper?.tv_sub_object?.text = "所属对象: ${item.r_BELONGED_NAME}"
            helper?.tv_main_monitor?.text = "监控主机: ${item.r_MAIN_ENGINE_NAME}"

            // Only the exact string 离线 takes the orange branch. Any other value, null included,
            // falls to the green branch. Either way the raw value is shown as the status text.
            when (item.getIS_ONLINE()) {
                "离线" -> {
                    helper?.tv_device_status?.text = item.getIS_ONLINE()
                    helper?.tv_device_status?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.issue_orange
                        )
                    )
                    helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1AF7772C"))
                }
                else -> {
                    helper?.tv_device_status?.text = item.getIS_ONLINE()
                    helper?.tv_device_status?.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_22B288
                        )
                    )
                    helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1A22B288"))
                }
            }

            // Type 3 gets the computer icon and hides the two lines for owner and host. Every
            // other number, 0 included, is treated as the second kind of device.
            when (item.d_TYPE) {
                3 -> {
                    helper?.iv_device_logo?.setImageResource(R.drawable.ic_computer_icon)
                    helper?.tv_device_type?.text = "监控主机"
                    helper?.tv_sub_object?.visibility = View.GONE
                    helper?.tv_main_monitor?.visibility = View.GONE
                }
                else -> {
                    helper?.iv_device_logo?.setImageResource(R.drawable.ic_moniter_icon)
                    helper?.tv_device_type?.text = "非独立相机"
                    // Visibility is set back to VISIBLE because this row may earlier have bound a
                    // type 3 item that hid these views.
                    helper?.tv_sub_object?.visibility = View.VISIBLE
                    helper?.tv_main_monitor?.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        /**
         * Holds direct references to the row's child views, so convert does not search the layout
         * on each bind.
         */
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var fl_device: FrameLayout
            var iv_device_logo: ImageView
            var tv_name: TextView
            var tv_device_status: TextView
            var tv_device_type: TextView
            var tv_device_ip: TextView
            var tv_device_no: TextView
            var tv_sub_object: TextView
            var tv_main_monitor: TextView

            /**
             * The inflated layout must contain every one of these ids. A missing one makes
             * findViewById return null, and the non-null cast then throws when the holder is
             * built.
             */
            init {
                fl_device = view.findViewById(R.id.fl_device) as FrameLayout
                iv_device_logo = view.findViewById(R.id.iv_device_logo) as ImageView
                tv_name = view.findViewById(R.id.tv_name) as TextView
                tv_device_status = view.findViewById(R.id.tv_device_status) as TextView
                tv_device_ip = view.findViewById(R.id.tv_device_ip) as TextView
                tv_device_no = view.findViewById(R.id.tv_device_no) as TextView
                tv_sub_object = view.findViewById(R.id.tv_sub_object) as TextView
                tv_main_monitor = view.findViewById(R.id.tv_main_monitor) as TextView
                tv_device_type = view.findViewById(R.id.tv_device_type) as TextView
            }
        }
    }

}
