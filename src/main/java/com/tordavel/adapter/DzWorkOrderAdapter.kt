/*
 * Binds after-sale work-order records to list rows through BaseQuickAdapter's convert callback.
 * Each bind first shows skeleton placeholders on the row's text views, and drops them once the
 * record has a creation date. It then fills in text, status colours and visibility from the
 * record. Two action views are shown or hidden last by showSatus, using the `from` field and two
 * boolean preference flags. Setting `from` rebinds every row, so the flags and the source are
 * checked again.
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

import http.http.datamodel.dz.AfterSaleModel

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.PlaceholderParameter

class DzWorkOrderAdapter(dataList: List<AfterSaleModel.ResultBean.SoListBean>?, private val context: Context) :
    BaseQuickAdapter<AfterSaleModel.ResultBean.SoListBean, DzWorkOrderAdapter.Companion.ViewHolder>(R.layout.dzworkorder_list_item, dataList) {
    /**
     * The setter calls notifyDataSetChanged so every bound row runs convert again and picks up the
     * new value. Only "BZM" or "bzm" can reveal the action views; the default empty string hides
     * them.
     */
    var from: String = ""
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        /**
         * All child views are looked up once when the holder is created, so each bind reuses these
         * fields instead of searching the layout again.
         */
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var tv_carid: TextView
            var tv_settle_time: TextView
            var tv_settler: TextView
            var fl_device: FrameLayout
            var fl_settle_btn: FrameLayout
            var fl_settlement: FrameLayout
            var tv_device_status: TextView
            var tv_order_num: TextView
            var tv_bussiness_type: TextView
            var tv_money: TextView
            var tv_consultant: TextView
            var tv_time: TextView
            var tv_count: TextView
            var fl_see_carid: FrameLayout
            var fl_order_confirmchargeagainst: FrameLayout
            var fl_order_confirmchargeagainst_tv_count: TextView

            init {
                tv_carid = view.findViewById(R.id.tv_carid)
                tv_settle_time = view.findViewById(R.id.tv_settle_time)
                tv_settler = view.findViewById(R.id.tv_settler)
                fl_device = view.findViewById(R.id.fl_device)
                fl_settle_btn = view.findViewById(R.id.fl_settle_btn)
                fl_settlement = view.findViewById(R.id.fl_settlement)

                tv_device_status = view.findViewById(R.id.tv_device_status)
                tv_order_num = view.findViewById(R.id.tv_order_num)
                tv_bussiness_type = view.findViewById(R.id.tv_bussiness_type)
                tv_money = view.findViewById(R.id.tv_money)
                tv_consultant = view.findViewById(R.id.tv_consultant)
                tv_time = view.findViewById(R.id.tv_time)
                tv_count = view.findViewById(R.id.tv_count)
                fl_see_carid = view.findViewById(R.id.fl_see_carid)
                fl_order_confirmchargeagainst = view.findViewById(R.id.fl_order_confirmchargeagainst)
                fl_order_confirmchargeagainst_tv_count = view.findViewById(R.id.fl_order_confirmchargeagainst_tv_count)
            }
        }
    }

    /**
     * Keyed by row view, so a recycled view reuses its Broccoli instance. This class never removes
     * entries, so the map grows with the number of holders created.
     */
    private val mViewPlaceholderManager = HashMap<View, Broccoli>()
    override fun convert(helper: ViewHolder?, item: AfterSaleModel.ResultBean.SoListBean?) {
        // Reset to GONE on every bind because a recycled row may still be VISIBLE from the record
        // it showed before.
        helper?.fl_device?.visibility = View.GONE
        helper?.fl_see_carid?.visibility = View.GONE

        // Skeleton placeholders stay visible until the item carries a creation date
        var broccoli = mViewPlaceholderManager[helper?.itemView]
        if (broccoli == null) {
            broccoli = Broccoli()
            mViewPlaceholderManager[helper!!.itemView] = broccoli
        }
        // Clearing before adding keeps a reused Broccoli from stacking a second set of
        // placeholders on the same views.
        broccoli.removeAllPlaceholders()
        val color = mContext.resources.getColor(R.color.color_broccoli)
        broccoli.addPlaceholder(
                PlaceholderParameter.Builder()
                    ?.setView(helper?.tv_order_num)
                    ?.setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                    ?.build()
        )
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                ?.setView(helper?.tv_bussiness_type)
                ?.setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                ?.build()
        )
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                ?.setView(helper?.tv_money)
                ?.setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                ?.build()
        )
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                ?.setView(helper?.tv_consultant)
                ?.setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                ?.build()
        )
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                ?.setView(helper?.tv_settler)
                ?.setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                ?.build()
        )
        broccoli.show()
        // Example: CREATE_DATE null or "" leaves the five placeholders shown and the two frames
        // hidden. "2020-01-01" clears the placeholders and shows both frames.
        if (!TextUtils.isEmpty(item?.CREATE_DATE)) {
            broccoli.removeAllPlaceholders()
            helper?.fl_device?.visibility = View.VISIBLE
            helper?.fl_see_carid?.visibility = View.VISIBLE
        }

        // Rounded backgrounds are rebuilt on every bind, with a 2dp radius converted to pixels for
        // the current screen density.
        helper?.fl_device?.background = ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_77BEEB, DensityUtil.dip2px(MyApplication.mContext, 2f))
        helper?.tv_count?.background = ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_f7772c, DensityUtil.dip2px(MyApplication.mContext, 2f))
        helper?.fl_order_confirmchargeagainst_tv_count?.background = ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_6BABFF, DensityUtil.dip2px(MyApplication.mContext, 2f))
        item?.let {
            helper?.tv_device_status?.text = item.PAYMENT_STATUS
            // The match is an exact string comparison with the literal below. Any other value,
            // including null, takes the else branch.
            when (item.PAYMENT_STATUS) {
                "未结算" -> {
                    // The settle button and the settlement frame are mutually exclusive. This
                    // branch shows the button and hides the settlement details.
                    val colorUnsetteled = ContextCompat.getColor(context, R.color.issue_orange)
                    helper?.tv_device_status?.setTextColor(colorUnsetteled)
                    // Color.parseColor reads this as an ARGB hex string, giving a translucent tint
                    // of the label's text colour.
                    helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1AF7772C"))
                    helper?.fl_settlement?.visibility = View.GONE
                    helper?.fl_settle_btn?.visibility = View.VISIBLE
                }
                else -> {
                    val colorSetteled = ContextCompat.getColor(context, R.color.color_22B282)
                    helper?.tv_device_status?.setTextColor(colorSetteled)
                    helper?.tv_device_status?.setBackgroundColor(Color.parseColor("#1A22B282"))
                    helper?.fl_settlement?.visibility = View.VISIBLE
                    helper?.fl_settle_btn?.visibility = View.GONE
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so either one falls back to showing the
            // VIN.
            if (TextUtils.isEmpty(item.CAR_ID)) {
                helper?.tv_carid?.text = item.VIN
            } else {
                helper?.tv_carid?.text = item.CAR_ID
            }
            helper?.tv_order_num?.text = "单号：" + item.SO_NO
            helper?.tv_bussiness_type?.text = "业务：" + item.BIZ_TYPE_DESC
            helper?.tv_money?.text = "金额：" + item.SO_AMT
            helper?.tv_consultant?.text = "开单：" + item.USR_REAL_NAME
            helper?.tv_time?.text = item.CREATE_DATE
            helper?.tv_settler?.text = "结算：" + item.PAYMENT_HANDLER_NAME
            helper?.tv_settle_time?.text = item.PAYMENT_DATE
            // This controls only the outer frame. The count view inside it is shown or hidden
            // separately by showSatus, so it appears only when both allow it.
            if (item.isVISIBLE_VERIFY){
                helper?.fl_order_confirmchargeagainst?.visibility = View.VISIBLE
            }else{
                helper?.fl_order_confirmchargeagainst?.visibility = View.GONE
            }
        }
        // Registering child clicks lets the adapter's item-child click listener receive taps on
        // these three views together with the row position.
        helper?.addOnClickListener(R.id.tv_count)
        helper?.addOnClickListener(R.id.tv_carid)
        helper?.addOnClickListener(R.id.fl_order_confirmchargeagainst_tv_count)
        // Runs after the record is bound because it alone sets visibility for tv_count and the
        // confirm count view. It can do this even when item is null.
        showSatus(helper)
    }



    /**
     * Both flags are read from SharePreferenceUtil on every bind, with false as the default when
     * the key is absent. A changed flag therefore shows up on the next rebind.
     */
    private fun showSatus(helper: ViewHolder?, ) {
        val isCanusebcc =
            SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.FaMark", false) as Boolean
        val isCanRightManage =
            SharePreferenceUtil.get(MyApplication.getContext(), "App.IntelligentGate.ConfirmChargeAgainst", false) as Boolean
        // Example: from = "bzm", FaMark true and ConfirmChargeAgainst false shows tv_count and
        // hides the confirm count view. With from = "" both stay hidden, whatever the flags are.
        when (from) {
            "BZM", "bzm" -> {
                if (isCanusebcc) {
                    helper?.tv_count?.visibility = View.VISIBLE
                } else {
                    helper?.tv_count?.visibility = View.GONE
                }
                if (isCanRightManage){
                    helper?.fl_order_confirmchargeagainst_tv_count?.visibility = View.VISIBLE
                }else{
                    helper?.fl_order_confirmchargeagainst_tv_count?.visibility = View.GONE
                }
            }
            else -> {
                helper?.tv_count?.visibility = View.GONE
                helper?.fl_order_confirmchargeagainst_tv_count?.visibility = View.GONE
            }
        }

    }

}
