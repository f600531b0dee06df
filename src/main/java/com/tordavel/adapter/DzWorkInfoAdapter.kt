/*
 * Fills each row of a work-order list with one SoListBean. convert writes the order number,
 * business type, amount, creator, creation time and settlement fields into views that the
 * ViewHolder looked up once, then styles the status badge by payment status. An unsettled order
 * gets an orange badge and hides the settler and settlement time, while every other status gets a
 * green badge and shows them. Both branches set visibility explicitly because rows are recycled
 * and would otherwise keep the previous order's state.
 */
package com.tordavel.adapter

import android.content.Context
import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.dz_jurisdiction.ShapeUtils
import http.http.datamodel.dz.DzWorkOrderModel

class DzWorkInfoAdapter(dataList: List<DzWorkOrderModel.ResultBean.SoListBean>?, context: Context) : BaseQuickAdapter<DzWorkOrderModel.ResultBean.SoListBean, DzWorkInfoAdapter.Companion.ViewHolder>(R.layout.dz_orderinfo_list_item, dataList) {

    /**
     * Kept apart from the base class's mContext and used only to resolve the badge text colors.
     */
    private var context: Context = context

    override fun convert(helper: ViewHolder?, item: DzWorkOrderModel.ResultBean.SoListBean?) {
        // Runs even when item is null, and mContext!! throws if the base adapter's context is
        // null.
        helper?.fl_device?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_77BEEB, DensityUtil.dip2px(MyApplication.mContext, 2f)))

        // A null item leaves the text of a recycled row as it was.
        item?.let { it ->
            helper?.tv_device_status?.text = it.paymenT_STATUS
            helper?.tv_carid?.text = it.sO_NO
            // String templates print the word null when a field is null, so the label prefixes
            // still show.
            helper?.tv_order_num?.text = "业务: ${it.biZ_TYPE_DESC}"
            helper?.tv_money?.text = "金额: ${it.sO_AMT}"
            helper?.tv_cpenorder?.text = "开单: ${it.usR_REAL_NAME}"
            helper?.tv_open_order_time?.text = it.creatE_DATE
            helper?.tv_settler?.text = "结算: ${it.paymenT_HANDLER_NAME}"
            helper?.tv_settle_time?.text = it.paymenT_DATE

            // This is an exact match on the status text, so null or any other value falls to the
            // green branch.
            when (it.paymenT_STATUS) {
                "未结算" -> {
                    val colorId = ContextCompat.getColor(context, R.color.issue_orange)
                    helper?.tv_device_status?.setTextColor(colorId)
                    helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1AF7772C"))
                    helper?.tv_settler?.visibility = View.GONE
                    helper?.tv_settle_time?.visibility = View.GONE
                }
                else -> {
                    val colorId = ContextCompat.getColor(context, R.color.color_22B282)
                    helper?.tv_device_status?.setTextColor(colorId)
                    helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1A22B282"))
                    helper?.tv_settler?.visibility = View.VISIBLE
                    helper?.tv_settle_time?.visibility = View.VISIBLE
                }
            }
        }

        // Registers tv_count as a child click target, so the adapter's item-child click listener
        // receives taps on it.
        helper?.addOnClickListener(R.id.tv_count)
    }

    companion object {

        class ViewHolder(view: View) : BaseViewHolder(view) {
            var fl_device: FrameLayout = view.findViewById(R.id.fl_device)
            var tv_device_status: TextView = view.findViewById(R.id.tv_device_status)
            var tv_carid: TextView = view.findViewById(R.id.tv_carid)
            var tv_order_num: TextView = view.findViewById(R.id.tv_order_num)
            var tv_money: TextView = view.findViewById(R.id.tv_money)
            var tv_cpenorder: TextView = view.findViewById(R.id.tv_cpenorder)
            var tv_open_order_time: TextView = view.findViewById(R.id.tv_open_order_time)
            var tv_settler: TextView = view.findViewById(R.id.tv_settler)
            var tv_settle_time: TextView = view.findViewById(R.id.tv_settle_time)
        }
    }

}
