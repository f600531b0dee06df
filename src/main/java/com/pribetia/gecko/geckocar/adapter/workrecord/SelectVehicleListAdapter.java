/*
 * Lists vehicles with their car id and the customer's name and mobile number. Two kinds of tap are
 * reported to an OnRecyclerListener: the add button and the row frame, each identified by the
 * adapter position. The list is held by reference, so the caller changes its contents and then
 * notifies the adapter.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.VehicleSelectModel;

import java.util.List;

public class SelectVehicleListAdapter extends RecyclerView.Adapter<SelectVehicleListAdapter.ViewHolder> {
    private List<VehicleSelectModel.ResultBean> vehicleList;
    private Context mContext;
    private OnRecyclerListener mOnRecyclerListener;


    public void setOnRecyclerListener(OnRecyclerListener onRecyclerListener) {
        mOnRecyclerListener = onRecyclerListener;
    }

    public SelectVehicleListAdapter(List<VehicleSelectModel.ResultBean> vehicleList){
        this.vehicleList=vehicleList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext= parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_vehicle_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindUi(holder,position);
        bindEvent(holder,position);
    }

    /**
     * Both click handlers capture the position passed at bind time. They call the listener
     * directly, so setOnRecyclerListener must be called before any row can be tapped.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.tv_add_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecyclerListener.onAddVehicle(position);
            }
        });
        holder.fl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecyclerListener.onItemClick(position);
            }
        });
    }

    private void bindUi(ViewHolder holder, int position) {
        VehicleSelectModel.ResultBean resultBean = vehicleList.get(position);
        holder.tv_carId.setText(resultBean.getCAR_ID());
        // Name and mobile are joined with two spaces, so "A" and "123" give "A  123". A null part
        // shows as the text "null" through string concatenation.
        String usernameAndMobile=resultBean.getCUS_NAME()+"  "+resultBean.getCUS_MOBILE();
        holder.tv_userName_mobile.setText(usernameAndMobile);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return vehicleList!=null?vehicleList.size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_add_vehicle;
        private TextView tv_carId;
        private TextView tv_userName_mobile;

        private FrameLayout fl_item;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_add_vehicle= itemView.findViewById(R.id.tv_add_vehicle);
            tv_carId= itemView.findViewById(R.id.tv_carId);
            tv_userName_mobile= itemView.findViewById(R.id.tv_userName_mobile);
            fl_item= itemView.findViewById(R.id.fl_item);
        }
    }
    /**
     * onAddVehicle fires for the add button and onItemClick for a tap anywhere on the row frame.
     */
    public interface OnRecyclerListener{
        void onAddVehicle(int position);
        void onItemClick(int position);
    }
}
