/*
 * Renders a section of business management tiles inside a vlayout DelegateAdapter, one tile per
 * JurisdictionModel. The layout helper passed in decides how the section is arranged, and it is
 * handed back to vlayout unchanged. Each bind sets the tile title from the model's tag and picks
 * an icon and background color from its identification. It also attaches a click listener that
 * reports the position to the registered listener. Assigning a new dataList redraws the whole
 * section.
 */
package com.tordavel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.application.MyApplication
import com.cyvevex.superconsultant.R
import com.evsavel.utils.DensityUtil
import com.tordavel.dz_jurisdiction.ShapeUtils
import com.tordavel.model.JurisdictionModel
import com.kotlin.sys.config.ChangeRoleVersionConfig

import java.util.ArrayList

//业务管理
class BussinessManageAdapter(layoutHelper: LayoutHelper, dataList: ArrayList<JurisdictionModel>?) :
    DelegateAdapter.Adapter<BussinessManageAdapter.Companion.ViewHolder>() {
    /**
     * Assigning calls notifyDataSetChanged. The init block assigns through this setter too, so
     * construction also notifies. A null list shows no tiles.
     */
    var dataList: ArrayList<JurisdictionModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Taken from the parent in onCreateViewHolder. Binding throws NullPointerException if it is
     * still null at that point.
     */
    private var mContext: Context? = null
    private var mLayoutHelper: LayoutHelper

    init {
        this.mLayoutHelper = layoutHelper
        this.dataList = dataList
    }


    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            lateinit var iv: ImageView
            lateinit var tv_title: TextView
            lateinit var ll_item: LinearLayout
            lateinit var fl_container: FrameLayout

            init {
                iv = itemView.findViewById(R.id.iv)
                tv_title = itemView.findViewById(R.id.tv_title)
                ll_item = itemView.findViewById(R.id.ll_item)
                fl_container = itemView.findViewById(R.id.fl_container)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Keeps the parent's context for later binds, which need it to build the tile backgrounds.
        mContext = parent?.context
        var view =
            LayoutInflater.from(mContext).inflate(R.layout.gate_dz_home_tools_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    /**
     * Attaches the click listener first, then fills the icon, title and background.
     */
    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindDataToUi(holder, position)
        bindEvent(holder, position)

    }

    private fun bindEvent(holder: ViewHolder?, position: Int) {
        dataList?.let {
            // The position comes from getItemCount, so it lies within the current list size when
            // the bind happens.
            var identification = dataList!![position].identification
            var tag = dataList!![position].tag
            if (holder != null) {
                holder?.tv_title?.text = tag
            }
            // Each known identification picks its own icon and color. For example,
            // "App.IntelligentGate.Appointment" gives ic_dz_subscrible on color_4cc4aa. Any
            // identification that matches no branch falls to the else case, which uses
            // ic_metting_activity on color_FBB333.
            when (identification) {
                ChangeRoleVersionConfig.INTELLIGENTGATE_AUTHAPPROVAL -> {
                    holder?.iv?.setImageResource(R.drawable.ic_auth_approve)
                    // The background comes from ShapeUtils, built from the branch's color resource
                    // and a size of 10 converted by DensityUtil.dip2px with the application
                    // context. Every branch uses the same size.
                    holder?.fl_container?.background = ShapeUtils.getBackgroundDrawable(
                        mContext ?: throw NullPointerException(),
                        R.color.color_FF9955,
                        DensityUtil.dip2px(MyApplication.mContext, 10f)
                    )
                }
                ChangeRoleVersionConfig.INTELLIGENTGATE_COUPON -> {
                    holder?.iv?.setImageResource(R.drawable.ic_card_package)
                    holder?.fl_container?.background = ShapeUtils.getBackgroundDrawable(
                        mContext ?: throw NullPointerException(),
                        R.color.color_FBB333,
                        DensityUtil.dip2px(MyApplication.mContext, 10f)
                    )
                }
                "App.IntelligentGate.AfterSaleOrder" -> {
                    holder?.iv?.setImageResource(R.drawable.ic_after_sale_order)
                    holder?.fl_container?.background = ShapeUtils.getBackgroundDrawable(
                        mContext ?: throw NullPointerException(),
                        R.color.color_77BEEB,
                        DensityUtil.dip2px(MyApplication.mContext, 10f)
                    )
                }
                "App.IntelligentGate.Appointment" -> {
                    holder?.iv?.setImageResource(R.drawable.ic_dz_subscrible)
                    holder?.fl_container?.background = ShapeUtils.getBackgroundDrawable(
                        mContext ?: throw NullPointerException(),
                        R.color.color_4cc4aa,
                        DensityUtil.dip2px(MyApplication.mContext, 10f)
                    )
                }
                else -> {
                    holder?.iv?.setImageResource(R.drawable.ic_metting_activity)
                    holder?.fl_container?.background = ShapeUtils.getBackgroundDrawable(
                        mContext ?: throw NullPointerException(),
                        R.color.color_FBB333,
                        DensityUtil.dip2px(MyApplication.mContext, 10f)
                    )
                }

            }

        }
    }


    private fun bindDataToUi(holder: ViewHolder?, position: Int) {
        // A new listener is set on every bind and keeps that bind's position. The registered
        // listener is looked up only at click time, so registering it after binding still works.
        holder?.ll_item?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mBusssinessManageListener?.onBussinessManageClick(position)
            }
        })
    }

    /**
     * 点击监听
     */
    var mBusssinessManageListener: BusssinessManageListener? = null

    /**
     * The host implements this to react to tile taps. It receives the position captured when the
     * tile was bound.
     */
    interface BusssinessManageListener {
        fun onBussinessManageClick(position: Int)
    }
}
