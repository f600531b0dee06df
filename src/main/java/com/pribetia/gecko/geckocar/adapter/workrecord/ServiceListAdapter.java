/*
 * Shows the service lines of a work record detail as read-only rows: goods name, remark and price
 * behind a currency sign. Nothing is clickable, and the list is read by reference on every bind.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.NumerUtils;

import http.http.datamodel.WorkRecordDetail;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> {
    private List<WorkRecordDetail.ResultBean.ServiceListBean> mServiceListBeans;
    private Context mContext;

    public ServiceListAdapter(List<WorkRecordDetail.ResultBean.ServiceListBean> serviceListBeans){
        mServiceListBeans=serviceListBeans;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        mContext= parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.service_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        WorkRecordDetail.ResultBean.ServiceListBean serviceListBean = mServiceListBeans.get(i);
        // Concatenating with "" turns the value into a String, so a null name shows as "null"
        // instead of an empty field.
        holder.tv_type.setText(""+serviceListBean.getGOODS_NAME());
        holder.tv_detail_type.setText(""+serviceListBean.getRMK());
        // The price text is the ￥ sign followed by whatever NumerUtils.doubleToString returns for
        // the price.
        holder.tv_money.setText("￥"+ NumerUtils.doubleToString(serviceListBean.getPRICE()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mServiceListBeans!=null?mServiceListBeans.size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_type;
        private TextView tv_detail_type;
        private TextView tv_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type= itemView.findViewById(R.id.tv_type);
            tv_detail_type= itemView.findViewById(R.id.tv_detail_type);
            tv_money= itemView.findViewById(R.id.tv_money);
        }

    }
}
