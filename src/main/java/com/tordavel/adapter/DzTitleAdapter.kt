/*
 * A vlayout DelegateAdapter section that renders exactly one title row with the string given at
 * construction. onCreateLayoutHelper hands back the LayoutHelper passed in, which the
 * DelegateAdapter uses to place this section.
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

class DzTitleAdapter(layoutHelper: LayoutHelper,title:String): DelegateAdapter.Adapter<DzTitleAdapter.Companion.ViewHolder>() {

    private var mLayoutHelper: LayoutHelper = layoutHelper
    private var titleStr = title
    private var mContext: Context? =null


    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // The context comes from the parent on each view creation. A null parent leaves it null
        // for the inflater.
        mContext = parent?.context
        val view = LayoutInflater.from(mContext).inflate(R.layout.gate_dz_title_layout, parent, false)
        return DzTitleAdapter.Companion.ViewHolder(view)
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // Every bind writes the same string, since titleStr is never reassigned.
        holder?.tv_title?.text = titleStr
    }

    override fun getItemCount(): Int {
        // Fixed at one, so onBindViewHolder only ever sees position 0.
        return 1
    }

    companion object {
        class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
            var tv_title: TextView = itemView.findViewById(R.id.tv_title)
        }
    }
}
