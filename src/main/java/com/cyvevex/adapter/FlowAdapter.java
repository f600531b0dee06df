/*
 * Binds visitor records to a RecyclerView list in which each row holds two swipeable layouts: one
 * for visitors with no leave date, and one made of the _parent2 views for visitors who have left.
 * onCreateViewHolder inflates the row and makes the adapter the row's click listener.
 * onBindViewHolder fills whichever layout fits the record, masks the phone number and stores the
 * position as the row's tag. Row taps go through onClick to the OnItemClickListener with that
 * position. Taps on the swipe buttons go to the FlowCallback with the visitor ID and then close
 * the swipe item.
 */
package com.cyvevex.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.bean.after.GetListData;
import com.cyvevex.customerlistView.ZSwipeItem;
import com.cyvevex.superconsultant.R;

import java.util.List;

public class FlowAdapter extends RecyclerView.Adapter<FlowAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Used to load the background drawables for the visit-count badge.
     */
    private Activity context;
    private List<GetListData.ResultBean> jsonList;
    /**
     * The button click handlers call this directly, so the constructor must receive a non-null
     * callback.
     */
    FlowCallback mCallback;
    /**
     * Masked phone number kept between binds. It is only read in branches whose condition matches
     * the one that rewrites it for the current row, so an earlier row's value is never shown.
     */
    String perPhone;

    public FlowAdapter(Activity context, List<GetListData.ResultBean> data, FlowCallback callback) {
        this.context = context;
        this.jsonList = data;
        this.mCallback = callback;
    }

    //点击事件监听
    OnItemClickListener mOnItemClickListener = null;

    /**
     * Until this is called the listener stays null and row taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.flowlistview, parent, false);
        ViewHolder holder = new ViewHolder(v);
        // The adapter itself handles row taps and finds the row from the tag set in
        // onBindViewHolder.
        v.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        String custName = jsonList.get(position).getCUS_NAME() + "(" + jsonList.get(position).getVISITOR_NUM() + "人)";
        String custPhone = jsonList.get(position).getCUS_MOBILE();
        String purpose = jsonList.get(position).getVISITOR_PURPOSE_VALUE();
        // Requires a non-null visit date; the 'T' between date and time becomes two spaces.
        String visitDate = jsonList.get(position).getVISITOR_DATE().replace("T", "  ");
        String adviceName = jsonList.get(position).getCUS_SA_NAME();
        // Final so the click listeners created below can capture the ID of the row being bound.
        final String Visitor_ID = jsonList.get(position).getVISITOR_ID();

        // 隐藏手机号中间四位
        if (custPhone != null && custPhone.length() >= 7) {
            // a is always the first three characters, since length minus the length of the tail
            // after index 3 is 3. For '12345678901', a is '123', b is '8901' and perPhone is
            // '123****8901'; a seven-character '1234567' gives '123****'.
            String a = custPhone.substring(0, custPhone.length() - custPhone.substring(3).length());
            String b = custPhone.substring(7);
            perPhone = a + "****" + b;
        }

        // Concatenating with an empty string turns a null leave date into the text 'null', which
        // the next check uses to separate visitors still present from those who have left.
        String leaveTime = "" + jsonList.get(position).getLEAVE_DATE();
        Log.e("leaveTime", "" + leaveTime);
        // No leave date: show the first layout and hide the second.
        if (leaveTime.equals("null")) {
            holder.flow_swipe_item_parent2.setVisibility(View.GONE);
            holder.flow_swipe_item.setVisibility(View.VISIBLE);
            holder.flow_lv_name.setText(custName);
            // Phones shorter than 7 characters clear this view's text.
            if (custPhone != null && custPhone.length() >= 7) {
                holder.flow_lv_phone.setText(perPhone);
            } else {
                holder.flow_lv_phone.setText("");
            }
            if (purpose == null) {
                holder.flow_lv_purpose.setText("来访目的:");
            } else {
                holder.flow_lv_purpose.setText("来访目的:" + purpose);
            }
            holder.flow_lv_first.setText(visitDate);
            holder.flow_lv_counselor.setText("业务顾问：" + adviceName);
            // A visit count of 1 shows 首次 (first) on green, above 1 shows 再次 (again) on red, and 0
            // or less shows 未知 (unknown) on gray.
            if (jsonList.get(position).getIS_FIRST_VISIT() == 1) {
                holder.flow_lv_isFirst.setText("首次");
                holder.flow_add_ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_radious_two));
            } else if (jsonList.get(position).getIS_FIRST_VISIT() > 1) {
                holder.flow_lv_isFirst.setText("再次");
                holder.flow_add_ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.red_small));
            } else {
                holder.flow_lv_isFirst.setText("未知");
                holder.flow_add_ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.gray_radious_three));
            }

            // 分配接口回调
            holder.ll_flow_distribute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener is attached on every bind, so a recycled holder reports the
                    // ID of its current row rather than the one it was first bound to.
                    mCallback.click(v, Visitor_ID);
                    holder.flow_swipe_item.close();
                }
            });

        } else {
            // An empty leave date matches neither branch, so both layouts keep the visibility and
            // text from the holder's previous bind.
            if (!TextUtils.isEmpty(leaveTime)) {
                holder.flow_swipe_item_parent2.setVisibility(View.VISIBLE);
                holder.flow_swipe_item.setVisibility(View.GONE);
                // Formats the leave time the same way as the visit date.
                String custLeaveTime = leaveTime.replace("T", "  ");
                holder.flow_lv_leave_date_parent2.setText(custLeaveTime);
                holder.flow_lv_name_parent2.setText(custName);
                if (custPhone != null && custPhone.length() >= 7) {
                    holder.flow_lv_phone_parent2.setText(perPhone);
                } else {
                    holder.flow_lv_phone_parent2.setText("");
                }
                if (purpose == null) {
                    holder.flow_lv_purpose_parent2.setText("来访目的:");
                } else {
                    holder.flow_lv_purpose_parent2.setText("来访目的:" + purpose);
                }
                holder.flow_lv_first_parent2.setText(visitDate);
                holder.flow_lv_counselor_parent2.setText("业务顾问：" + adviceName);
                if (jsonList.get(position).getIS_FIRST_VISIT() == 1) {
                    holder.flow_lv_isFirst_parent2.setText("首次");
                    holder.flow_add_ll_parent2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.green_radious_two));
                } else if (jsonList.get(position).getIS_FIRST_VISIT() > 1) {
                    holder.flow_lv_isFirst_parent2.setText("再次");
                    holder.flow_add_ll_parent2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.red_small));
                } else {
                    holder.flow_lv_isFirst_parent2.setText("未知");
                    holder.flow_add_ll_parent2.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.gray_radious_three));
                }

                // 分配接口回调
                holder.ll_flow_distribute_parent2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallback.click(v, Visitor_ID);
                        holder.flow_swipe_item_parent2.close();
                    }
                });
            }
        }

        // 已经离店回调
        holder.ll_flow_leave_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener is set whatever layout is showing; after reporting the visitor ID
                // it closes the first swipe item.
                mCallback.click(v, Visitor_ID);
                holder.flow_swipe_item.close();
            }
        });

        //将点击的位置存到Tag中
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (null != jsonList) {
            return jsonList.size();
        } else return 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // The tag is the Integer position stored on every bind, so a recycled row reports its
            // current position; the cast unboxes it.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }

    }

    /**
     * Holds both layouts' views: the plain-named ones belong to the first swipe item and the
     * _parent2 ones to the second. All lookups happen once here, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ZSwipeItem flow_swipe_item;
        public ZSwipeItem flow_swipe_item_parent2;
        public LinearLayout ll_flow_distribute;
        public LinearLayout ll_flow_leave_time;
        public LinearLayout flow_add_ll;
        public TextView flow_lv_name;
        public TextView flow_lv_phone;
        public TextView flow_lv_purpose;
        public TextView flow_lv_first;
        public TextView flow_lv_leave_date;
        public TextView flow_lv_counselor;
        public TextView flow_lv_isFirst;

        public LinearLayout ll_flow_distribute_parent2;
        public LinearLayout flow_add_ll_parent2;
        public TextView flow_lv_name_parent2;
        public TextView flow_lv_phone_parent2;
        public TextView flow_lv_purpose_parent2;
        public TextView flow_lv_first_parent2;
        public TextView flow_lv_leave_date_parent2;
        public TextView flow_lv_counselor_parent2;
        public TextView flow_lv_isFirst_parent2;

        public ViewHolder(View itemView) {
            super(itemView);
            flow_swipe_item = (ZSwipeItem) itemView.findViewById(R.id.flow_swipe_item);
            flow_swipe_item_parent2 = (ZSwipeItem) itemView.findViewById(R.id.flow_swipe_item_parent2);
            ll_flow_distribute = (LinearLayout) itemView.findViewById(R.id.ll_flow_distribute);
            ll_flow_leave_time = (LinearLayout) itemView.findViewById(R.id.ll_flow_leave_time);
            flow_add_ll = (LinearLayout) itemView.findViewById(R.id.flow_add_ll);
            ll_flow_distribute_parent2 = (LinearLayout) itemView.findViewById(R.id.ll_flow_distribute_parent2);
            flow_add_ll_parent2 = (LinearLayout) itemView.findViewById(R.id.flow_add_ll_parent2);

            flow_lv_name = (TextView) itemView.findViewById(R.id.flow_lv_name);
            flow_lv_phone = (TextView) itemView.findViewById(R.id.flow_lv_phone);
            flow_lv_purpose = (TextView) itemView.findViewById(R.id.flow_lv_purpose);
            flow_lv_first = (TextView) itemView.findViewById(R.id.flow_lv_first);
            flow_lv_leave_date = (TextView) itemView.findViewById(R.id.flow_lv_leave_date);
            flow_lv_counselor = (TextView) itemView.findViewById(R.id.flow_lv_counselor);
            flow_lv_isFirst = (TextView) itemView.findViewById(R.id.flow_lv_isFirst);

            flow_lv_name_parent2 = (TextView) itemView.findViewById(R.id.flow_lv_name_parent2);
            flow_lv_phone_parent2 = (TextView) itemView.findViewById(R.id.flow_lv_phone_parent2);
            flow_lv_purpose_parent2 = (TextView) itemView.findViewById(R.id.flow_lv_purpose_parent2);
            flow_lv_first_parent2 = (TextView) itemView.findViewById(R.id.flow_lv_first_parent2);
            flow_lv_leave_date_parent2 = (TextView) itemView.findViewById(R.id.flow_lv_leave_date_parent2);
            flow_lv_counselor_parent2 = (TextView) itemView.findViewById(R.id.flow_lv_counselor_parent2);
            flow_lv_isFirst_parent2 = (TextView) itemView.findViewById(R.id.flow_lv_isFirst_parent2);
        }
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * The same method serves the distribute and leave-time buttons, so the view passed in is what
     * tells them apart.
     */
    public interface FlowCallback {
        void click(View v, String Visitor_ID);
    }

}
