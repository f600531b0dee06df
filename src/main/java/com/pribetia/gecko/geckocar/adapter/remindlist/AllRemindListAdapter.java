/*
 * Lists customer reminders in a RecyclerView and lets the user dismiss one through a button on
 * each row. Rows are inflated in onCreateViewHolder and their views cached in ViewHolder.
 * onBindViewHolder fills labelled texts from the list element and wires the delete button. The
 * button does not change the list itself. It passes the row's current layout position to the
 * RecyLisener, and the owner of the list is left to remove the item and notify the adapter.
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

public class AllRemindListAdapter extends RecyclerView.Adapter<AllRemindListAdapter.ViewHolder> {

    private Context mContext;
    private List<CustomerRemindModel.ResultBean> mAllRemindList;
    /**
     * Optional; while it is null, delete taps do nothing.
     */
    private RecyLisener mRecyLisener;

    public RecyLisener getRecyLisener() {
        return mRecyLisener;
    }

    public void setRecyLisener(RecyLisener recyLisener) {
        mRecyLisener = recyLisener;
    }

    public AllRemindListAdapter(List<CustomerRemindModel.ResultBean> allRemindList) {
        mAllRemindList = allRemindList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.custom_remind_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    /**
     * The handler reads getLayoutPosition when the tap happens instead of using the bound
     * position, so after items shift the listener still gets the row's present index.
     */
    private void bindEvent(final ViewHolder viewHolder, final int position) {
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps that arrive before a listener is set.
                if (null==mRecyLisener){
                    return;
                }
                mRecyLisener.onIngoreItem(viewHolder.getLayoutPosition());
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        CustomerRemindModel.ResultBean resultBean = mAllRemindList.get(position);
        // The notice time string is reformatted by TimeUtils.stringToDateString4 before display.
        // This line and the next three labelled lines each get a fixed Chinese prefix joined by
        // concatenation, so a null field shows as the text null.
        holder.tv_remind_time.setText("提醒时间：" + TimeUtils.stringToDateString4(resultBean.getNOTICE_TIME()));
        holder.tv_create_person.setText("创建人：" + resultBean.getUSR_REAL_NAME());
        holder.tv_custom_name.setText("客户：" + resultBean.getCUS_NAME());
        // The content is shown without any label.
        holder.tv_conent.setText(resultBean.getNOTICE_CONTENT());
        // The vehicle line shows the UDF2 field.
        holder.tv_carNum.setText("车辆：" + resultBean.getUDF2());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list can be set up before data is loaded.
        return mAllRemindList!=null?mAllRemindList.size():0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_remind_time, tv_create_person, tv_custom_name, tv_conent, tv_carNum;
        private Button btnDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_remind_time = itemView.findViewById(R.id.tv_remind_time);
            tv_create_person = itemView.findViewById(R.id.tv_create_person);
            tv_custom_name = itemView.findViewById(R.id.tv_custom_name);
            tv_carNum = itemView.findViewById(R.id.tv_carNum);
            tv_conent = itemView.findViewById(R.id.tv_conent);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }

    /**
     * Callback for dismissing a row. It receives the layout position at the moment of the tap, not
     * the position from binding.
     */
    public interface  RecyLisener{
        void  onIngoreItem(int position);
    }

}
