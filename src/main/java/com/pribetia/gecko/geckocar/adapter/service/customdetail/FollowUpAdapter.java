/*
 * Lists follow-up reminders. Each row shows the notice time, reformatted by TimeUtils, and the
 * notice content. Row taps are forwarded to a FollowUpListener. The list given to the constructor
 * is read on every bind, and a null list yields no rows.
 */
package com.pribetia.gecko.geckocar.adapter.service.customdetail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.TimeUtils;

import http.http.CustomerRemindModel;

import java.util.List;

public class FollowUpAdapter extends RecyclerView.Adapter<FollowUpAdapter.ViewHolder> {
    private List<CustomerRemindModel.ResultBean> remindList;
    /**
     * Set in onCreateViewHolder and used only for inflating rows.
     */
    private Context mContext;
    private FollowUpListener mFollowUpListener;

    public FollowUpAdapter(List<CustomerRemindModel.ResultBean> remindList) {
        this.remindList = remindList;
    }

    public void setFollowUpListener(FollowUpListener mFollowUpListener) {
        this.mFollowUpListener = mFollowUpListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.follow_up_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        CustomerRemindModel.ResultBean resultBean = remindList.get(position);
        String noticeTime = resultBean.getNOTICE_TIME();
        // The raw NOTICE_TIME string is converted by TimeUtils.stringToDateString4; the input and
        // output formats are defined there.
        String time = TimeUtils.stringToDateString4(noticeTime);
        holder.tv_time.setText(time);
        // The view with id tv_car_id_number shows the reminder's content text in this layout.
        holder.tv_car_id_number.setText(resultBean.getNOTICE_CONTENT());
    }

    private void bindEvent(ViewHolder holder, final int position) {
        // The whole row takes the tap, and a listener must be set before the first one.
        holder.fl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured at the row's last bind.
                mFollowUpListener.onFollowUpClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return remindList != null ? remindList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_car_id_number;
        private LinearLayout fl_item;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Here fl_item is a LinearLayout, while the same id is a FrameLayout in
            // carinfo_list_item. Each cast must match its own layout, or construction throws
            // ClassCastException.
            fl_item = (LinearLayout) view.findViewById(R.id.fl_item);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_car_id_number = (TextView) view.findViewById(R.id.tv_car_id_number);
        }
    }

    public interface FollowUpListener {
        void onFollowUpClick(int position);
    }
}
