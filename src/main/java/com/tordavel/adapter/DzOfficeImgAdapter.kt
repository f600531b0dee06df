/*
 * Shows a single vlayout row holding an auto-scrolling, endlessly looping two-image pager with a
 * caption and a row of indicator dots. onCreateViewHolder inflates the row and keeps the parent's
 * context, which initPointView later uses to create the dots. onBindViewHolder sets up the pager
 * from a fixed drawable list. Each page selection folds the page position into 0 or 1, redraws the
 * dots, picks the caption and points image clicks at the listener given through
 * setOnVpClickListener.
 */
package com.tordavel.adapter

import android.content.Context
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.superconsultant.R
import com.evsavel.adapter.AutoViewPagerOnPageChangeListener
import com.tmall.ultraviewpager.UltraViewPager

class DzOfficeImgAdapter(layoutHelper: LayoutHelper,title:String) : DelegateAdapter.Adapter<DzOfficeImgAdapter.Companion.ViewHolder>() {
    private val mLayoutHelper: LayoutHelper
    /**
     * Null until onCreateViewHolder runs; initPointView builds its dots with it, so it must only
     * run after a row has been created.
     */
    private var mContext: Context? = null
    private val titleStr = title
    init {
        mLayoutHelper=layoutHelper
    }
    /**
     * Binding is marked as needing API 21 (Lollipop) or newer.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder?.ultra_viewpager?.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // Two drawables fix the page count at 2, and every modulo below divides by this size.
        val mData: List<Int> = listOf(
                R.drawable.office_img_one,
                R.drawable.office_img_two
        )
        // 初始化UltraViewPager
        val adapter = UltraPagerRadiusAdapter(mData as MutableList<Int>?)
        holder?.ultra_viewpager?.adapter = adapter
        holder?.ultra_viewpager?.adapter = adapter
        // The pager loops endlessly and advances by itself every 3000 ms.
        holder?.ultra_viewpager?.setInfiniteLoop(true)
        holder?.ultra_viewpager?.setAutoScroll(3000)
        holder?.ultra_viewpager?.viewPager
        holder?.ultra_viewpager?.viewPager?.addOnPageChangeListener(object : AutoViewPagerOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val vpLength = mData.size
                //取正确的索引位置
                val curPosition = position % vpLength
                initPointView(vpLength, curPosition, holder?.pointLayout!!)

                //取正确的索引位置
                var curPositionTitle = position % mData.size
                var  title: String =""
                 // Index 0 and index 1 each get a fixed caption; any other index gives an empty
                 // one.
                 title = when (curPositionTitle) {
                    0 ->
                        "车辆管控系统"
                    1 ->
                        "防飞神器"
                    else -> ""
                }
                holder!!.ultra_title!!.setText(title)

                adapter.setOnVpClickListener(object : UltraPagerRadiusAdapter.onVpClickListener {
                    // Reports the selected page position, not the clicked index
                    override fun onVpClick(index: Int) {
                        // Clicks are dropped while no listener has been set.
                        if(mOnVpClickListener!=null){
                            mOnVpClickListener?.onVpClick(position % mData.size)
                        }

                    }
                })
            }
        })
    }
    /**
     * 小圆点
     */
    fun initPointView(vpLength: Int, position: Int, pointLayout: LinearLayout) {
        // Clearing first lets each selection rebuild the dots from scratch instead of appending to
        // the old ones.
        pointLayout.removeAllViews()
        for (i in 0 until vpLength) {
            val pointView = ImageView(mContext)
            // Size and margin are raw pixel values, not density-scaled.
            val params = LinearLayout.LayoutParams(20, 20)
            params.leftMargin = 30
            pointView.layoutParams = params
            // Only the dot at the current index gets the white drawable; all others are gray.
            if (i == position) {
                pointView.setBackgroundResource(R.drawable.point_w)
            } else {
                pointView.setBackgroundResource(R.drawable.point_gray)
            }
            pointLayout.addView(pointView)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        mContext = parent?.context

        val inflate = LayoutInflater.from(mContext).inflate(R.layout.office_dz_img_layout, parent, false)

        return ViewHolder(inflate)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }


    override fun getItemCount(): Int {
        // The whole pager is one row of the vlayout section.
        return 1
    }

    companion object {
        /**
         * Looks up each child view once when the row is created, so binding needs no further
         * lookups.
         */
        class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

         var   ultra_viewpager: UltraViewPager
        var    pointLayout: LinearLayout
        var    ultra_title: TextView

            init {
                ultra_viewpager = itemView.findViewById(R.id.ultra_viewpager)
                pointLayout = itemView.findViewById(R.id.pointLayout)
                ultra_title = itemView.findViewById(R.id.ultra_title)
            }

        }
    }

    interface onVpClickListener {
        fun onVpClick(position: Int)

    }

    private var mOnVpClickListener: DzOfficeImgAdapter.onVpClickListener? = null

    fun setOnVpClickListener(onVpClickListener: DzOfficeImgAdapter.onVpClickListener) {
        mOnVpClickListener = onVpClickListener
    }

}
