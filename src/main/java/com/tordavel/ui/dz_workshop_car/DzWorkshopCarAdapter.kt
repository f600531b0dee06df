/*
 * Binds workshop car list rows for a RecyclerView through BaseQuickAdapter, showing each car's
 * plate or VIN, type label, park hours, workshop, entry time and photo. Each row view gets its own
 * Broccoli skeleton, kept in a map keyed by the item view. Each bind rebuilds that skeleton and
 * then removes it if the item has a GPM_ID. Call onDestroyAdapter when the list is torn down to
 * clear every skeleton and drop the map's view references.
 */
package com.tordavel.ui.dz_workshop_car

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.bumptech.glide.Glide
import com.evsavel.utils.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.utils.DrawableUtils

import http.http.datamodel.GetWorkShopCarListModel

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.PlaceholderParameter

class DzWorkshopCarAdapter(
    dataList: List<GetWorkShopCarListModel.ResultBean>?,
    private var context: Context
) :
    BaseQuickAdapter<GetWorkShopCarListModel.ResultBean, DzWorkshopCarAdapter.Companion.ViewHolder>(
        R.layout.dz_workshop_list_item,
        dataList
    ) {

    companion object {
        /**
         * Looks up each child view once by id when the holder is created, so later binds of a
         * recycled row reuse these references.
         */
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var tv_stay_time: TextView
            var tv_time: TextView
            var tv_enter_shop_gate: TextView
            var tv_carid: TextView
            var tv_status: TextView
            var iv_car_img: ImageView
            var dz_workshop_list_item_root:LinearLayout
            init {
                tv_stay_time = view.findViewById(R.id.tv_stay_time)
                tv_time = view.findViewById(R.id.tv_time)
                tv_enter_shop_gate = view.findViewById(R.id.tv_enter_shop_gate)
                tv_carid = view.findViewById(R.id.tv_carid)
                tv_status = view.findViewById(R.id.tv_status)
                iv_car_img = view.findViewById(R.id.iv_car_img)
                dz_workshop_list_item_root = view.findViewById(R.id.dz_workshop_list_item_root)
            }
        }
    }

    /**
     * Holds one Broccoli per row view. Entries are added lazily in convert and stay until
     * onDestroyAdapter, so recycled views reuse theirs.
     */
    private val mViewPlaceholderManager = HashMap<View, Broccoli>()

    override fun convert(helper: ViewHolder?, item: GetWorkShopCarListModel.ResultBean?) {
        helper?.tv_status?.setBackground(
            ShapeUtils.getBackgroundDrawable(
                mContext!!,
                R.color.color_5FA5FF,
                DensityUtil.dip2px(MyApplication.mContext, 2f)
            )
        )
        // Skeleton placeholders per item view; cleared once the item has an id
        var mPlaceholderView = mViewPlaceholderManager[helper?.itemView]
        if (mPlaceholderView == null) {
            mPlaceholderView = Broccoli()
            mViewPlaceholderManager[helper?.itemView!!] = mPlaceholderView
        }
        // Clears earlier placeholders before adding new ones, so binding the same recycled view
        // again does not stack duplicates.
        mPlaceholderView.removeAllPlaceholders()
        val color = this.mContext.resources.getColor(R.color.color_broccoli)
        mPlaceholderView.addPlaceholder(PlaceholderParameter.Builder()
            .setView(helper?.iv_car_img)
            .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
            .build())
        mPlaceholderView.addPlaceholder(PlaceholderParameter.Builder()
            .setView(helper?.tv_stay_time)
            .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
            .build())
        mPlaceholderView.addPlaceholder(PlaceholderParameter.Builder()
            .setView(helper?.tv_time)
            .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
            .build())
        mPlaceholderView.addPlaceholder(PlaceholderParameter.Builder()
            .setView(helper?.tv_enter_shop_gate)
            .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
            .build())
        mPlaceholderView.addPlaceholder(PlaceholderParameter.Builder()
            .setView(helper?.tv_carid)
            .setDrawable(DrawableUtils.createRectangleDrawable(color, 0f))
            .build())
        mPlaceholderView.show()

        // Placeholders stay visible only for items whose GPM_ID is null or empty. Items with an id
        // have the skeleton shown and then removed in the same bind.
        if (!TextUtils.isEmpty(item?.getGPM_ID())){
            mPlaceholderView.removeAllPlaceholders()
        }

        if (item != null) {
            // Shows CAR_ID, or the VIN when CAR_ID is null or empty.
            if (!TextUtils.isEmpty(item.getCAR_ID())) {
                helper?.tv_carid?.text = item.getCAR_ID()
            } else {
                helper?.tv_carid?.text = item.getVIN()
            }

            // Hides the status badge when CAR_TYPE is empty. The when below sets a fixed label
            // only for codes "1", "2" and "3".
            if (TextUtils.isEmpty(item.getCAR_TYPE())) {
                helper?.tv_status?.visibility = View.GONE
            } else {
                helper?.tv_status?.visibility = View.VISIBLE
            }
            when (item.getCAR_TYPE()) {
                "1" -> {
                    helper?.tv_status?.text = "客户车辆"
                }
                "2" -> {
                    helper?.tv_status?.text = "试驾车"
                }
                "3" -> {
                    helper?.tv_status?.text = "商品车"
                }
            }
            helper?.tv_stay_time?.text = item.getNEW_PARK_HOURS()
            // Uses the same drawable while loading and on failure, so a null or broken FILE_URL
            // still shows a placeholder image.
            Glide.with(mContext)
                .load(item.getFILE_URL())
                .placeholder(R.drawable.bz_placeholder)
                .error(R.drawable.bz_placeholder)
                .into(helper?.iv_car_img)
            helper?.tv_enter_shop_gate?.text = "车间：${item.getR_NAME()}"
            helper?.tv_time?.text = "时间：${item.getIN_DATE_FORMAT()}"
            helper?.tv_stay_time?.visibility = View.VISIBLE
        }
        // Registers these ids for BaseQuickAdapter's child-click callback, so taps on the row root
        // and on the image are reported separately from the item click.
        helper?.addOnClickListener(R.id.dz_workshop_list_item_root)
        helper?.addOnClickListener(R.id.iv_car_img)
    }

    /**
     * Removes the placeholders from every tracked row and empties the map. Later binds recreate
     * entries on demand.
     */
    public fun onDestroyAdapter() {
        if (mViewPlaceholderManager != null) {
            for (placeholderView in mViewPlaceholderManager.values) {
                placeholderView.removeAllPlaceholders()
            }
            mViewPlaceholderManager.clear()
        }
    }
}
