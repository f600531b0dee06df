/*
 * Binds parking-coupon result beans into list rows for a BaseQuickAdapter. For each row, convert
 * first masks five views with Broccoli placeholders, keeping one Broccoli per item view in a map.
 * It clears the placeholders once the item carries a CREATE_DATE. It then sets the icon, colours
 * and texts from the coupon type, and picks the status badge, rest-time visibility and greyed
 * style from c_STATUS_NAME. onDestroyAdapter strips every stored placeholder and empties the map.
 */
package com.tordavel.adapter

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.utils.DrawableUtils
import com.tordavel.utils.TintUtils

import http.http.datamodel.intelligentgate.GateCouponListBean

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.PlaceholderParameter

/**
 * 停车券列表
 */
class StopCarTicketAdapter(dataList: List<GateCouponListBean.ResultBean>?) :
    BaseQuickAdapter<GateCouponListBean.ResultBean, StopCarTicketAdapter.Companion.ViewHolder>(
        R.layout.stopcar_ticket_list_item,
        dataList
    ) {
    var type = 0
        set(value) {
            field = value
            // Every row rebinds after type changes.
            notifyDataSetChanged()
        }
    companion object {
        /**
         * All row views are looked up once in the constructor. The row layout must therefore
         * contain each of these ids, or assigning the null result to these non-null properties
         * throws.
         */
        class ViewHolder(v: View) : BaseViewHolder(v) {
            var flIconBg: FrameLayout = v.findViewById(R.id.fl_icon_bg)
            var tvRestTime: TextView = v.findViewById(R.id.tv_rest_time)
            var ivIcon: ImageView = v.findViewById(R.id.iv_icon)
            var tvType: TextView = v.findViewById(R.id.tv_type)
            var tvCarIdMobile: TextView = v.findViewById(R.id.tv_carId_mobile)
            var tvValidDate: TextView = v.findViewById(R.id.tv_valid_date)
            var ivStatus: ImageView = v.findViewById(R.id.iv_status)
        }
    }

    /**
     * Keyed by item view, so a recycled row reuses its own Broccoli instead of getting a new one.
     * Entries stay until onDestroyAdapter clears them.
     */
    private val mViewPlaceholderManager = hashMapOf<View, Broccoli>()

    override fun convert(helper: ViewHolder?, item: GateCouponListBean.ResultBean?) {
        // Get-or-create: the first bind of a view makes its Broccoli, and later binds of the same
        // view find it. The !! below throws if helper is null.
        var broccoli = mViewPlaceholderManager[helper?.itemView]
        if (broccoli == null) {
            broccoli = Broccoli()
            mViewPlaceholderManager[helper?.itemView!!] = broccoli
        }
        // Clears whatever the previous bind of this recycled view added, so the five placeholders
        // below are not stacked on top of old ones.
        broccoli.removeAllPlaceholders()

        // One flat colour with corner radius 0 is shared by all five rectangle placeholders.
        val color = mContext.resources.getColor(R.color.color_broccoli)
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.tvType)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0F))
                .build()
        )
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.tvRestTime)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0F))
                .build()
        )
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.tvCarIdMobile)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0F))
                .build()
        )
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.flIconBg)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0F))
                .build()
        )
        broccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.tvValidDate)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0F))
                .build()
        )
        broccoli.show()
        // The placeholders stay only while CREATE_DATE is null or empty. The texts below are still
        // written in that case, but remain covered by the placeholders.
        if (!TextUtils.isEmpty(item?.CREATE_DATE)) {
            broccoli.removeAllPlaceholders()
        }
        item?.let {
            // A c_TYPE of 1 gets the blue background, the release icon and the light blue type
            // colour. Any other value gets the park-token style.
            if (it.c_TYPE == 1) {
                helper?.flIconBg?.setBackgroundResource(R.drawable.dz_blue_round_bg)
                helper?.ivIcon?.setImageResource(R.drawable.ic_dz_elc_release)
                helper?.tvType?.setTextColor(Color.parseColor("#77BEEB"))
            } else {
                helper?.flIconBg?.setBackgroundResource(R.drawable.dz_round_bg)
                helper?.ivIcon?.setImageResource(R.drawable.ic_elc_park_token)
                helper?.tvType?.setTextColor(Color.parseColor("#4CC4AA"))
            }
            // Reset to black on every bind, because the status branches below turn this text grey
            // and a recycled view would otherwise keep that grey.
            helper?.tvCarIdMobile?.setTextColor(
                ContextCompat.getColor(
                    MyApplication.getAppContext(),
                    R.color.black_33
                )
            )
            helper?.tvType?.text = it.c_NAME ?: ""

            // With car id A1 and mobile 555 the text reads A1(555). With an empty or null mobile
            // it is just A1.
            if (TextUtils.isEmpty(it.c_OWNER_MOBILE)) {
                helper?.tvCarIdMobile?.text = it.c_OWNER_CAR_ID ?: ""
            } else {
                helper?.tvCarIdMobile?.text = (it.c_OWNER_CAR_ID ?: "") + "(" + (it.c_OWNER_MOBILE
                    ?: "") + ")"
            }
            // Null dates become empty strings, so a coupon with neither date shows the prefix
            // followed by a lone dash.
            helper?.tvValidDate?.text = "有效期:" + (it.BDATE ?: "") + "-" + (it.EDATE ?: "")
            helper?.tvRestTime?.text = "剩" + it.dayNum
            // Compared as a string. Only 0, -1 and 1 grey out the row; any other value keeps the
            // colours set above and shows the remaining-days text.
            when (it.c_STATUS_NAME) {
                "0" -> {
                    // Status 0 shows the used badge in place of the remaining-days text.
                    helper?.ivStatus?.visibility = View.VISIBLE
                    helper?.tvRestTime?.visibility = View.GONE
                    helper?.ivStatus?.setImageResource(R.drawable.ic_dz_cardbag_used)
                    helper?.tvType?.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getAppContext(),
                            R.color.color_999999
                        )
                    )
                    helper?.tvCarIdMobile?.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getAppContext(),
                            R.color.color_999999
                        )
                    )
                    // Replaces the background chosen by c_TYPE with the blue round shape tinted
                    // grey, so greyed rows look alike whatever their type.
                    val drawable = TintUtils.modifyDrawableColor(
                        MyApplication.getAppContext(),
                        R.drawable.dz_blue_round_bg, ContextCompat.getColor(
                            MyApplication.getAppContext(),
                            R.color.color_cccccc
                        )
                    )
                    helper?.flIconBg?.setBackgroundDrawable(drawable)
                }
                "-1" -> {
                    // Status -1 hides both the remaining-days text and the badge.
                    helper?.tvRestTime?.visibility = View.GONE
                    helper?.ivStatus?.visibility = View.GONE
                    helper?.ivStatus?.setImageResource(R.drawable.ic_dz_cardbag_unvalid)
                    helper?.tvType?.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getAppContext(),
                            R.color.color_999999
                        )
                    )
                    helper?.tvCarIdMobile?.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getAppContext(),
                            R.color.color_999999
                        )
                    )
                    val drawable = TintUtils.modifyDrawableColor(
                        MyApplication.getAppContext(),
                        R.drawable.dz_blue_round_bg, ContextCompat.getColor(
                            MyApplication.getAppContext(),
                            R.color.color_cccccc
                        )
                    )
                    helper?.flIconBg?.setBackgroundDrawable(drawable)
                }
                "1" -> {
                    helper?.tvRestTime?.visibility = View.GONE
                    // Status 1 shows the invalid badge and hides the remaining-days text.
                    helper?.ivStatus?.visibility = View.VISIBLE
                    helper?.ivStatus?.setImageResource(R.drawable.ic_dz_cardbag_unvalid)
                    helper?.tvType?.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getAppContext(),
                            R.color.color_999999
                        )
                    )
                    helper?.tvCarIdMobile?.setTextColor(
                        ContextCompat.getColor(
                            MyApplication.getAppContext(),
                            R.color.color_999999
                        )
                    )
                    val drawable = TintUtils.modifyDrawableColor(
                        MyApplication.getAppContext(),
                        R.drawable.dz_blue_round_bg, ContextCompat.getColor(
                            MyApplication.getAppContext(),
                            R.color.color_cccccc
                        )
                    )
                    helper?.flIconBg?.setBackgroundDrawable(drawable)
                }
                else -> {
                    // Any other status must restore both visibilities, since this row may have
                    // been recycled from a greyed one.
                    helper?.ivStatus?.visibility = View.GONE
                    helper?.tvRestTime?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 移除所有占位图
     */
    fun onDestroyAdapter() {
        if (mViewPlaceholderManager != null) {
            // Strips the placeholders from every view this adapter has ever bound, then drops all
            // views from the map.
            for (broccoli in mViewPlaceholderManager.values) {
                broccoli.removeAllPlaceholders()
            }
            mViewPlaceholderManager.clear()
        }
    }
}
