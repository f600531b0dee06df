/*
 * Renders one vehicle row per ResultBean. Each row shows the plate, or the VIN when there is no
 * plate, plus a car-type badge, park hours, a photo loaded with Glide, and either entry or exit
 * gate and time depending on type. Broccoli placeholder rectangles cover five views of a row. They
 * are tracked per item view in a map, so a recycled view reuses its Broccoli instance. The
 * placeholders are removed in the same bind when the item has a GPM_ID. onDestroyAdapter strips
 * all placeholders and empties the map.
 */
package com.tordavel.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.bumptech.glide.Glide
import com.evsavel.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.utils.DrawableUtils

import http.http.datamodel.intelligentgate.GetParkGetPageListBean.ResultBean

import java.util.HashMap

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.PlaceholderParameter

class DzVehicleInfoAdapter(
    dataList: List<ResultBean>?,
    private var context: Context
) :
    BaseQuickAdapter<ResultBean, DzVehicleInfoAdapter.Companion.ViewHolder>(
        R.layout.dz_vehicleinfo_list_item,
        dataList
    ) {

    /**
     * The map is keyed by item view, so it holds one entry per distinct row view created, and
     * entries stay until onDestroyAdapter.
     */
    private val mViewPlaceholderManager = HashMap<View, Broccoli>()
    /**
     * With 1, a row shows the entry gate, the entry time and the stay time. With 2, it shows the
     * exit gate and exit time and hides the stay time. With any other value, those three views
     * keep their previous text and visibility.
     */
    var type = 1

    override fun convert(helper: ViewHolder?, item: ResultBean?) {

        // The badge background is reset on every bind to a rectangle with 2dp rounded corners.
        helper?.tv_status?.background =
            ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_1A273248, DensityUtil.dip2px(MyApplication.mContext, 2f))

        // Looking up by itemView lets a recycled row view keep using the Broccoli created for it.
        var broccoli = mViewPlaceholderManager[helper?.itemView]
        if (broccoli == null) {
            broccoli = Broccoli()
            mViewPlaceholderManager[helper?.itemView!!] = broccoli
        }
        // Clearing first stops placeholders from piling up each time the same view is bound again.
        broccoli.removeAllPlaceholders()
        // Add a rectangle shape placeholder then
        val mColor = mContext.resources.getColor(R.color.color_broccoli);
        broccoli
            .addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(helper?.iv_car_img)
                    .setDrawable(
                        DrawableUtils.createRectangleDrawable(
                            mColor,
                            0f
                        )
                    )
                    .build()
            )
        broccoli
            .addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(helper?.tv_stay_time)
                    .setDrawable(
                        DrawableUtils.createRectangleDrawable(
                            mColor,
                            0f
                        )
                    )
                    .build()
            )
        broccoli
            .addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(helper?.tv_time)
                    .setDrawable(
                        DrawableUtils.createRectangleDrawable(
                            mColor,
                            0f
                        )
                    )
                    .build()
            )
        broccoli
            .addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(helper?.tv_enter_shop_gate)
                    .setDrawable(
                        DrawableUtils.createRectangleDrawable(
                            mColor,
                            0f
                        )
                    )
                    .build()
            )
        broccoli
            .addPlaceholder(
                PlaceholderParameter.Builder()
                    .setView(helper?.tv_carid)
                    .setDrawable(
                        DrawableUtils.createRectangleDrawable(
                            mColor,
                            0f
                        )
                    )
                    .build()
            )
        // Draws the placeholder rectangles over the five registered views.
        broccoli.show()
        // When GPM_ID is non-empty, the placeholders are removed right away in the same bind. They
        // therefore stay visible only for a null item or one without a GPM_ID.
        if (!TextUtils.isEmpty(item?.getGPM_ID())) {
            broccoli.removeAllPlaceholders()
        }

        if (item != null) {
            // An empty CAR_ID falls back to the VIN for the plate text.
            if (!TextUtils.isEmpty(item.getCAR_ID())) {
                helper?.tv_carid?.text = item.getCAR_ID()
            } else {
                helper?.tv_carid?.text = item.getVIN()
            }
            // The badge is hidden for an empty type name or either of the two fixed labels. Its
            // text is still set below in every case.
            if (TextUtils.isEmpty(item.getCAR_TYPE_NAME())
                || item.getCAR_TYPE_NAME().equals("客户车辆")
                || item.getCAR_TYPE_NAME().equals("未知")
            ) {
                helper?.tv_status?.visibility = View.GONE
            } else {
                helper?.tv_status?.visibility = View.VISIBLE
            }

            helper?.tv_status?.text = item.getCAR_TYPE_NAME()
            // String.valueOf turns the park-hours value into text, whatever its type.
            helper?.tv_stay_time?.text = java.lang.String.valueOf(item.getNEW_PARK_HOURS())
            // The same placeholder drawable is shown while the image loads and if the load fails.
            Glide.with(mContext).load(item.getFILE_URL())
                .placeholder(R.drawable.bz_placeholder)
                .error(R.drawable.bz_placeholder)
                .into(helper?.iv_car_img)
            // type is read on every bind, so changing it and then refreshing the adapter switches
            // rows between the entry and exit layouts.
            if (type == 1) {
                helper?.tv_enter_shop_gate?.text = "进场：" + item.getGAT_NAME()
                helper?.tv_time?.text = "时间：" + item.getIN_DATE()
                helper?.tv_stay_time?.visibility = View.VISIBLE
            } else if (type == 2) {
                helper?.tv_enter_shop_gate?.text = "离场：" + item.getOUT_GAT_NAME()
                helper?.tv_time?.text = "时间：" + item.getOUT_DATE_DESC()
                helper?.tv_stay_time?.visibility = View.GONE
            }
        }
        // Registers the car photo as a child click target, so BaseQuickAdapter reports taps on it
        // to its item-child click listener.
        helper?.addOnClickListener(R.id.iv_car_img)
    }

    companion object {
        /**
         * The six child views are looked up once per holder.
         */
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var tv_stay_time = view.findViewById<TextView>(R.id.tv_stay_time)
            var tv_time = view.findViewById<TextView>(R.id.tv_time)
            var tv_enter_shop_gate = view.findViewById<TextView>(R.id.tv_enter_shop_gate)
            var tv_carid = view.findViewById<TextView>(R.id.tv_carid)
            var tv_status = view.findViewById<TextView>(R.id.tv_status)
            var iv_car_img = view.findViewById<ImageView>(R.id.iv_car_img)
        }
    }

    /**
     * Removes placeholders from every tracked row and empties the map. Later binds would create
     * fresh Broccoli instances as needed.
     */
    fun onDestroyAdapter(){
        if (mViewPlaceholderManager != null) {
            for(item in mViewPlaceholderManager.values){
                item.removeAllPlaceholders()
            }
            mViewPlaceholderManager.clear()
        }
    }
}
