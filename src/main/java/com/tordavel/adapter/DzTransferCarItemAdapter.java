/*
 * Binds one carried-car record to a small row showing its image, its plate or VIN, and a label
 * derived from the car type; DzTransferCarIntAdapter creates one of these for each expanded card,
 * over that card's result list.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import http.http.datamodel.dz.BTrailCarListModel;

import java.util.List;

public class DzTransferCarItemAdapter extends BaseQuickAdapter<BTrailCarListModel.ResultBean, DzTransferCarItemAdapter.ViewHolder> {

    private Context mContext;

    public DzTransferCarItemAdapter(@Nullable List<BTrailCarListModel.ResultBean> data, Context context) {
        super(R.layout.layout_transfer_car_item, data);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, BTrailCarListModel.ResultBean item) {

        // Same fallback as the outer card: a failed image load shows the default car drawable.
        Glide.with(mContext).load(item.getCarPic())
                .error(R.mipmap.car_defaultl)
                .into(viewHolder.mLayout_dz_activity_transfer_car_int_item_img);
        // A null or empty id falls back to the VIN.
        String carId = item.getCarId();
        if (TextUtils.isEmpty(carId)) {
            viewHolder.mLayout_dz_activity_transfer_car_int_item_car_number.setText(item.getVin());
        } else {
            viewHolder.mLayout_dz_activity_transfer_car_int_item_car_number.setText(carId);
        }
        // Types 1 and 2 both map to the non-commodity label and 3 maps to the commodity label; any
        // other value writes nothing, so a recycled row keeps the text it last showed.
        int bizType = item.getCarType();
        switch (bizType) {
            case 1:
            case 2:
                viewHolder.mLayout_dz_activity_transfer_car_int_item_car_time.setText("非商品车");
                break;
            case 3:
                viewHolder.mLayout_dz_activity_transfer_car_int_item_car_time.setText("商品车");
                break;
        }
    }

    /**
     * Caches the three row views found by id so convert does not search the layout on each bind.
     */
    static class ViewHolder extends BaseViewHolder {
        ImageView mLayout_dz_activity_transfer_car_int_item_img;
        TextView mLayout_dz_activity_transfer_car_int_item_car_number;
        TextView mLayout_dz_activity_transfer_car_int_item_car_time;

        public ViewHolder(View view) {
            super(view);
            mLayout_dz_activity_transfer_car_int_item_img = view.findViewById(R.id.layout_dz_activity_transfer_car_int_item_img);
            mLayout_dz_activity_transfer_car_int_item_car_number = view.findViewById(R.id.layout_dz_activity_transfer_car_int_item_car_number);
            mLayout_dz_activity_transfer_car_int_item_car_time = view.findViewById(R.id.layout_dz_activity_transfer_car_int_item_car_time);
        }
    }
}
