/*
 * Binds unpaid work-order rows into a list, one row per item. Each bind resets the row's frames,
 * draws skeleton placeholders over four text fields, and then lifts them only when the item has a
 * creation date. After that it fills in the status, plate and order fields. The from property and
 * a stored preference flag together decide whether the tv_count view appears, and setting from
 * rebinds every row.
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
import com.cyvevex.utils.SharePreferenceUtil
import com.evsavel.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.utils.DrawableUtils

import http.http.datamodel.dz.GetUnpaidOrderListModel

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.PlaceholderParameter

class DzNoSettlementWorkOrderListAdapter(data: List<GetUnpaidOrderListModel.ResultBean.SoListBean>?, private var context: Context) :
        BaseQuickAdapter<GetUnpaidOrderListModel.ResultBean.SoListBean, DzNoSettlementWorkOrderListAdapter.Companion.ViewHolder>(R.layout.dz_no_settlemment_workorder_list_item, data) {

    /**
     * Runs on every bind, so each visibility and colour set here overwrites what a recycled holder
     * showed for an earlier item.
     */
    override fun convert(helper: ViewHolder?, item: GetUnpaidOrderListModel.ResultBean.SoListBean?) {
        // Both frames start hidden on every bind and only the creation-date check below shows them
        // again. A recycled row therefore cannot keep them visible for an item without data.
        helper?.fl_device?.visibility = View.GONE
        helper?.fl_see_carid?.visibility = View.GONE

        // Skeleton placeholders stay visible until the item carries data
        var broccoli = mViewPlaceholderManager[helper!!.itemView]
        // There is one Broccoli per item view, kept in mViewPlaceholderManager keyed by itemView.
        // Rebinding the same view reuses its instance instead of creating a new one.
        if (broccoli == null) {
            broccoli = Broccoli()
            mViewPlaceholderManager[helper.itemView] = broccoli
        }
        // Placeholders are cleared before the four are added again, so repeated binds of one view
        // do not stack them.
        broccoli!!.removeAllPlaceholders()
        val color = mContext.resources.getColor(R.color.color_broccoli)
        broccoli!!
                .addPlaceholder(PlaceholderParameter.Builder()
                        .setView(helper?.tv_order_num)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                        .build()
                )
                .addPlaceholder(PlaceholderParameter.Builder()
                        .setView(helper?.tv_bussiness_type)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                        .build()
                )
                .addPlaceholder(PlaceholderParameter.Builder()
                        .setView(helper?.tv_money)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                        .build()
                )
                .addPlaceholder(PlaceholderParameter.Builder()
                        .setView(helper?.tv_consultant)
                        .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                        .build()
                )
                .show()

        // The creation date serves as the has-data signal. If item is null, item?.CREATE_DATE is
        // null, isEmpty returns true, and the placeholders and hidden frames stay as set above.
        if (!TextUtils.isEmpty(item?.CREATE_DATE)) {
            broccoli!!.removeAllPlaceholders()
            helper?.fl_device?.visibility = View.VISIBLE
            helper?.fl_see_carid?.visibility = View.VISIBLE
        }

        // These two backgrounds are applied on every bind, whether the item is null or not.
        helper?.fl_device?.background = ShapeUtils.getBackgroundDrawable(mContext!!,
                R.color.color_77BEEB, DensityUtil.dip2px(MyApplication.mContext, 2f))

        helper?.tv_count?.background = ShapeUtils.getBackgroundDrawable(mContext!!,
                R.color.color_f7772c, DensityUtil.dip2px(MyApplication.mContext, 2f))

        if(item != null) {
            helper?.tv_device_status?.text = item.PAYMENT_STATUS

            // Only the exact literal in the first branch shows the settle button. Any other value,
            // including null, takes the else branch and hides it.
            when (item.PAYMENT_STATUS) {
                "未结算" -> {
                    var color = ContextCompat.getColor(context, R.color.issue_orange)
                    helper?.tv_device_status?.setTextColor(color)
                    helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1AF7772C"))
                    helper?.fl_settle_btn?.visibility = View.VISIBLE
                }
                else -> {
                    var color = ContextCompat.getColor(context, R.color.color_22B282)
                    helper?.tv_device_status?.setTextColor(color)
                    helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1A22B282"))
                    helper?.fl_settle_btn?.visibility = View.GONE
                }
            }

            // A null or empty CAR_ID falls back to VIN. For example, CAR_ID "" with VIN "X1" shows
            // "X1".
            if(TextUtils.isEmpty(item.CAR_ID)){
                helper?.tv_carid?.text = item.VIN
            } else {
                helper?.tv_carid?.text = item.CAR_ID
            }
            // In a Kotlin string template a null field prints as the text "null" after the label.
            helper?.tv_order_num?.text = "单号：${item.SO_NO}"//工单号
            helper?.tv_bussiness_type?.text = "业务：${item.BIZ_TYPE_DESC}"//业务
            helper?.tv_money?.text = "金额：${item.SO_AMT}"//金额
            helper?.tv_consultant?.text = "开单：${item.USR_REAL_NAME}"//姓名
            helper?.tv_time?.text = item.CREATE_DATE

            var color = ContextCompat.getColor(context, R.color.color_6BABFF)
            helper?.tv_red_status?.setTextColor(color)
            helper?.tv_red_status?.text = item.RED_STATUS
            helper?.tv_red_status?.setBackgroundColor(Color.parseColor("#1A6BABFF"))
        }

        // These register tv_count and tv_carid as clickable children on every bind. Their taps go
        // to the item-child click listener that BaseQuickAdapter dispatches.
        helper?.addOnClickListener(R.id.tv_count)
        helper?.addOnClickListener(R.id.tv_carid)

        // This runs last, so its tv_count visibility overrides anything set earlier in the bind.
        showSatus(helper)
    }

    /**
     * tv_count shows only when from is exactly "bzm" or "BZM" and the stored flag is true. The
     * flag defaults to false when it is absent. Any other from value, such as "Bzm" or "", hides
     * it.
     */
    private fun showSatus(helper: ViewHolder?) {
        val isShow: Boolean = SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.FaMark", false) as Boolean
        when (from) {
            "bzm" -> {
                if (isShow) {
                    helper?.tv_count?.visibility = View.VISIBLE
                } else {
                    helper?.tv_count?.visibility = View.GONE
                }
            }
            "BZM" -> {
                if (isShow) {
                    helper?.tv_count?.visibility = View.VISIBLE
                } else {
                    helper?.tv_count?.visibility = View.GONE
                }
            }
            else -> helper?.tv_count?.visibility = View.GONE
        }
    }

    /**
     * Assigning from calls notifyDataSetChanged, which rebinds every row so showSatus reapplies
     * tv_count visibility. The default "" keeps tv_count hidden.
     */
    var from: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {

        /**
         * All twelve views are looked up once per holder in init, so convert reads cached fields
         * instead of searching the layout on each bind.
         */
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var tv_carid: TextView
            var fl_device: FrameLayout
            var fl_settle_btn: FrameLayout
            var tv_device_status: TextView
            var tv_order_num: TextView
            var tv_bussiness_type: TextView
            var tv_money: TextView
            var tv_consultant: TextView
            var tv_time: TextView
            var tv_count: TextView
            var fl_see_carid: FrameLayout
            var tv_red_status: TextView

            init {
                tv_carid = view.findViewById(R.id.tv_carid)
                fl_device = view.findViewById(R.id.fl_device)
                fl_settle_btn = view.findViewById(R.id.fl_settle_btn)
                tv_device_status = view.findViewById(R.id.tv_device_status)
                tv_order_num = view.findViewById(R.id.tv_order_num)
                tv_bussiness_type = view.findViewById(R.id.tv_bussiness_type)
                tv_money = view.findViewById(R.id.tv_money)
                tv_consultant = view.findViewById(R.id.tv_consultant)
                tv_time = view.findViewById(R.id.tv_time)
                tv_count = view.findViewById(R.id.tv_count)
                fl_see_carid = view.findViewById(R.id.fl_see_carid)
                tv_red_status = view.findViewById(R.id.tv_red_status)
            }
        }
    }

    /**
     * The map holds item views and their Broccoli instances for the adapter's lifetime. It grows
     * with the number of distinct views the list creates, not with the number of items.
     */
    private val mViewPlaceholderManager = HashMap<View, Broccoli>()
}
