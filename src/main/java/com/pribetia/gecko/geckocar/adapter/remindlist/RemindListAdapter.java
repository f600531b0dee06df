/*
 * Shows customer reminders in a RecyclerView, one row per element of the list passed in. Each row
 * displays a formatted reminder time, the creator, the content and the vehicle. Binding only sets
 * text and attaches no click handling, so this adapter reports no taps. The caller's list
 * reference is kept, and any change to it needs an adapter notification before it appears.
 */
package com.pribetia.gecko.geckocar.adapter.remindlist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.TimeUtils;

import http.http.CustomerRemindModel;

import java.util.List;

public class RemindListAdapter extends RecyclerView.Adapter<RemindListAdapter.ViewHolder> {

    private Context mContext;
    private List<CustomerRemindModel.ResultBean> remindList;

    public RemindListAdapter(List<CustomerRemindModel.ResultBean> remindList) {
        this.remindList = remindList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent for inflation and replaced on each new row.
        mContext = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.remind_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        CustomerRemindModel.ResultBean resultBean = remindList.get(position);
        // TimeUtils.stringToDateString4 reformats the raw notice time. Labels are joined by
        // concatenation, so a null field shows as the text null.
        holder.tv_remind_time.setText("提醒时间：" + TimeUtils.stringToDateString4(resultBean.getNOTICE_TIME()));
        holder.tv_create_person.setText("创建人：" + resultBean.getUSR_REAL_NAME());
        // The content is shown unlabelled, and the vehicle line uses UDF2.
        holder.tv_conent.setText(resultBean.getNOTICE_CONTENT());
        holder.tv_carNum.setText("车辆：" + resultBean.getUDF2());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be created before data arrives.
        return remindList!=null?remindList.size():0;
    }

    /**
     * Finds the row views once per inflated row so that rebinding reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_remind_time, tv_create_person, tv_carNum, tv_conent;
        private Button btnDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_remind_time = itemView.findViewById(R.id.tv_remind_time);
            tv_create_person = itemView.findViewById(R.id.tv_create_person);
            tv_carNum = itemView.findViewById(R.id.tv_carNum);
            tv_conent = itemView.findViewById(R.id.tv_conent);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }
}
