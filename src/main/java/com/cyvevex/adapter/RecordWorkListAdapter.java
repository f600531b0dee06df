/*
 * Binds a list of work-hour records to RecyclerView rows that show work date, hours, project name,
 * creation time and task note. Every row's root view uses the adapter itself as its click
 * listener. onBindViewHolder stores the row's position as the view tag, and onClick reads that tag
 * back and passes it on to the listener set with setOnItemClickListener. The listener is optional:
 * clicks are dropped while none is set.
 */
package com.cyvevex.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.bean.WorkRecordListData;
import com.cyvevex.superconsultant.R;

import java.util.ArrayList;

public class RecordWorkListAdapter extends RecyclerView.Adapter<RecordWorkListAdapter.ViewHolder> implements View.OnClickListener{
    private ArrayList<WorkRecordListData> jsonList;
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called, and onClick checks for that.
     */
    OnItemClickListener mOnItemClickListener = null;


    public RecordWorkListAdapter(Context context, ArrayList<WorkRecordListData> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    /**
     * Can be called at any time to replace the listener, and with null to stop forwarding clicks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }



    /**
     * 创建一个回调接口
     */
    public  interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }


    /**
     * Looks up the child views once per inflated row, so later binds don't search the view tree
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView work_hour_tv_date; //时间
        public TextView work_hour_tv_mh;  //MH_Value
        public TextView work_hour_tv_value; //项目名称
        public TextView work_hour_tv_creat_date;//CREATE_DATE
        public TextView work_hour_tv_mark;//备注


        public ViewHolder(View view) {
            super(view);
            work_hour_tv_date = (TextView) view.findViewById(R.id.work_hour_tv_date);
            work_hour_tv_mh = (TextView) view.findViewById(R.id.work_hour_tv_mh);
            work_hour_tv_value = (TextView) view.findViewById(R.id.work_hour_tv_value);
            work_hour_tv_creat_date = (TextView) view.findViewById(R.id.work_hour_tv_creat_date);
            work_hour_tv_mark = (TextView) view.findViewById(R.id.work_hour_tv_mark);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recordhourlistview, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener, the adapter, serves every row; the position isn't captured here because a
        // holder is reused for many positions and gets it from the tag at bind time.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A midnight time part is cut off, so a value ending in "T00:00:00" shows only its date
        // plus a trailing space; any other time part is left unchanged.
        String work_hour_tv_date =  jsonList.get(position).getMH_DATE().replace("T00:00:00", " ");
        holder.work_hour_tv_date.setText(work_hour_tv_date);
        // The hours value is shown with a unit suffix appended.
        holder.work_hour_tv_mh.setText(jsonList.get(position).getMH_VALUE()+"小时");

        holder.work_hour_tv_value.setText(jsonList.get(position).getPROJECT_NAME());

        // Each "T" becomes two spaces, so the date and time of the creation stamp show side by
        // side.
        String CREATE_DATE =jsonList.get(position).getCREATE_DATE().replace("T","  ");
        holder.work_hour_tv_creat_date.setText(CREATE_DATE);
        holder.work_hour_tv_mark.setText(jsonList.get(position).getMH_TASK());

        // Refreshed on every bind, so a recycled row reports its current position; onClick casts
        // this tag back to int.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return jsonList != null ? jsonList.size() : 0;
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The cast relies on onBindViewHolder having set an Integer tag on this view.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


}
