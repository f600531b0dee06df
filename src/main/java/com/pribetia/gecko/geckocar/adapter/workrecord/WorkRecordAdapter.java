/*
 * Lists work records. Each row shows a description, the customer name joined with the car id, the
 * receivable amount and a status badge. Each of the three known status texts sets its own
 * background drawable. Any other value is shown as raw text with no background. Row taps are
 * passed to RecyItemListener.onItemClick with the position captured at bind time.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.WorkRecordListModel;

import java.util.List;

public class WorkRecordAdapter extends RecyclerView.Adapter<WorkRecordAdapter.ViewHolder> {
    private List<WorkRecordListModel.ResultBean> mWorkRecordData;
    private Context mContext;
    private RecyItemListener mRecyItemListener;

    public void setRecyItemListener(RecyItemListener recyItemListener) {
        mRecyItemListener = recyItemListener;
    }

    public WorkRecordAdapter(List<WorkRecordListModel.ResultBean> mWorkRecordData) {
        this.mWorkRecordData=mWorkRecordData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        mContext= parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.work_record_list_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        bindDataToUi(holder,i);
        bindEvent(holder,i);
    }

    private void bindDataToUi(ViewHolder holder, int i) {
        WorkRecordListModel.ResultBean resultBean = mWorkRecordData.get(i);
        holder.tv_item_desc.setText(resultBean.getUDF5());
        // Name and car id are joined with a hyphen, so "A" and "B1" give "A-B1".
        holder.tv_name_carNum.setText(resultBean.getCUS_NAME()+"-"+resultBean.getCAR_ID());

        if(TextUtils.isEmpty(resultBean.getSO_AMT())){
        }


        // The amount shown is AR_AMT, printed with Java's default double formatting: 120.5 shows
        // as "￥120.5" and 120 as "￥120.0".
        double aMT = resultBean.getAR_AMT();
        holder.tv_money.setText("￥"+aMT);
        String type = resultBean.getSO_STATUS();
        // Comparing from the constant side means a null status falls through to the last branch
        // instead of throwing.
        if("未结算".equals(type)){
            holder.tv_type.setText("未结算");
            holder.tv_type.setBackgroundResource(R.drawable.uncount_bg);
        }else if("挂单".equals(type)){
            holder.tv_type.setText("挂单");
            holder.tv_type.setBackgroundResource(R.drawable.person_bg);
        }else if("已结算".equals(type)){
            holder.tv_type.setText("已结算");
            holder.tv_type.setBackgroundResource(R.drawable.settled_bg);
        }else{
            holder.tv_type.setText(type);
            // Clearing the background matters because a recycled view may still carry the badge
            // drawable from another row.
            holder.tv_type.setBackground(null);
        }

    }
    private void bindEvent(ViewHolder holder, final int i) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a check, so it must be set before rows can be
                // tapped.
                mRecyItemListener.onItemClick(i);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mWorkRecordData!=null?mWorkRecordData.size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_item_desc;
        private TextView tv_name_carNum;
        private TextView tv_money;
        private TextView tv_type;
        private LinearLayout ll_item;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name_carNum= itemView.findViewById(R.id.tv_name_carNum);
            tv_item_desc= itemView.findViewById(R.id.tv_item_desc);
            tv_money= itemView.findViewById(R.id.tv_money);
            tv_type= itemView.findViewById(R.id.tv_type);
            ll_item= itemView.findViewById(R.id.ll_item);
        }
    }
    public interface RecyItemListener{
        void onItemClick(int position);
    }
}
