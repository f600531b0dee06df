/*
 * Shows a fixed ten rows of the apply_car_status layout in a RecyclerView. Each row is inflated
 * and its views are looked up into a holder.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class UnFinishGoodsCarAdapter extends RecyclerView.Adapter<UnFinishGoodsCarAdapter.ViewHolder> {
    private Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.apply_car_status, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Sets nothing on the holder, so every row shows the layout exactly as inflated.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    /**
     * Keeps references to the row's views, found once per inflation, so binding would not have to
     * search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout fl_detail;
        private ImageView iv_car;
        private TextView tv_carId;
        private TextView tv_car_brand;
        private TextView tv_apply_date;
        private ImageView iv_approval_status;

        public ViewHolder(View itemView) {
            super(itemView);
            fl_detail = itemView.findViewById(R.id.fl_detail);
            iv_car = itemView.findViewById(R.id.iv_car);
            tv_carId = itemView.findViewById(R.id.tv_carId);
            tv_car_brand = itemView.findViewById(R.id.tv_car_brand);
            tv_apply_date = itemView.findViewById(R.id.tv_apply_date);
            iv_approval_status = itemView.findViewById(R.id.iv_approval_status);
        }
    }


    /**
     * The count is a constant that ignores any data, so the list always has ten rows.
     */
    @Override
    public int getItemCount() {
        return 10;
    }
}
