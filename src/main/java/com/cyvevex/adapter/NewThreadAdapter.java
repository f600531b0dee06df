/*
 * Shows a list of leads in swipeable rows: name, gender icon, next follow-up date, content,
 * priority, and the number of days since the lead was created. The list given to the constructor
 * is kept by reference. Each bind stores the row's position in its tag. A tap on a row reaches the
 * adapter's own onClick, which reads that tag and passes it to OnItemClickListener. The phone
 * button calls MyPhoneListener with the position and closes the row's swipe item.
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

import com.cyvevex.bean.NewGetThreadList;
import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.superconsultant.R;

import java.util.List;

public class NewThreadAdapter extends RecyclerView.Adapter<NewThreadAdapter.ViewHolder> implements View.OnClickListener {
    private Activity context;
    /**
     * May be null, in which case getItemCount returns 0 and no row is bound.
     */
    private List<NewGetThreadList.ResultBean> jsonList = null;
    OnItemClickListener mOnItemClickListener = null;
    MyPhoneListener mMyPhoneListener;

    public NewThreadAdapter(Activity context, List<NewGetThreadList.ResultBean> jsonList, MyPhoneListener mMyPhoneListener) {
        this.context = context;
        this.jsonList = jsonList;
        this.mMyPhoneListener = mMyPhoneListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thread_img_sex;
        public TextView thread_tv_name;
        public TextView thread_tv_source;
        public TextView thread_tv_car_index;
        public TextView thread_tv_quality;
        public TextView thread_tv_time;
        public LinearLayout ll_thread_phone;
        public ZSwipeItem thread_swipe_item;

        public ViewHolder(View view) {
            super(view);
            thread_swipe_item = (ZSwipeItem) view.findViewById(R.id.thread_swipe_item);
            ll_thread_phone = (LinearLayout) view.findViewById(R.id.ll_thread_phone);
            thread_img_sex = (ImageView) view.findViewById(R.id.thread_img_sex);
            thread_tv_name = (TextView) view.findViewById(R.id.thread_tv_name);
            thread_tv_source = (TextView) view.findViewById(R.id.thread_tv_source);
            thread_tv_car_index = (TextView) view.findViewById(R.id.thread_tv_car_index);
            thread_tv_quality = (TextView) view.findViewById(R.id.thread_tv_quality);
            thread_tv_time = (TextView) view.findViewById(R.id.thread_tv_time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.threadlistview, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter is the click listener for every row. This works only because
        // onBindViewHolder writes the position into the row's tag.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // CUS_SEX may be null. Values other than "1" and "2"
        // clear the image.
        String gender = jsonList.get(position).getCUS_SEX();
        String leads_COMM_NAME = jsonList.get(position).getCUS_NAME();
        holder.thread_tv_name.setText(leads_COMM_NAME);
        jsonList.get(position).getCUS_MOBILE();
        // NEXT_CONTRACT_DATE has " 0:00:00" replaced by a single space. For example, "X 0:00:00"
        // becomes "X ".
        String leads_LEADS_FROM = jsonList.get(position).getNEXT_CONTRACT_DATE();
        if (leads_LEADS_FROM != null) {
            leads_LEADS_FROM = leads_LEADS_FROM.replace(" 0:00:00", " ");
        }
        String leads_PIORITY = jsonList.get(position).getLEADS_PIORITY();
        String leads_CON_CARSERIES = jsonList.get(position).getLEADS_CONTENT();
        // With no date the label appears alone as "下次跟进:". Otherwise a space and the trimmed date
        // follow it.
        if (leads_LEADS_FROM == null) {
            holder.thread_tv_source.setText("下次跟进:");
        } else {
            holder.thread_tv_source.setText("下次跟进: " + leads_LEADS_FROM);
        }
        if ("1".equals(gender)) {
            holder.thread_img_sex.setImageResource(R.mipmap.ls_boy);
        } else if ("2".equals(gender)) {
            holder.thread_img_sex.setImageResource(R.mipmap.ls_girl);
        } else {
            holder.thread_img_sex.setImageDrawable(null);
        }
        holder.thread_tv_car_index.setText(leads_CON_CARSERIES);
        // The priority gets "级" appended, so "A" shows as "A级".
        holder.thread_tv_quality.setText(leads_PIORITY + "级");
        // Closing the swipe item after the call returns the row to its normal state once the phone
        // action has been handled.
        holder.ll_thread_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyPhoneListener.mMyConfirmListener(position);
                holder.thread_swipe_item.close();
            }
        });
        // TIME is shown between "建档" and "天", so 3 shows as "建档3天".
        int TIME = jsonList.get(position).getTIME();
        holder.thread_tv_time.setText("建档" + TIME + "天");

        // 将位置存储在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    @Override
    public void onClick(View v) {

        // The tag is rewritten on every bind, so it holds the position the row is bound to now.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the position of the row whose phone button was tapped.
     */
    public interface MyPhoneListener {
        void mMyConfirmListener(int position);
    }
}
