/*
 * Shows appointment rows in a RecyclerView. Each row has a customer name, plate, car class, status
 * text, and an appointment date split into a date part and a time part. A tap on a whole row goes
 * through the adapter's onClick, which reads the position tag set at bind time and passes it to an
 * optional OnItemClickListener. A tap on the allot text inside each swipeable row closes the swipe
 * item and hands the row's APT_ID to the ServiceCallback given to the constructor. isSwipeEnabled
 * is fixed at construction and applied to every bound row.
 */
package com.evsavel.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetSubscribeListData;

import java.util.List;

/**
 * 项目名:SuperConsultant
 * 包名:com.evsavel.adapter
 * 文件名:ServiceAdapter.java
 * 类说明:预约服务adapter
 */
public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Public list read on every bind. A null list only makes getItemCount return 0.
     */
    public List<GetSubscribeListData.ResultBean> datas = null;

    private Activity context;
    /**
     * Applied to the swipe item of each row in onBindViewHolder, so one value covers all rows.
     */
    private boolean isSwipeEnabled;

    public ServiceAdapter(Activity context, boolean isSwipeEnabled, List<GetSubscribeListData.ResultBean> datas, ServiceCallback serviceCallback) {
        this.context = context;
        this.datas = datas;
        this.mServiceCallback = serviceCallback;
        this.isSwipeEnabled = isSwipeEnabled;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag holds the Integer position that onBindViewHolder stored for this row.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ZSwipeItem service_item_swipe_item;
        public TextView service_item_tv_time;
        public TextView service_item_tv_allot;
        public TextView service_item_tv_date;
        public TextView service_item_tv_plate_num;
        public TextView service_item_tv_name;
        public TextView service_item_tv_car_index;
        public TextView service_item_tv_status;

        public ViewHolder(View view) {
            super(view);
            service_item_swipe_item = view.findViewById(R.id.service_item_swipe_item);
            service_item_tv_time = view.findViewById(R.id.service_item_tv_time);
            service_item_tv_allot = view.findViewById(R.id.service_item_tv_allot);
            service_item_tv_date = view.findViewById(R.id.service_item_tv_date);
            service_item_tv_plate_num = view.findViewById(R.id.service_item_tv_plate_num);
            service_item_tv_name = view.findViewById(R.id.service_item_tv_name);
            service_item_tv_car_index = view.findViewById(R.id.service_item_tv_car_index);
            service_item_tv_status = view.findViewById(R.id.service_item_tv_status);
        }
    }


    /**
     * 定义一个接口，实现里面的方法，将点击事件抛出去
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called, and while it is null row taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * 定义一个接口，实现里面的方法，将点击事件抛出去
     */
    public interface ServiceCallback {
        /**
         * Receives the tapped view and the appointment ID of that view's row.
         */
        void click(View view, String aptId);
    }

    private ServiceCallback mServiceCallback;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    // 创建新View，被LayoutManager所调用
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.service_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return viewHolder;
    }

    //  将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.service_item_tv_name.setText(datas.get(position).getCUS_NAME());
        viewHolder.service_item_tv_plate_num.setText(datas.get(position).getCAR_ID());
        viewHolder.service_item_tv_car_index.setText(datas.get(position).getCAR_CLASS());
        viewHolder.service_item_tv_status.setText(datas.get(position).getAPT_STATUS());

        GetSubscribeListData.ResultBean model = datas.get(position);
        String APT_DATE = model.getAPT_DATE();
        // Captured as final so that the allot listener created below reports this row's ID.
        final String apt_id = model.getAPT_ID();
        // 去掉年份和秒，剩下"MM-dd HH:mm"
        APT_DATE = APT_DATE.substring(5, APT_DATE.length() - 3);
        // Splitting on a single space puts the date in strs[0] and the time in strs[1]. A value
        // with no space makes the read of strs[1] throw.
        String[] strs = (APT_DATE.split(" "));
        final String date = strs[0];
        final String time = strs[1];
        viewHolder.service_item_tv_time.setText(time);
        viewHolder.service_item_tv_date.setText(date);


        //将position保存在itemView的Tag中，以便点击时进行获取
        viewHolder.itemView.setTag(position);
        viewHolder.service_item_swipe_item.setSwipeEnabled(isSwipeEnabled);
        viewHolder.service_item_tv_allot.setOnClickListener(this);
        //分配后台
        viewHolder.service_item_tv_allot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.service_item_swipe_item.close();
                mServiceCallback.click(v, apt_id);
            }
        });
    }

    // 获取数据的数量
    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

}
