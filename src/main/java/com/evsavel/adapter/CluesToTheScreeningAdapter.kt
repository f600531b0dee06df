/*
 * Renders screening groups, each row showing a group name, a "more" link and a four-column grid of
 * labels backed by its own ItemLabelAdapter. Label clicks pass from that inner adapter through
 * onItemLabelClick to the registered listener. Clicks on the "more" link arrive as child clicks
 * and forward the whole group. The listener must be set before either kind of click.
 */
package com.evsavel.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.cyvevex.superconsultant.R
import com.evsavel.bean.CluesToTheScreeningBean
import com.evsavel.bean.LabelModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CluesToTheScreeningAdapter : BaseQuickAdapter<CluesToTheScreeningBean, BaseViewHolder>(R.layout.item_clues_to_the_screening),
    ItemLabelAdapter.OnItemLabelListener, BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var onCluesToTheScreeningListener: OnCluesToTheScreeningListener

    init {
        setOnItemChildClickListener(this)
    }

    override fun convert(helper: BaseViewHolder?, item: CluesToTheScreeningBean?) {
        // A null helper makes this cast throw, which is why helper is used below without null
        // checks.
        val recyclerview = helper?.getView<RecyclerView>(R.id.rv_item_label) as RecyclerView
        if (null != item) {
            helper.setText(R.id.tv_label_name, item.labelName)
            // The "more" link is shown only when hasMoreData is true.
            helper.setGone(R.id.tv_more, item.hasMoreData)
            helper.setText(R.id.tv_more, item.moreText + ">")
            helper.addOnClickListener(R.id.tv_more)
            // A new inner adapter is built on every bind, so a selection made in it lasts only
            // until the row is bound again. The loop below rebuilds it from isSelectLabel.
            val itemLabelAdapter = ItemLabelAdapter()
            recyclerview.layoutManager = GridLayoutManager(mContext, 4)
            recyclerview.setHasFixedSize(true)
            recyclerview.adapter = itemLabelAdapter
            // Labels are loaded only for groups without more data. Otherwise the grid keeps an
            // empty adapter and its visibility is left unchanged.
            if (!item.hasMoreData) {
                item.bodyList?.forEach {labelModel ->
                    if(labelModel.isSelectLabel) itemLabelAdapter.setDefaultSelectItem(labelModel)
                }
                itemLabelAdapter.setNewData(item.bodyList)
                recyclerview.visibility = View.VISIBLE
            }
            itemLabelAdapter.setOnItemLabelListener(this)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val cluesToTheScreeningBean = getItem(position)
        if (null != cluesToTheScreeningBean) {
            onCluesToTheScreeningListener.cluesToTheScreeningClick(cluesToTheScreeningBean)
        }
    }

    /**
     * 点击label标签
     */
    override fun onItemLabelClick(labelModel: LabelModel) {
        onCluesToTheScreeningListener.itemLabelClick(labelModel)
    }

    fun setOnCluesToTheScreeningListener(onCluesToTheScreeningListener: OnCluesToTheScreeningListener) {
        this.onCluesToTheScreeningListener = onCluesToTheScreeningListener
    }

    interface OnCluesToTheScreeningListener {
        /**
         * 点击更多回调
         */
        fun cluesToTheScreeningClick(cluesToTheScreeningBean: CluesToTheScreeningBean)

        /**
         * item点击回调
         */
        fun itemLabelClick(labelModel: LabelModel)

    }
}
