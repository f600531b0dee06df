/*
 * Builds a centered dialog with a title and a list of strings, shown in a RecyclerView whose
 * adapter holds the items and the click listener. The view is inflated and wired once in the
 * constructor, so title, content and listener can be set in any order before or after showing;
 * each setter returns the dialog for chaining, e.g.
 * CustomListDialog(ctx).setTitleText(t).setCustomListContent(items).showCustomListDialog().
 */
package com.kotlin.sys.widgets.customlistdialog

import android.app.AlertDialog
import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.cyvevex.superconsultant.R
import com.kotlin.app.interfaces.OnRecyclerItemClickListener
import com.kotlin.sys.widgets.RecyclerViewForEmpty

/*
 * Desp: 位于屏幕中间的列表Dialog，展示相关的列表项，并可以监听单击事件
 *
 */
class CustomListDialog(context: Context) {

    private var customDialogTitle: TextView? = null//Dialog标题

    private var customDialogContent: RecyclerViewForEmpty? = null//Dialog内容

    private var adapter: CustomListDialogContentAdapter? = null//Dialog适配器

    private var rootView: View? = null//界面缓存

    private var alertDialog: AlertDialog? = null//Dialog示例

    init {
        init(context)
    }

    private fun init(context: Context) {
        alertDialog = AlertDialog.Builder(context, R.style.transparent_dialog).create()

        rootView = LayoutInflater.from(context).inflate(R.layout.view_custom_list_dialog_layout, null, false)

        customDialogTitle = rootView?.findViewById(R.id.custom_dialog_title)

        customDialogContent = rootView?.findViewById(R.id.custom_dialog_content)

        // A vertical linear list; without a layout manager the RecyclerView shows no items.
        customDialogContent?.layoutManager = LinearLayoutManager(context)

        adapter = CustomListDialogContentAdapter(context)

        customDialogContent?.adapter = adapter
    }

    /**
     * 显示自定义Dialog
     * @return CustomListDialog
     */
    fun showCustomListDialog(): CustomListDialog {
        try {
            // show comes before setContentView because AlertDialog installs its own content when
            // first shown, which would replace rootView if it were set earlier; any exception here
            // is caught and ignored, and the dialog is still returned.
            alertDialog?.show()
            alertDialog?.setContentView(rootView)
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
        }
        return this
    }

    /**
     * 隐藏自定义Dialog
     * @return CustomListDialog
     */
    fun dissmissCustomListDialog(): CustomListDialog {
        alertDialog?.dismiss()
        return this
    }

    /**
     * 设置Dialog中的Item监听事件
     * @param onItemClickListener OnRecyclerItemClickListener
     * @return CustomListDialog
     */
    fun setOnItemClickListener(onItemClickListener: OnRecyclerItemClickListener): CustomListDialog {
        adapter?.onRecyclerItemClickListener = onItemClickListener
        return this
    }

    /**
     * 设置Dialog内容
     * @param contentList  List<String>
     * @return CustomListDialog
     */
    fun setCustomListContent(contentList: List<String>): CustomListDialog {
        adapter?.customListContents = contentList
        // Refreshes the list at once, so new content appears even while the dialog is open.
        adapter?.notifyDataSetChanged()
        return this
    }

    /**
     * 设置Dialog标题
     * @param title String
     * @return CustomListDialog
     */
    fun setTitleText(title: String): CustomListDialog {
        customDialogTitle?.text = title
        return this
    }


}
