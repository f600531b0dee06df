/*
 * Renders a single-item block for a vlayout DelegateAdapter that shows a count badge and three
 * tappable areas, and passes each tap to a DeviceStatusListener. Setting num redraws the block.
 * The LayoutHelper given to the constructor is handed back to the layout manager unchanged. Click
 * handlers are set again on every bind and look up the listener only when tapped, so the listener
 * can be set or replaced after binding.
 */
package com.tordavel.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.cyvevex.superconsultant.R

class DzAuthApprovalStatusAdapter(private var mLayoutHelper: LayoutHelper) : DelegateAdapter.Adapter<DzAuthApprovalStatusAdapter.Companion.ViewHolder>() {
    private var mContext: Context? = null
    /**
     * Setting num calls notifyDataSetChanged so the badge is bound again; bindData shows it for
     * any value except 0.
     */
    var num: Int? = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Optional; while it is null, taps do nothing because each handler reads it with a safe call
     * at click time.
     */
    var mDeviceStatusListener: DeviceStatusListener? = null

    /**
     * One callback for each clickable region of the item: fl_wait_approval, ll_approvaled and
     * ll_lauch_approval.
     */
    interface DeviceStatusListener {
        fun onWaitApprovalClick()
        fun onApprovaledClick()
        fun onLauchApprovalClick()
    }

    companion object {
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var tv_count: TextView = itemView.findViewById(R.id.tv_count)
            var fl_wait_approval: FrameLayout = itemView.findViewById(R.id.fl_wait_approval)
            var ll_approvaled: LinearLayout = itemView.findViewById(R.id.ll_approvaled)
            var ll_lauch_approval: LinearLayout = itemView.findViewById(R.id.ll_lauch_approval)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        mContext = parent?.getContext()
        // attachToRoot is false because the RecyclerView attaches the inflated view itself.
        var itemView = LayoutInflater.from(mContext).inflate(R.layout.auth_approval_layout, parent, false)
        var holder = ViewHolder(itemView)
        return holder
    }

    /**
     * Returns the helper given to the constructor, so the outer DelegateAdapter lays this block
     * out with it.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }

    /**
     * Position is ignored because getItemCount always returns 1.
     */
    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        bindData(holder)
        bindEvent(holder)
    }

    private fun bindEvent(holder: ViewHolder?) {
        holder?.fl_wait_approval?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mDeviceStatusListener?.onWaitApprovalClick()
            }
        })

        holder?.ll_approvaled?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mDeviceStatusListener?.onApprovaledClick()
            }
        })

        holder?.ll_lauch_approval?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mDeviceStatusListener?.onLauchApprovalClick()
            }
        })
    }

    /**
     * Example: num = 3 shows the badge with "3"; num = 0 hides it, though its text is still set to
     * "0".
     */
    private fun bindData(holder: ViewHolder?) {
        if (num == null || num != 0) {
            holder?.tv_count?.setVisibility(View.VISIBLE)
        } else {
            holder?.tv_count?.setVisibility(View.GONE)
        }
        holder?.tv_count?.text = "" + num
    }

    /**
     * Always one row; the displayed count comes from num, not from a list.
     */
    override fun getItemCount(): Int {
        return 1
    }
}
