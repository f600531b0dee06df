/*
 * Shows one row per vehicle from a list shared with the caller and marks at most one row as
 * selected. Each row shows the image from FILE_URL, the plate or VIN, the gate name and entry time
 * with parked hours, and a checked or unchecked icon chosen by selectPos. A tap on a row's info
 * area reports its position to the registered OnRecyListener. The adapter never changes its own
 * selection on a tap; that is left to the listener through setSelectPos.
 */
package com.tordavel.ui.dz_inner_vehicle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.intelligentgate.GetParkGetPageListBean;

import java.util.List;

public class DzSelectInnerVehicleAdapter extends RecyclerView.Adapter<DzSelectInnerVehicleAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied, so the owner's additions and clears appear after a
     * notify call.
     */
    private List<GetParkGetPageListBean.ResultBean> dataList;
    /**
     * Set in onCreateViewHolder from the parent and used by Glide in bindUi, which RecyclerView
     * calls only after a holder has been created.
     */
    private Context mContext;
    /**
     * -1 marks no row as selected. A value at or beyond the item count also matches no row.
     */
    private int selectPos = -1;
    private OnRecyListener mOnRecyListener;

    public DzSelectInnerVehicleAdapter(List<GetParkGetPageListBean.ResultBean> dataList) {
        this.dataList = dataList;

    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // Redraws every row, because both the old and the new selected row need their icon
        // changed.
        notifyDataSetChanged();
    }

    public interface OnRecyListener {
        void onItemSelect(int pos);
    }

    public void setOnRecyListener(OnRecyListener listener) {
        this.mOnRecyListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_select_vehicle_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        bindUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(final ViewHolder holder, final int position) {
        holder.ll_carinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound. With no listener set, the tap does
                // nothing.
                if (mOnRecyListener != null) mOnRecyListener.onItemSelect(position);
            }
        });
    }

    private void bindUi(final ViewHolder holder, final int position) {
        GetParkGetPageListBean.ResultBean resultBean = dataList.get(position);

        if (resultBean != null) {
            //封面图
            Glide.with(mContext).load(resultBean.getFILE_URL())
                    .placeholder(R.drawable.bz_placeholder)
                    .error(R.drawable.bz_placeholder)
                    .into(holder.iv_car);

            if (TextUtils.isEmpty(resultBean.getCAR_ID())) {//没有车牌时显示VIN
                holder.tv_carId.setText(resultBean.getVIN());
            } else holder.tv_carId.setText(resultBean.getCAR_ID());

            holder.tv_car_brand.setText("进场:" + resultBean.getGAT_NAME());

            holder.tv_trycar_hot.setText("时间:" + resultBean.getIN_DATE());
            String NEW_PARK_HOURS = resultBean.getNEW_PARK_HOURS();
            // When parked hours are present, the time line is rewritten with them in parentheses
            // after the entry time; for example, hours "3" appends (3).
            if (!TextUtils.isEmpty(NEW_PARK_HOURS))
                holder.tv_trycar_hot.setText("时间:" + resultBean.getIN_DATE() + "(" + NEW_PARK_HOURS + ")");

            if (selectPos == position) {
                holder.iv_checked.setImageResource(R.mipmap.select_icon);
            } else {
                holder.iv_checked.setImageResource(R.mipmap.unselect_gray);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_carinfo;
        ImageView iv_car;
        TextView tv_carId;
        TextView tv_car_status;
        TextView tv_car_brand;
        TextView tv_trycar_hot;
        ImageView iv_checked;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_car = itemView.findViewById(R.id.iv_car);
            tv_carId = itemView.findViewById(R.id.tv_carId);
            tv_car_status = itemView.findViewById(R.id.tv_car_status);
            tv_car_brand = itemView.findViewById(R.id.tv_car_brand);
            tv_trycar_hot = itemView.findViewById(R.id.tv_trycar_hot);
            iv_checked = itemView.findViewById(R.id.iv_checked);
            ll_carinfo = itemView.findViewById(R.id.ll_carinfo);
        }

    }
}
