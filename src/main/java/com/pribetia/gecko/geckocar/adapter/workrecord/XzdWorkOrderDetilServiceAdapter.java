/*
 * Binds each service line of a work-record detail into a list row, showing its name, remark,
 * price, assigned worker and sales consultant. When the entry has a coupon name, the row also
 * shows a coupon section with that name and the price as a negative amount. The nested holder
 * looks up its row views once in its constructor, so convert only sets text and visibility for
 * each bound entry.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.datamodel.work.XzdWorkRecordDetail;

import java.util.List;

public class XzdWorkOrderDetilServiceAdapter extends BaseQuickAdapter<XzdWorkRecordDetail.ResultBean.ServiceListBean, XzdWorkOrderDetilServiceAdapter.ViewHolder> {

    /**
     * The list may be null; it is passed to the base adapter together with the row layout that
     * each holder is built from.
     */
    public XzdWorkOrderDetilServiceAdapter(@Nullable List<XzdWorkRecordDetail.ResultBean.ServiceListBean> mLabourList) {
        super(R.layout.workorder_service_detail_list_item, mLabourList);
    }

    @Override
    protected void convert(ViewHolder helper, XzdWorkRecordDetail.ResultBean.ServiceListBean item) {
        // A null entry is skipped, so the row keeps whatever text a recycled holder showed before.
        if (item != null) {

            helper.tv_item_name.setText(item.getGOODS_NAME());
            helper.tv_item_desc.setText(item.getRMK());
            // String concatenation renders the price in its default text form, with no currency or
            // decimal formatting.
            helper.tv_item_money.setText(item.getPRICE() + "");

            // Null or empty names show "-" instead, and text is set in both branches so a recycled
            // row never keeps a previous entry's name.
            if (TextUtils.isEmpty(item.getASSIGN_WORKER_NAME())) {
                helper.tv_service_item_artficer.setText("-");
            } else {
                helper.tv_service_item_artficer.setText(item.getASSIGN_WORKER_NAME());
            }

            if (TextUtils.isEmpty(item.getSALES_CONSULTANT_NAME())) {
                helper.tv_service_sales_consultant.setText("-");
            } else {
                helper.tv_service_sales_consultant.setText(item.getSALES_CONSULTANT_NAME());
            }

            String couponName = item.getCOUPON_NAME();
            // The coupon section is shown only for a non-empty coupon name and is set to GONE
            // otherwise, so a recycled row cannot keep an earlier coupon. Its amount is the price
            // with a leading minus, e.g. a price of 80 shows "-80".
            if (!TextUtils.isEmpty(couponName)) {
                helper.fl_item_cika.setVisibility(View.VISIBLE);
                helper.tv_cika_type.setText(couponName);
                helper.tv_cika_money.setText("-" + item.getPRICE());
            } else {
                helper.fl_item_cika.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Caches the row's views; the two LinearLayout fields are looked up but convert never touches
     * them.
     */
    static class ViewHolder extends BaseViewHolder {
        private TextView tv_item_name;
        private TextView tv_item_desc;
        private TextView tv_item_money;
        private FrameLayout fl_item_cika;
        private TextView tv_cika_type;
        private TextView tv_cika_money;
        private TextView tv_service_item_artficer;
        private LinearLayout ll_select_enginer;
        private LinearLayout ll_select_consultant;
        private TextView tv_service_sales_consultant;

        public ViewHolder(View view) {
            super(view);
            tv_item_name = view.findViewById(R.id.tv_item_name);
            tv_item_desc = view.findViewById(R.id.tv_item_desc);
            tv_item_money = view.findViewById(R.id.tv_item_money);
            fl_item_cika = view.findViewById(R.id.fl_item_cika);
            tv_cika_type = view.findViewById(R.id.tv_cika_type);
            tv_cika_money = view.findViewById(R.id.tv_cika_money);
            tv_service_item_artficer = view.findViewById(R.id.tv_service_item_artficer);
            ll_select_enginer = view.findViewById(R.id.ll_select_enginer);
            ll_select_consultant = view.findViewById(R.id.ll_select_consultant);
            tv_service_sales_consultant = view.findViewById(R.id.tv_service_sales_consultant);
        }
    }
}
