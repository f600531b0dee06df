/*
 * Shows a list of vehicles for the user to pick one, and marks the chosen row with a check icon.
 * Each row shows a photo, the plate or the VIN, the brand, a monthly test-drive count and an
 * in-use or idle badge. A click on a row only reports its position to the registered
 * OnRecyListener. The caller must then call setSelectPos to move the check mark. mContext is
 * captured when a holder is created, and bindUi and showDiffStatus use it for Glide and colour
 * lookups.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

import http.http.datamodel.DzSelectVehicleModel;

import java.util.List;

public class VehicleSelectAdaper extends RecyclerView.Adapter<VehicleSelectAdaper.ViewHolder> {
    private Context mContext;
    private List<DzSelectVehicleModel.ResultBean> dataList;
    /**
     * -1 matches no adapter position, so no row shows the selected icon until setSelectPos is
     * called.
     */
    private int selectPos = -1;

    public VehicleSelectAdaper(List<DzSelectVehicleModel.ResultBean> dataList){
        this.dataList = dataList;
    }

    /**
     * Rebinds every row, not just the new one, because the previously selected row must also
     * switch back to the unselected icon. An out-of-range pos is not checked; it simply marks no
     * row.
     */
    public void setSelectPos(int pos){
        this.selectPos = pos;
        notifyDataSetChanged();

    }
    /**
     * Implemented by the host screen, which decides what selecting means and normally calls
     * setSelectPos with the same position.
     */
    public interface OnRecyListener{//recycler点击接口
        void onItemSelect(int position);
    }
    private OnRecyListener mOnRecyListener;
    public void setOnRecyListener(OnRecyListener onRecyListener){
        this.mOnRecyListener = onRecyListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_car;
        private TextView tv_carId;
        private TextView tv_car_status;
        private TextView tv_car_brand;
        private TextView tv_trycar_hot;
        private ImageView iv_checked;
        private LinearLayout ll_carinfo;

        public ViewHolder(View view){
            super(view);
            iv_car = view.findViewById(R.id.iv_car);
            tv_carId = view.findViewById(R.id.tv_carId);
            tv_car_status = view.findViewById(R.id.tv_car_status);
            tv_car_brand = view.findViewById(R.id.tv_car_brand);
            tv_trycar_hot = view.findViewById(R.id.tv_trycar_hot);
            iv_checked = view.findViewById(R.id.iv_checked);
            ll_carinfo = view.findViewById(R.id.ll_carinfo);
        }
    }
    @Override
    public VehicleSelectAdaper.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stored for later use in bindUi and showDiffStatus; RecyclerView always creates a holder
        // before binding it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_select_vehicle_item,parent,false);
        return new VehicleSelectAdaper.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VehicleSelectAdaper.ViewHolder holder, final int position) {
        bindUi(holder,position);
        bindEvent(holder, position);
    }

    private void bindEvent(final VehicleSelectAdaper.ViewHolder holder, final int position) {
        // The listener sits on the info container rather than the whole item view, so only taps
        // inside ll_carinfo report a selection.
        holder.ll_carinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRecyListener != null){
                    mOnRecyListener.onItemSelect(position);
                }
            }
        });
    }

    private void bindUi(VehicleSelectAdaper.ViewHolder holder, int i) {
        DzSelectVehicleModel.ResultBean bean = dataList.get(i);
        // A null entry is skipped entirely, leaving the row's views as they were.
        if (bean != null){
            Glide.with(mContext).load(bean.getMAIN_PIC()).placeholder(R.drawable.bz_placeholder).error(R.drawable.bz_placeholder).into(holder.iv_car);
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // VIN.
            if (!TextUtils.isEmpty(bean.getCAR_ID())){
                holder.tv_carId.setText(bean.getCAR_ID());
            }else{
                holder.tv_carId.setText(bean.getVIN());
            }
           holder.tv_car_brand.setText(bean.getCAR_BRAND_NAME());
          // With MONTH_NUMS 12 the label reads "试驾热度:12次/月".
          holder.tv_trycar_hot.setText("试驾热度:"+bean.getMONTH_NUMS()+"次/月");
          showDiffStatus(bean.getWM_STATUS(),bean.getOWNER_NAME(),holder);
          // Compared against the raw adapter position, so selectPos must be an index into
          // dataList.
          if (selectPos == i){
              holder.iv_checked.setImageResource(R.mipmap.select_icon);
          }else{
              holder.iv_checked.setImageResource(R.mipmap.unselect_gray);
          }
        }
    }

    /**
     * Any non-zero status, including negative values, gets the color_FF7766 text and background
     * pair and the "使用中" label. Only 0 gets the color_19BBEE pair and "空闲". ownerName is accepted
     * but does not affect the result.
     */
    private void showDiffStatus(int status,String ownerName,VehicleSelectAdaper.ViewHolder holder) {
        String calStatusM = "";
        if (status != 0) {
            holder.tv_car_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF7766));
            holder.tv_car_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_1AFF7766));
            calStatusM = "使用中";
        } else {
            holder.tv_car_status.setTextColor(ContextCompat.getColor(mContext, R.color.color_19BBEE));
            holder.tv_car_status.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_1A19BBEE));
            calStatusM = "空闲";
        }
        holder.tv_car_status.setText(calStatusM);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return dataList!=null ? dataList.size():0;
    }
}
