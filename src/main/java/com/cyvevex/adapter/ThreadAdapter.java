/*
 * Binds customer lead rows into a RecyclerView. Each row shows name, gender icon, next follow-up
 * date, priority, content text and days since filing, and holds a swipe item with a phone area. A
 * tap on the whole row goes through onClick, which reads the position stored as the view's tag in
 * onBindViewHolder and passes it to the optional OnItemClickListener. A tap on the phone area
 * calls the MyPhoneListener given to the constructor and then closes the swipe item.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GetThreadList;
import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.superconsultant.R;

import java.util.List;

public class ThreadAdapter extends RecyclerView.Adapter<ThreadAdapter.ViewHolder> implements View.OnClickListener {
    private Activity context;
    private List<GetThreadList.ResultBean> jsonList = null;
    OnItemClickListener mOnItemClickListener = null;
    MyPhoneListener mMyPhoneListener;
    /**
     * Keeps the caller's list reference rather than a copy, so rows follow changes to that list
     * once the adapter is notified.
     */
    public ThreadAdapter(Activity context, List<GetThreadList.ResultBean> map, MyPhoneListener mMyPhoneListener) {
        this.context = context;
        this.jsonList = map;
        this.mMyPhoneListener=mMyPhoneListener;
    }
    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, row taps are ignored; the tag cast relies on onBindViewHolder
        // having stored an Integer position.
        if(mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.threadlistview, parent, false);
        ViewHolder vh = new ViewHolder(view);
        // One listener, the adapter itself, serves every row; rows are told apart by their tag.
        view.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // carType holds the getCUS_SEX() value and is used only to pick the icon below.
        String carType = jsonList.get(position).getCUS_SEX();
        //姓名
        String thread_name = jsonList.get(position).getCUS_NAME();
        holder.thread_tv_name.setText(thread_name);
        //电话
        String thread_tel =jsonList.get(position).getCUS_MOBILE();
        //下次跟进日期
        String thread_next_gen =jsonList.get(position).getNEXT_CONTRACT_DATE();
        // Replaces the ' 0:00:00' time part with a single space, leaving the date and a trailing
        // space; null stays null so the check below can leave out the date.
        String thread_NEXT_CONTRACT_DATE = thread_next_gen == null ? null : thread_next_gen.replace(" 0:00:00"," ");
        //等级
        String thread_piority = jsonList.get(position).getLEADS_PIORITY();
        //客户类型
        String thread_cartypehao = jsonList.get(position).getLEADS_CONTENT();

        if (thread_next_gen==null){
            holder.thread_tv_source.setText("下次跟进:");
        }else{
            holder.thread_tv_source.setText("下次跟进: "+thread_NEXT_CONTRACT_DATE);
        }
        // getCUS_SEX() may be null. Only "1" and "2" set an icon; any other value clears it.
        if ("1".equals(carType)) {
            holder.thread_img_sex.setImageResource(R.mipmap.ls_boy);
        } else if ("2".equals(carType)) {
            holder.thread_img_sex.setImageResource(R.mipmap.ls_girl);
        } else {
            holder.thread_img_sex.setImageDrawable(null);
        }
        holder.thread_tv_car_index.setText(thread_cartypehao);
        holder.thread_tv_quality.setText(thread_piority + "级");
        // Built on each bind, this listener captures the bound position and replaces any earlier
        // listener on a recycled holder.
        holder.ll_thread_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyPhoneListener.mMyConfirmListener(position);
                holder.thread_swipe_item.close();
            }
        });
        int time = jsonList.get(position).getTIME();
        holder.thread_tv_time.setText("建档" + time + "天");

        // Read back by onClick to know which row was tapped.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return jsonList != null ? jsonList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ZSwipeItem thread_swipe_item;
        public LinearLayout ll_thread_phone;
        public ImageView thread_img_sex;
        public TextView thread_tv_name;
        public TextView thread_tv_source;
        public TextView thread_tv_car_index;
        public TextView thread_tv_quality;
        public TextView thread_tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            thread_swipe_item=(ZSwipeItem) itemView.findViewById(R.id.thread_swipe_item);
            ll_thread_phone=(LinearLayout)itemView.findViewById(R.id.ll_thread_phone);
            thread_img_sex = (ImageView) itemView.findViewById(R.id.thread_img_sex);
            thread_tv_name = (TextView) itemView.findViewById(R.id.thread_tv_name);
            thread_tv_source = (TextView) itemView.findViewById(R.id.thread_tv_source);
            thread_tv_car_index = (TextView) itemView.findViewById(R.id.thread_tv_car_index);
            thread_tv_quality = (TextView) itemView.findViewById(R.id.thread_tv_quality);
            thread_tv_time = (TextView) itemView.findViewById(R.id.thread_tv_time);

        }
    }
    public interface  MyPhoneListener{
        void  mMyConfirmListener(int position);

    }


}
