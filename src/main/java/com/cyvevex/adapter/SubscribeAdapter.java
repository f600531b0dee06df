/*
 * Binds appointment records to swipeable RecyclerView rows that show customer name, appointment
 * time and date, a masked phone number and the appointment class. Row clicks go through the
 * adapter, which reads the position from the view tag and hands it to an optional
 * OnItemClickListener. A dial area in each row checks the customer's unmasked number, places the
 * call only if it is valid, and then closes the swipe item. APT_DATE has to be at least 16
 * characters long, because the time and date are cut out of it by fixed offsets.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.GetSubListData;
import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.cyvevex.utils.Util;

import java.util.List;

public class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.ViewHolder> implements View.OnClickListener {
    private  List<GetSubListData.ResultBean> jsonList = null;
    private Activity context;
    /**
     * Stays null until setOnItemClickListener is called; onClick checks for that.
     */
    OnItemClickListener mOnItemClickListener = null;

    public SubscribeAdapter(Activity context, List<GetSubListData.ResultBean> jsonList) {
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
        public TextView subscribe_ed_time;
        public TextView subscribe_ed_date;
        public TextView subscribe_tv_name;
        public TextView subscribe_tv_phone;
        public TextView subscribe_tv_channel_type;//类型描述
        /**
         * Swipe container that the dial tap closes once it has been handled.
         */
        public ZSwipeItem subscribe_item;
        public LinearLayout subscribe_ll_dialing;

        public ViewHolder(View view) {
            super(view);
            subscribe_ed_time = (TextView) view.findViewById(R.id.subscribe_ed_time);
            subscribe_ed_date = (TextView) view.findViewById(R.id.subscribe_ed_date);
            subscribe_tv_name = (TextView) view.findViewById(R.id.subscribe_tv_name);
            subscribe_tv_phone = (TextView) view.findViewById(R.id.subscribe_tv_phone);
            subscribe_tv_channel_type = (TextView) view.findViewById(R.id.subscribe_tv_channel_type);
            subscribe_item = (ZSwipeItem) view.findViewById(R.id.subscribe_item);
            subscribe_ll_dialing = (LinearLayout) view.findViewById(R.id.subscribe_ll_dialing);
        }
    }

    @Override
    public SubscribeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.subscribelistview, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter serves every row's clicks and takes the position from the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final SubscribeAdapter.ViewHolder holder, final int position) {
        holder.subscribe_tv_name.setText(""+jsonList.get(position).getCUS_NAME());

        // For a value shaped like "yyyy-MM-ddTHH:mm:ss", substring(5, 10) gives "MM-dd" and
        // substring(11, 16) gives "HH:mm"; a shorter string throws StringIndexOutOfBoundsException
        // here.
        String time= jsonList.get(position).getAPT_DATE();
        Log.e("截取字符串日期", time.substring(5, 10));
        Log.e("截取字符串时间", time.substring(11, 16));
        holder.subscribe_ed_time.setText(time.substring(11, 16));
        holder.subscribe_ed_date.setText(time.substring(5, 10));
        String phone=""+jsonList.get(position).getCUS_PHONE_NO();//手机号
        // beginIndex always works out to 3, so the first three characters stay, the next four
        // become "****" and the rest stay. For example, "12345678901" shows as "123****8901". The
        // field is cleared for numbers shorter than 7 characters.
        if (phone != null && phone.length() >= 7){
            String suit = phone.substring(3);
            int beginIndex = phone.length() - suit.length();
            String replace = phone.substring(0, beginIndex) + "****" +  phone.substring(7);
            holder.subscribe_tv_phone.setText(replace);  //设置隐藏后的手机号码
        } else {
            holder.subscribe_tv_phone.setText("");
        }
        // The appointment class text is shown as given.
        holder.subscribe_tv_channel_type.setText(jsonList.get(position).getAPT_CLASS());//联系类型
        // The unmasked number is used for dialing; a missing number dials as "".
        final String phone2 = jsonList.get(position).getCUS_PHONE_NO() == null ? "" : jsonList.get(position).getCUS_PHONE_NO().toString();
        // A new listener is set on each bind, so a recycled row dials the number of the record it
        // now shows.
        holder.subscribe_ll_dialing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拨打电话
                Log.e("手机号码", phone2);
                // The number is checked before the empty test, but the empty message wins: an
                // empty number shows "empty", and a non-empty number that fails Util.isMobile
                // shows "invalid".
                boolean b = Util.isMobile(phone2);
                if (TextUtils.isEmpty(phone2)){
                    ToastUtil.showShort(context, "手机号码为空");
                }else if (b==false){
                    ToastUtil.showShort(context, "手机号不合规");
                }else {
                    // ACTION_CALL starts the call without the dialer's confirmation and needs the
                    // call-phone permission granted, otherwise startActivity throws
                    // SecurityException.
                    Intent dialIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone2));
                    context.startActivity(dialIntent);
                }
                // Runs in all three outcomes, so the row always snaps closed after a dial tap.
                holder.subscribe_item.close();
            }
        });

        // Refreshed on every bind so a recycled row reports its current position; onClick casts it
        // back to int.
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
            // Depends on the Integer tag set in onBindViewHolder.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

}
