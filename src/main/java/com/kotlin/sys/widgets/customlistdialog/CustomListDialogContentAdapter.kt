/*
 * Supplies one text row per string in customListContents and forwards row clicks, with the row
 * view and its position, to onRecyclerItemClickListener.
 */
package com.kotlin.sys.widgets.customlistdialog

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.kotlin.app.interfaces.OnRecyclerItemClickListener

/*
 * Desp: CustomListDialogContent适配器
 *
 */
class CustomListDialogContentAdapter(private val context: Context) : RecyclerView.Adapter<CustomListDialogContentAdapter.ViewHolder>() {

    //自定义Item监听事件
    var onRecyclerItemClickListener: OnRecyclerItemClickListener? = null

    //自定义Dialog内容
    var customListContents: List<String>? = null

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val viewCustomListDialogItemContent: TextView = itemView.findViewById(R.id.view_custom_list_dialog_item_content)
    }


    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.view_custom_list_dialog_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // Only reached when the list is non-null, since getItemCount reports 0 for a null list.
        holder?.viewCustomListDialogItemContent?.text = customListContents!![position]
        holder?.viewCustomListDialogItemContent?.setOnClickListener {
            // The listener is read at click time, so one set after binding still fires; the
            // position is the one captured when the row was bound.
            onRecyclerItemClickListener?.onClick(holder.viewCustomListDialogItemContent, position)
        }
    }

    override fun getItemCount(): Int {
        // Null content counts as an empty list.
        return customListContents?.size ?: 0
    }
}
