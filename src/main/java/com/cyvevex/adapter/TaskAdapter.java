/*
 * Binds task records to RecyclerView rows that show title, content, related customer name, date
 * and a type label. The type box is colored by task code, and the row background turns gray for
 * handled tasks. Swiping is turned off on every row. The row's handle area opens
 * OfficeTaskIndexActivity with the task's TASK_ID as the "taskId" extra and then closes the swipe
 * item. Row clicks go through the adapter, which reads the position from the view tag and passes
 * it to an optional OnItemClickListener.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.TaskListData;
import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.superconsultant.R;
import com.evsavel.apply.activity.OfficeTaskIndexActivity;

import java.util.ArrayList;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> implements View.OnClickListener {

    private ArrayList<TaskListData> jsonList;
    private Activity context;
    /**
     * Stays null until setOnItemClickListener is called; onClick checks for that before
     * forwarding.
     */
    OnItemClickListener mOnItemClickListener = null;

    public TaskAdapter(Activity context, ArrayList<TaskListData> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 创建一个回调接口
     */
    public  interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView office_task_tv_name;//姓名
        public TextView office_task_tv_type;//类型
        public TextView task_tv_title;//标题
        public TextView task_tv_content;//内容
        public TextView task_tv_date;//日期
        /**
         * Swipe container whose swiping onBindViewHolder turns off; the handle tap still calls
         * close() on it.
         */
        public ZSwipeItem office_task_swipe_item;

        public LinearLayout ll_office_task_deal;//处理
        public LinearLayout office_task_ll_type;
        public LinearLayout ll_task_list;

        public ViewHolder(View view) {
            super(view);
            office_task_tv_name = (TextView) view.findViewById(R.id.office_task_tv_name);
            office_task_tv_type = (TextView) view.findViewById(R.id.office_task_tv_type);
            task_tv_title = (TextView) view.findViewById(R.id.task_tv_title);
            task_tv_content = (TextView) view.findViewById(R.id.task_tv_content);
            task_tv_date = (TextView) view.findViewById(R.id.task_tv_date);
            office_task_swipe_item = (ZSwipeItem) view.findViewById(R.id.office_task_swipe_item);
            ll_office_task_deal = (LinearLayout) view.findViewById(R.id.ll_office_task_deal);
            office_task_ll_type = (LinearLayout) view.findViewById(R.id.office_task_ll_type);
            ll_task_list = (LinearLayout) view.findViewById(R.id.ll_task_list);
        }
    }

    @Override
    public TaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.officetaskitem, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter handles every row's clicks, with the position coming from the tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final TaskAdapter.ViewHolder holder, final int position) {
        holder.task_tv_title.setText(jsonList.get(position).getTASK_TITLE());
        holder.task_tv_content.setText(jsonList.get(position).getTASK_CONTENT());
        holder.office_task_tv_name.setText(jsonList.get(position).getREF_CUS_NAME());

        // Set on every bind, so no row can be revealed by swiping, recycled or not.
        holder.office_task_swipe_item.setSwipeEnabled(false);

        // TASK_DATE must not be null because contains() is called on it. A midnight value becomes
        // the date plus two spaces. Any other value keeps its time after two spaces, for example
        // "…T09:30:00" shows the date, two spaces, then "09:30:00".
        String TASK_DATE = jsonList.get(position).getTASK_DATE();

        if (TASK_DATE.contains("T00:00:00")){
            TASK_DATE = TASK_DATE.replace("T00:00:00", "  ");
        }else {
            TASK_DATE = TASK_DATE.replace("T", "  ");
        }
        holder.task_tv_date.setText(TASK_DATE);

        holder.office_task_tv_type.setText(jsonList.get(position).getTASK_TYPE_DESC());

        // equals() is called on the type, so TASK_TYPE must not be null; only T1, T2 and T6 set a
        // background here, and other codes set none.
        String type = jsonList.get(position).getTASK_TYPE();
        if (type.equals("T1")) {
            holder.office_task_ll_type.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.main_action_blue));
        } else if (type.equals("T2")) {
            holder.office_task_ll_type.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.main_action));
        } else if (type.equals("T6")) {
            holder.office_task_ll_type.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.main_action_dark_blue));
        }


        // The position is captured at bind time, and jsonList.get runs when the tap happens, so it
        // reads whatever the list holds at that index by then.
        holder.ll_office_task_deal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, OfficeTaskIndexActivity.class).putExtra("taskId", jsonList.get(position).getTASK_ID()));
                holder.office_task_swipe_item.close();
            }
        });


        // Read back and cast to int in onClick.
        holder.itemView.setTag(position);

        // TextUtils.equals accepts null, so a missing status counts as not handled and gets the
        // white background; both branches reset rows that are reused.
        if (TextUtils.equals(jsonList.get(position).getTASK_STATUS(), "已处理")){
            holder.ll_task_list.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.task_list_gray));
        }else {
            holder.ll_task_list.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.white));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return jsonList != null ? jsonList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Relies on the Integer tag that onBindViewHolder set.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

}
