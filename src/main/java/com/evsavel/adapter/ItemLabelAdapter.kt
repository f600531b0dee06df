/*
 * Shows labels as chips, giving selected ones the selected background and accent text and the rest
 * the unselected style. Clicking an unselected chip updates the selection, redraws all chips and
 * reports the label to the listener, which must be set first. Labels of type 4 allow several picks
 * while "不限" stays exclusive, and every other type keeps a single pick.
 */
package com.evsavel.adapter

import android.view.View
import com.cyvevex.superconsultant.R
import com.evsavel.bean.LabelModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ItemLabelAdapter : BaseQuickAdapter<LabelModel, BaseViewHolder>(R.layout.item_label_list), BaseQuickAdapter.OnItemClickListener {
    private lateinit var onItemLabelListener: OnItemLabelListener
    private val mSelectItems = mutableListOf<LabelModel>()

    init {
        this.setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: LabelModel?) {
        if (null != item) {
            helper.setText(R.id.tv_label_item_name, item.itemLabelName)
            if (mSelectItems.contains(item)) {
                helper.setBackgroundRes(R.id.tv_label_item_name, R.drawable.item_label_bg)
                helper.setTextColor(R.id.tv_label_item_name, mContext.resources.getColor(R.color.color_F7772C))
            } else {
                helper.setBackgroundRes(R.id.tv_label_item_name, R.drawable.item_label_unselect_bg)
                helper.setTextColor(R.id.tv_label_item_name, mContext.resources.getColor(R.color.transparence_gray))
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        var item = getItem(position) as LabelModel
        // Clicks on a chip that is already selected are ignored, so a pick cannot be undone by
        // clicking it again.
        if (!mSelectItems.contains(item)) {
            // 类型4可多选，“不限”与其它选项互斥
            if (item.itemLabelType == 4) {
                if (item.itemLabelName == "不限") {
                    mSelectItems.clear()
                    mSelectItems.add(item)
                    notifyDataSetChanged()
                    onItemLabelListener.onItemLabelClick(item)
                } else {
                    // A type-4 pick other than "不限" is applied only when something is already
                    // selected, so on an empty selection the click changes nothing. If "不限" was
                    // selected, it is dropped first. For example, a selection of [不限] followed by
                    // a click on A gives [A], and a further click on B gives [A, B].
                    mSelectItems.let {
                        if (it.isNotEmpty()) {
                            if (it.any { selected -> selected.itemLabelName == "不限" }) {
                                mSelectItems.clear()
                            }
                            mSelectItems.add(item)
                            notifyDataSetChanged()
                            onItemLabelListener.onItemLabelClick(item)
                        }
                    }

                }
            } else {
                mSelectItems.clear()
                mSelectItems.add(item)
                notifyDataSetChanged()
                onItemLabelListener.onItemLabelClick(item)
            }
        }
    }

    fun setOnItemLabelListener(onItemLabelListener: OnItemLabelListener) {
        this.onItemLabelListener = onItemLabelListener
    }

    fun setDefaultSelectItem(labelModel: LabelModel) {
        // A preset clears earlier picks unless it is type 4 with a nonzero itemLabelID. Such
        // type-4 presets accumulate, while any other preset replaces whatever was there.
        if (labelModel.itemLabelType != 4 || labelModel.itemLabelID == 0) {
            mSelectItems.clear()
        }
        mSelectItems.add(labelModel)
    }


    interface OnItemLabelListener {
        fun onItemLabelClick(labelModel: LabelModel)
    }

}
