/*
 * Shows a list of work orders in a RecyclerView. Each row gets a car ID, customer name, car class,
 * order date and status icon from one entry of the shared datas list. onCreateViewHolder makes the
 * adapter itself the click listener of every row. onBindViewHolder stores the row's position in
 * the item view's tag. A click reads that tag back and passes the view and position to the
 * listener given to setOnItemClickListener, if one was set.
 */
package com.evsavel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetProcessListData;

import java.util.List;

/**
 * 项目名:SuperConsultant
 * 包名:com.evsavel.adapter
 * 文件名:ManagerProcessAdapter.java
 * 类说明:工单管理适配器
 */
public class ManagerProcessAdapter extends RecyclerView.Adapter<ManagerProcessAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Public, and read directly on every bind and count. Callers that change it must notify the
     * adapter. It must not be null while the list is shown, because getItemCount calls size on it.
     */
    public List<GetProcessListData.ResultBean> datas = null;
    private Activity context;

    public ManagerProcessAdapter(Activity context, List<GetProcessListData.ResultBean> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            // The cast depends on onBindViewHolder having stored an Integer position in this
            // view's tag before any click reaches it.
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView manager_process_lv_car_id;
        public TextView manager_process_cus_name;
        public TextView manager_process_car_index;
        public TextView manager_process_car_so_date;
        public ImageView manager_process_img_car_status;

        public ViewHolder(View view) {
            super(view);
            manager_process_lv_car_id = view.findViewById(R.id.manager_process_lv_car_id);
            manager_process_cus_name = view.findViewById(R.id.manager_process_cus_name);
            manager_process_car_index = view.findViewById(R.id.manager_process_car_index);
            manager_process_car_so_date = view.findViewById(R.id.manager_process_car_so_date);
            manager_process_img_car_status = view.findViewById(R.id.manager_process_img_car_status);
        }
    }


    /**
     * 定义一个接口，实现里面的方法，将点击事件抛出去
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called, and until then onClick drops every row
     * click.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    // 创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that the RecyclerView adds the row itself. Passing the parent
        // still lets the row layout's own layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.manager_process_ls, viewGroup, false);
        ViewHolder vh = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return vh;
    }

    //  将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.manager_process_lv_car_id.setText(datas.get(position).getCAR_ID());
        viewHolder.manager_process_cus_name.setText(datas.get(position).getCUS_NAME());
        viewHolder.manager_process_car_index.setText(datas.get(position).getCAR_CLASS());
        viewHolder.manager_process_car_so_date.setText(datas.get(position).getSO_DATE());
        // The status is compared with six fixed strings by calling equals on the constant, so a
        // null status matches none of them. An unmatched status leaves the ImageView showing
        // whatever image it already had.
        String status = datas.get(position).getSO_STATUS();
        if ("已开单".equals(status)) {
            viewHolder.manager_process_img_car_status.setImageResource(R.mipmap.yet_billing);
        } else if ("已返工".equals(status)) {
            viewHolder.manager_process_img_car_status.setImageResource(R.mipmap.yet_rework);
        } else if ("已质检".equals(status)) {
            viewHolder.manager_process_img_car_status.setImageResource(R.mipmap.yet_quality);
        } else if ("已交车".equals(status)) {
            viewHolder.manager_process_img_car_status.setImageResource(R.mipmap.yet_complete);
        } else if ("已预检".equals(status)) {
            viewHolder.manager_process_img_car_status.setImageResource(R.mipmap.yet_precheck);
        } else if ("已派工".equals(status)) {
            viewHolder.manager_process_img_car_status.setImageResource(R.mipmap.yet_tasking);
        }


        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(position);
    }

    // 获取数据的数量
    @Override
    public int getItemCount() {
        return datas.size();
    }

}
