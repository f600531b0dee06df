/*
 * Wraps an existing RecyclerView adapter so that an optional fixed header view sits before its
 * items and an optional footer view after them. Each side holds at most one row, present only when
 * its view is non-null, and the given views go to the holders as they are, so there is nothing to
 * bind.
 */
package com.kotlin.app.framework

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.h6ah4i.android.widget.advrecyclerview.headerfooter.AbstractHeaderFooterWrapperAdapter

/*
 * Desp: 自定义头部和底部
 *
 */
class CustomHeaderFooterAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>, private val mHeadLayout: View?, private val mFootLayout: View?) : AbstractHeaderFooterWrapperAdapter<CustomHeaderFooterAdapter.HeaderViewHolder, CustomHeaderFooterAdapter.FooterViewHolder>() {

    init {
        // The base wrapper is built without an adapter, so the wrapped one is attached here before
        // any counts are asked for.
        setAdapter(adapter)
    }

    override fun onCreateHeaderItemViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        // Full width and content height, replacing whatever layout params the view had.
        val params: ViewGroup.LayoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mHeadLayout?.layoutParams = params
        return HeaderViewHolder(mHeadLayout)
    }

    override fun onCreateFooterItemViewHolder(parent: ViewGroup, viewType: Int): FooterViewHolder {
        val params: ViewGroup.LayoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mFootLayout?.layoutParams = params
        return FooterViewHolder(mFootLayout)
    }

    override fun onBindFooterItemViewHolder(holder: FooterViewHolder, localPosition: Int) {}

    override fun onBindHeaderItemViewHolder(holder: HeaderViewHolder, localPosition: Int) {}


    override fun getHeaderItemCount(): Int = if (mHeadLayout == null) 0 else 1


    override fun getFooterItemCount(): Int {
        return if (mFootLayout == null) 0 else 1
    }


    class HeaderViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView)

    class FooterViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView)
}
