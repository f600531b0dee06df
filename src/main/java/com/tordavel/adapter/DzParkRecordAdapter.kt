/*
 * Binds parking records to list rows. Each row shows the car's plate, or its VIN when the plate is
 * empty, along with the stay duration, business unit, entry and exit times with their gates, and a
 * flow-wrapped list of labels. BaseQuickAdapter inflates the row layout and calls convert once per
 * record, passing the ViewHolder, whose views are looked up only when the holder is built. The
 * exit block and its two divider lines appear only when the record has an exit time.
 */
package com.tordavel.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvevex.cachemanager.HttpQINIUManager
import com.cyvevex.superconsultant.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import http.http.datamodel.dz.DzParkRecordModel.ResultBean

/**
 * The list may be null; it is passed to BaseQuickAdapter together with the row layout.
 */
class DzParkRecordAdapter(dataList: List<ResultBean>?) :
    BaseQuickAdapter<ResultBean,
            DzParkRecordAdapter.Companion.ViewHolder>(R.layout.dz_park_record_list_item, dataList) {

    private val labelAdapter by lazy { DzLabelAdapter(null) }

    override fun convert(helper: ViewHolder?, item: ResultBean?) {
        // A null record returns early, so a recycled row keeps the text it was last bound with.
        item ?: return

        // TextUtils.isEmpty treats both null and "" as empty, so a record with CAR_ID null and VIN
        // "ABC" shows "ABC".
        if (!TextUtils.isEmpty(item.CAR_ID)) {
            helper?.tv_carId?.text = item.CAR_ID
        } else {
            helper?.tv_carId?.text = item.VIN
        }

        helper?.tv_during?.text = item.STOP_DATE
        helper?.tv_bu_name?.text = item.BU_NAME
        // The Chinese prefix is part of the text, and the string template renders a null IN_DATE
        // as the word null after it.
        helper?.tv_enter_shop_time?.text = "进场: ${item.IN_DATE}"
        helper?.tv_enter_shop_gate?.text = item.IN_GPR_SOURCE
        helper?.tv_exit_shop_time?.text = "出场: ${item.OUT_DATE}"
        helper?.tv_exit_shop_gate?.text = item.OUT_GPR_SOURCE

        // Visibility is set in both branches because rows are recycled; setting only GONE would
        // leave a reused row's exit block hidden for a record that does have an exit time.
        if (TextUtils.isEmpty(item.OUT_DATE)) {
            helper?.fl_exit?.visibility = View.GONE
            helper?.line2?.visibility = View.GONE
            helper?.line3?.visibility = View.GONE
        } else {
            helper?.fl_exit?.visibility = View.VISIBLE
            helper?.line2?.visibility = View.VISIBLE
            helper?.line3?.visibility = View.VISIBLE
        }

        // A new FlowLayoutManager is created on every bind and replaces the one set by the row's
        // previous bind.
        val mFlowLayoutManager = FlowLayoutManager()
        // The 5dp spacing is added only while the row has no decoration, so rebinding a recycled
        // row does not stack spacing.
        if (helper?.label_recyclerView?.itemDecorationCount == 0) {
            helper?.label_recyclerView?.addItemDecoration(SpaceItemDecoration(HttpQINIUManager.dp2px(5F)))
        }
        helper?.label_recyclerView?.layoutManager = mFlowLayoutManager
        // Each bind attaches its own label adapter to the row, holding this record's carSpan.
        val rowLabelAdapter = DzLabelAdapter(null)
        helper?.label_recyclerView?.adapter = rowLabelAdapter
        rowLabelAdapter.setNewData(item.carSpan)
    }

    companion object {
        /**
         * Every id must exist in the row layout, since each field is non-null and a missing view
         * fails here when the holder is built.
         */
        class ViewHolder(view: View) : BaseViewHolder(view) {
            var tv_carId: TextView = view.findViewById(R.id.tv_carId)
            var tv_during: TextView = view.findViewById(R.id.tv_during)
            var tv_bu_name: TextView = view.findViewById(R.id.tv_bu_name)
            var tv_enter_shop_time: TextView = view.findViewById(R.id.tv_enter_shop_time)
            var tv_enter_shop_gate: TextView = view.findViewById(R.id.tv_enter_shop_gate)
            var tv_exit_shop_time: TextView = view.findViewById(R.id.tv_exit_shop_time)
            var tv_exit_shop_gate: TextView = view.findViewById(R.id.tv_exit_shop_gate)
            var fl_exit: FrameLayout = view.findViewById(R.id.fl_exit)

            var label_recyclerView: RecyclerView = view.findViewById(R.id.label_recyclerView)

            var line2: View = view.findViewById(R.id.line2)
            var line3: View = view.findViewById(R.id.line3)
        }
    }
}
