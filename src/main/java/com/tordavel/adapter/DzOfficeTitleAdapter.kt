/*
 * Shows a single vlayout row whose text view displays the title given at construction; the layout
 * helper passed in is handed back from onCreateLayoutHelper.
 */
package com.tordavel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.superconsultant.R

class DzOfficeTitleAdapter(layoutHelper: LayoutHelper,title:String) : DelegateAdapter.Adapter<DzOfficeTitleAdapter.Companion.ViewHolder>() {
    private val mLayoutHelper: LayoutHelper
    private var mContext: Context? = null
    private val titleStr = title
    init {
        mLayoutHelper=layoutHelper
    }
    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // Rebinding always writes the same constructor title, so the row's text never changes
        // after creation.
        holder?.tv_title?.setText(titleStr)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // The context is stored only to build the inflater.
        mContext = parent?.context

        val inflate = LayoutInflater.from(mContext).inflate(R.layout.office_dz_title_layout, parent, false)

        return ViewHolder(inflate)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }


    override fun getItemCount(): Int {
        // The section is a single title row.
        return 1
    }

    companion object {
        class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * Looked up once per created row.
             */
            var tv_title: TextView

            init {
                tv_title = itemView.findViewById(R.id.tv_title)
            }




        }
    }

}
