/*
 * Shows order records in a RecyclerView, one inflated managerlistview row per entry of the
 * supplied list. onCreateViewHolder inflates a row, looks up its views once in ViewHolder and
 * registers the adapter itself as that row's click listener. onBindViewHolder fills the views from
 * the entry at that position and stores the position as the row's tag. When a row is tapped,
 * onClick reads that tag back and passes the view and position to the listener set through
 * setOnItemClickListener, if there is one.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetOrderList;

import java.util.List;

//订单管理的adapter
public class ManagerAdapter extends RecyclerView.Adapter<ManagerAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Held by reference, not copied; getItemCount reports 0 while it is null, so no row is bound
     * then.
     */
    private List<GetOrderList.ResultBean> jsonList = null;
    private Activity context;

    public ManagerAdapter(Activity context, List<GetOrderList.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    OnItemClickListener mOnItemClickListener = null;
    public interface OnItemClickListener {
        void onItemClick(View View, int position);
    }

    public void setOnItemClickListener(ManagerAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将布局转为view对象
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.managerlistview, parent, false);
        // Views are looked up once here and reused each time the holder is rebound to another
        // position.
        ManagerAdapter.ViewHolder holder = new ManagerAdapter.ViewHolder(view);
        //设置点击事件
        view.setOnClickListener(this);
        return holder;
    }

    //绑定数据
    @Override
    public void onBindViewHolder(ManagerAdapter.ViewHolder holder, int position) {
        holder.manager_list_member.setText(jsonList.get(position).getCUS_NAME());
        holder.manager_list_status.setText(jsonList.get(position).getSO_STATUS());
        holder.manager_list_name.setText(jsonList.get(position).getSO_NO());
        // Appending an empty string turns the amount into text, which avoids passing a number
        // where setText expects a CharSequence.
        holder.manager_list_order_money.setText(jsonList.get(position).getSO_AMT() + "");
        holder.manager_list_order_date.setText("订单日期：" + jsonList.get(position).getSO_DATE());

        // Joins four class names with vertical bars, so names A, B, C and D read A|B|C|D; a null
        // name is written as the text null by string concatenation.
        holder.manager_list_car_brand.setText(jsonList.get(position).getGOODS_LARGECLASS_NAME() + "|" +
                jsonList.get(position).getGOODS_INCLASS_NAME() + "|" + jsonList.get(position).getGOODS_SUBCLASS_NAME()
                + "|" + jsonList.get(position).getGOODS_SMALLCLASS_NAME());
        // Every branch sets an image, so a recycled row never keeps the ticket icon of the entry
        // it showed before; any value other than the two labels, null included, gets the white
        // icon.
        String red_STATUS = jsonList.get(position).getRED_STATUS();
        if ("红单".equals(red_STATUS)) {
            holder.manager_order_img_red_status.setImageResource(R.mipmap.red_ticket);
        } else if ("蓝单".equals(red_STATUS)) {
            holder.manager_order_img_red_status.setImageResource(R.mipmap.blue_ticket);
        } else {
            holder.manager_order_img_red_status.setImageResource(R.mipmap.icon_white);
        }
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    //重写的自定义ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView manager_list_name;
        public TextView manager_list_status;
        public TextView manager_list_member;
        public TextView manager_list_order_money;
        public TextView manager_list_order_date;

        public TextView manager_list_car_brand;

        public ImageView manager_order_img_red_status;

        public ViewHolder(View view) {
            super(view);
            manager_list_name = (TextView) view.findViewById(R.id.manager_list_name);
            manager_list_status = (TextView) view.findViewById(R.id.manager_list_status);
            manager_list_member = (TextView) view.findViewById(R.id.manager_list_member);
            manager_list_order_money = (TextView) view.findViewById(R.id.manager_list_order_money);
            manager_list_order_date = (TextView) view.findViewById(R.id.manager_list_order_date);
            manager_list_car_brand = (TextView) view.findViewById(R.id.manager_list_car_brand);
            manager_order_img_red_status = (ImageView) view.findViewById(R.id.manager_order_img_red_status);
        }
    }

    //点击事件的具体逻辑
    @Override
    public void onClick(View v) {
        // The tag is the Integer boxed in onBindViewHolder; the cast unboxes it back to the row
        // position.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取position
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
