/*
 * BaseQuickAdapter that shows the parts (GoodsListBean) of a work record detail as read-only rows.
 * Each row shows the part name, remark, price, assigned worker and sales consultant. A null item
 * leaves the recycled row unchanged.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.datamodel.work.XzdWorkRecordDetail;

import java.util.List;

/*
定损配件
 */
public class XzdWorkOrderDetailPartsAdapter extends BaseQuickAdapter<XzdWorkRecordDetail.ResultBean.GoodsListBean, XzdWorkOrderDetailPartsAdapter.ViewHolder> {

    public XzdWorkOrderDetailPartsAdapter(@Nullable List<XzdWorkRecordDetail.ResultBean.GoodsListBean> data) {
        super(R.layout.xzd_workderdetail_parts_list_item, data);
    }

    @Override
    protected void convert(XzdWorkOrderDetailPartsAdapter.ViewHolder helper, XzdWorkRecordDetail.ResultBean.GoodsListBean item) {
        if (item != null) {
            helper.tv_select_parts.setText(item.getGOODS_NAME());
            helper.tv_parts_input_details.setText(item.getRMK());
            // Joining with "" passes text to setText. A bare int would be read as a string
            // resource id.
            helper.tv_parts_input_price.setText(item.getPRICE() + "");

            helper.tv_parts_enginner.setText(item.getASSIGN_WORKER_NAME());

            helper.tv_parts_saler.setText(item.getSALES_CONSULTANT_NAME());
        }
    }


    /**
     * Caches the five text views of xzd_workderdetail_parts_list_item for convert.
     */
    static class ViewHolder extends BaseViewHolder {

        private TextView tv_select_parts;
        private TextView tv_parts_input_details;
        private TextView tv_parts_input_price;
        private TextView tv_parts_enginner;
        private TextView tv_parts_saler;


        public ViewHolder(View itemView) {
            super(itemView);

            tv_select_parts = itemView.findViewById(R.id.tv_select_parts);

            tv_parts_input_details = itemView.findViewById(R.id.tv_parts_input_details);

            tv_parts_input_price = itemView.findViewById(R.id.tv_parts_input_price);

            tv_parts_enginner = itemView.findViewById(R.id.tv_parts_enginner);

            tv_parts_saler = itemView.findViewById(R.id.tv_parts_saler);

        }
    }
}
