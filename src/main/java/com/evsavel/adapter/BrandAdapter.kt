/*
 * Lists brand entries for a single choice, drawing the chosen entry in the accent color and all
 * others in black. A click on an unselected row replaces the selection, redraws every row and
 * reports the brand to the registered listener. setDefaultSelectItem only records the choice,
 * without redrawing or notifying.
 */
package com.evsavel.adapter

import android.view.View
import com.cyvevex.superconsultant.R
import com.evsavel.bean.CarIndexBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Describe: 品牌
 */
class BrandAdapter : BaseQuickAdapter<CarIndexBean, BaseViewHolder>(R.layout.item_sources_or_sales),
    BaseQuickAdapter.OnItemClickListener {
    /**
     * Must be set through setOnBrandsChangeListener before the first click on an unselected row,
     * or onItemClick throws because the lateinit is still unset.
     */
    private lateinit var onBrandsChangeListener: OnBrandsChangeListener
    /**
     * Holds at most one entry, and membership is decided by the bean's equals.
     */
    private val mSelectItems = mutableListOf<CarIndexBean>()

    init {
        this.setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder?, item: CarIndexBean?) {
        if (null != item) {
            helper?.setText(R.id.tv_custom_key, item.CLASS_NAME)
            if (mSelectItems.contains(item)) {
                helper?.setTextColor(R.id.tv_custom_key, mContext.resources.getColor(R.color.color_F7772C))
            } else {
                helper?.setTextColor(R.id.tv_custom_key, mContext.resources.getColor(R.color.black_222))
            }
        }
    }

    /**
     * 设置默认选项
     */
    fun setDefaultSelectItem(carIndexBean: CarIndexBean) {
        mSelectItems.clear()
        mSelectItems.add(carIndexBean)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        val item = getItem(position) as CarIndexBean
        // A click on the row that is already selected does nothing, so the listener hears only
        // about real changes.
        if (!mSelectItems.contains(item)) {
            mSelectItems.clear()
            mSelectItems.add(item)
            notifyDataSetChanged()
            onBrandsChangeListener.brandsChangeByClick(item)
        }
    }

    fun setOnBrandsChangeListener(onBrandsChangeListener: OnBrandsChangeListener) {
        this.onBrandsChangeListener = onBrandsChangeListener
    }

    /**
     * 选择车辆品牌的点击回调
     */
    interface OnBrandsChangeListener {
        fun brandsChangeByClick(carIndexBean: CarIndexBean)
    }
}
