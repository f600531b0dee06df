/*
 * Lists lead-pool entries in a RecyclerView, one row per GetThreadPoolList.ResultBean, with
 * customer name and masked mobile, lead type, lead content, source channel, budget and expected
 * delivery date. There are two click paths. Tapping the row goes through onClick, which reads the
 * position tag set in onBindViewHolder and forwards it to the OnItemClickListener, if one is set.
 * Tapping the ticket button calls the FlowCallback with that row's lead ID. The callback comes
 * from the constructor, and the item listener is set later through setOnItemClickListener.
 */
package com.evsavel.sales.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.GetThreadPoolList;

import java.util.List;

public class ThradPoolAdapter extends RecyclerView.Adapter<ThradPoolAdapter.ViewHolder> implements View.OnClickListener{
    private Activity context;
    private List<GetThreadPoolList.ResultBean> jsonList = null;
    OnItemClickListener mOnItemClickListener = null;
    /**
     * Receives ticket-button taps together with the row's lead ID rather than its position.
     */
    FlowCallback mCallback;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * leads carries the LEADS_ID of the row whose button was tapped.
     */
    public interface FlowCallback {
        void click(View v ,String leads);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageButton pool_img_ticket;
        public TextView pool_tv_nc;
        public TextView pool_tv_type;
        public TextView pool_tv_carIndex;
        public TextView pool_tv_carPrice;
        public TextView pool_tv_carAddress;
        public TextView pool_tv_cusFrom;
        public TextView pool_tv_date;
        public ViewHolder(View view) {
            super(view);
            pool_tv_nc = (TextView) view.findViewById(R.id.pool_tv_nc);
            pool_tv_type = (TextView) view.findViewById(R.id.pool_tv_type);
            pool_tv_carIndex = (TextView) view.findViewById(R.id.pool_tv_carIndex);
            pool_tv_carPrice = (TextView) view.findViewById(R.id.pool_tv_carPrice);
            pool_tv_carAddress = (TextView) view.findViewById(R.id.pool_tv_carAddress);
            pool_tv_cusFrom = (TextView) view.findViewById(R.id.pool_tv_cusFrom);
            pool_tv_date = (TextView) view.findViewById(R.id.pool_tv_date);
            pool_img_ticket= (ImageButton) view.findViewById(R.id.pool_img_ticket);

        }
    }

    public ThradPoolAdapter(Activity context, List<GetThreadPoolList.ResultBean> jsonList,FlowCallback callback) {
        this.context = context;
        this.jsonList = jsonList;
        mCallback=callback;
    }

    @Override
    public ThradPoolAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.thread_pool_item, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ThradPoolAdapter.ViewHolder holder, int position) {
        //隐藏手机号第4到7位
        String mobile =jsonList.get(position).getCUS_MOBILE() ;
        String phone = mobile;
        // Masking needs at least seven characters; a null or shorter number is shown unchanged.
        if (mobile!=null && mobile.length()>=7) {
            // The expression reduces to the first three characters, because the length minus the
            // length of substring(3) is 3.
            String phone0 = mobile.substring(0, mobile.length() - mobile.substring(3).length());
            String phone1 = mobile.substring(7);
            // For 12345678901 this gives 123****8901; for exactly seven characters, such as
            // 1234567, the tail is empty and the result is 123****.
            phone = phone0 + "****" + phone1;
        }
        // A name N is shown as N(123****8901).
        holder.pool_tv_nc.setText(jsonList.get(position).getCUS_NAME()+"("+phone+")");
        holder.pool_tv_type.setText(jsonList.get(position).getPUBLIC_LEADS_TYPE());
        holder.pool_tv_carIndex.setText(jsonList.get(position).getLEADS_CONTENT());
        holder.pool_tv_cusFrom.setText(jsonList.get(position).getFROM_CHANNEL_VALUE());
        holder.pool_tv_carPrice.setText(jsonList.get(position).getBUDGET());
        holder.pool_tv_date.setText(jsonList.get(position).getREF_DELIVERY_DATE());

        // Copied into a final local so the anonymous listener captures this row's ID at bind time;
        // each rebind of a recycled row replaces the old listener with a new one.
        final String id = jsonList.get(position).getLEADS_ID();
        holder.pool_img_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.click(v,id);
            }
        });

        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
       return jsonList!=null ? jsonList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
