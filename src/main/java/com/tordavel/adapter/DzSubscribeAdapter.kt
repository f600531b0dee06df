/*
 * Binds appointment records into rows of dz_subscribe_list_item, covering five text views with
 * Broccoli skeleton placeholders before filling them with the record's fields. A map from each row
 * view to its own Broccoli controller lets a recycled row reuse the same controller on every
 * convert call. Each convert resets and re-adds the placeholders, shows them, and then writes the
 * text. The placeholders are removed only when the record has a non-empty CREATE_DATE.
 * onDestroyAdapter clears every controller and empties the map.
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
import com.tordavel.utils.DrawableUtils

import http.http.datamodel.dz.SubscribleModel

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.PlaceholderParameter

/**
 * The context passed in is used for the repair-type text color. Placeholder colors and the row
 * background use the base adapter's mContext instead.
 */
class DzSubscribeAdapter(dataList: List<SubscribleModel.ResultBean>?, private var context: Context):BaseQuickAdapter<SubscribleModel.ResultBean,DzSubscribeAdapter.Companion.ViewHolder>(R.layout.dz_subscribe_list_item, dataList) {
    override fun convert(helper: ViewHolder?, item: SubscribleModel.ResultBean?) {
        // Looks up this row view's controller. A null helper makes the key null, so the lookup
        // misses and the !! on the next store throws.
        var mBroccoli = mViewPlaceholderManager[helper?.itemView]
        if (mBroccoli == null) {
            mBroccoli = Broccoli()
            mViewPlaceholderManager[helper?.itemView!!] = mBroccoli
        }
        // A recycled row still holds the placeholders from its previous binding, so they are
        // cleared before the same five are added again.
        mBroccoli!!.removeAllPlaceholders()
        val color = mContext.resources.getColor(R.color.color_broccoli)
        // Only tv_carid, tv_subscribe_time, tv_arrive_time, tv_register and tv_time get
        // placeholders; tv_car_owner and tv_repair_type are written without one.
        mBroccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.tv_carid)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                .build())
        mBroccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.tv_subscribe_time)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                .build())
        mBroccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.tv_arrive_time)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                .build())
        mBroccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.tv_register)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                .build())
        mBroccoli.addPlaceholder(
            PlaceholderParameter.Builder()
                .setView(helper?.tv_time)
                .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
                .build())
        // Show the placeholders until the data is bound.
        mBroccoli.show()
        // With a null item nothing is written and the placeholders stay shown.
        if (item != null) {
            helper?.tv_repair_type?.setText(item.getAPT_CLASS())
            // This local color shadows the placeholder fill color declared above.
            val color = ContextCompat.getColor(context,R.color.color_273248)
            helper?.tv_repair_type?.setTextColor(color)
            // Parsed as ARGB, so the leading 1A is an alpha of 26 out of 255, a faint tint behind
            // the text.
            helper?.tv_repair_type?.setBackgroundColor(Color.parseColor("#1A273248"))
            helper?.tv_carid?.setText(item.getCAR_ID())
            helper?.tv_car_owner?.setText(item.getCUS_NAME())
            helper?.tv_arrive_time?.setText("到店时间:" + item.getARRIVE_DATE())
            helper?.tv_register?.setText("登记:" + item.getSERVICE_DESK_NAME())
            helper?.tv_time?.setText("登记:" + item.getCREATE_DATE())

            // Only a non-empty CREATE_DATE removes the skeleton and sets the background, the
            // appointment time and the arrival visibility. Otherwise a recycled row keeps those
            // three from its earlier binding.
            if (!TextUtils.isEmpty(item.getCREATE_DATE())) {
                mBroccoli.removeAllPlaceholders()
                // The 2f is converted from dp to pixels before it is passed to ShapeUtils.
                helper?.fl_device?.setBackground(ShapeUtils.getBackgroundDrawable(mContext!!, R.color.color_4cc4aa, DensityUtil.dip2px(MyApplication.mContext, 2f)))
                helper?.tv_subscribe_time?.setText("预约时间:" + item.getAPT_DATE())
                // Both branches set visibility and color, so a reused row never keeps the other
                // branch's state. INVISIBLE hides the arrival time but keeps its space in the
                // layout.
                if (TextUtils.isEmpty(item.getAPT_TIMESPAN())) {
                    helper?.tv_arrive_time?.visibility = View.INVISIBLE
                    helper?.tv_subscribe_time?.setTextColor(
                        ContextCompat.getColor(MyApplication.getAppContext(),
                            R.color.color_f7772c
                        )
                    )
                } else {
                    helper?.tv_arrive_time?.visibility = View.VISIBLE
                    helper?.tv_subscribe_time?.setTextColor(
                        ContextCompat.getColor(MyApplication.getAppContext(),
                            R.color.color_999999
                        )
                    )
                }
            }
        }
    }

    /**
     * Keyed by row view, one entry per view the adapter has bound. View does not override equals,
     * so entries match by instance.
     */
    private val mViewPlaceholderManager: HashMap<View, Broccoli> =
        HashMap()

    fun onDestroyAdapter() {
        if (mViewPlaceholderManager != null) {
            for (broccoli in mViewPlaceholderManager.values) {
                broccoli.removeAllPlaceholders()
            }
            mViewPlaceholderManager.clear()
        }
    }

    companion object {
        /**
         * Every view is looked up once when the holder is created. An id missing from the layout
         * makes findViewById return null, and assigning that to a non-null property throws.
         */
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var tv_carid: TextView = view.findViewById(R.id.tv_carid)
            var tv_car_owner: TextView = view.findViewById(R.id.tv_car_owner)
            var tv_repair_type: TextView = view.findViewById(R.id.tv_repair_type)
            var tv_subscribe_time: TextView = view.findViewById(R.id.tv_subscribe_time)
            var tv_arrive_time: TextView = view.findViewById(R.id.tv_arrive_time)
            var tv_register: TextView = view.findViewById(R.id.tv_register)
            var tv_time: TextView = view.findViewById(R.id.tv_time)
            var fl_device: FrameLayout = view.findViewById(R.id.fl_device)
        }
    }
}
