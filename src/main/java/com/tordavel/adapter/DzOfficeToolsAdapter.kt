/*
 * Shows a vlayout section with one row per app bean. Each row gets the app name and a logo loaded
 * by Glide, and a click reports the row's position to mDzToolsItemClickListener. Replacing
 * dataList refreshes every row through its setter, and a null list yields no rows.
 */
package com.tordavel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.bean.after.GetAppList
import com.cyvevex.superconsultant.R
import com.bumptech.glide.Glide

class DzOfficeToolsAdapter(layoutHelper: LayoutHelper, dataList: ArrayList<GetAppList.ResultBean>?) : DelegateAdapter.Adapter<DzOfficeToolsAdapter.Companion.ViewHolder>() {
    private val mLayoutHelper: LayoutHelper
    private var mContext: Context? = null

    /**
     * Every assignment, including the one in init, calls notifyDataSetChanged so that all rows
     * rebind.
     */
    var dataList: ArrayList<GetAppList.ResultBean>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        mLayoutHelper = layoutHelper
        this.dataList = dataList
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        mContext = parent?.context

        val inflate = LayoutInflater.from(mContext).inflate(R.layout.office_dz_home_tools_layout, parent, false)

        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        // Example: null gives 0 rows, and a list of 6 beans gives 6 rows.
        return dataList?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindDataToUi(holder, position)
        bindEvent(holder, position)
    }

    private fun bindDataToUi(holder: ViewHolder?, position: Int) {
        dataList?.let {
            // A bean may be null; the safe calls then give a blank name and a null URL.
            val bean = it[position]
            // A missing APP_NAME shows a blank label.
            holder?.tv_title?.setText(bean?.APP_NAME ?: "")
            val url = bean?.APP_LOGO_URL

            // Uses the context stored by onCreateViewHolder; the store image is shown when the
            // logo fails to load.
            Glide.with(mContext)
                    .load(url)
                    .error(R.mipmap.store)
                    .into(holder?.iv)
        }
    }

    private fun bindEvent(holder: ViewHolder?, position: Int) {
        // The position is captured at bind time, so a row moved without rebinding reports its old
        // position.
        holder?.ll_item?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Clicks do nothing while no listener is set.
                mDzToolsItemClickListener?.let { it.onDzOfficeToolsClick(position) }
            }
        })
    }

    companion object {
        class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

            var tv_title: TextView
            var iv: ImageView
            var ll_item: LinearLayout

            init {
                iv = itemView.findViewById(R.id.iv)
                tv_title = itemView.findViewById(R.id.tv_title)
                ll_item = itemView.findViewById(R.id.ll_item)
            }
        }
    }

    interface DzOfficeToolsItemClickListener {
        fun onDzOfficeToolsClick(pos: Int)
    }

    /**
     * Callers assign this directly; there is no setter method.
     */
    var mDzToolsItemClickListener: DzOfficeToolsItemClickListener? = null
}
