/*
 * Binds the follow-up records of a detail screen into a RecyclerView. Each row shows a type label,
 * channel, date, content, customer intention, operator name and an optional recording length with
 * a seek bar, and some rows also show a live countdown until expiry. Countdowns are CountDownTimer
 * objects kept both on the holder that displays them and in a map keyed by the record's LD_ID.
 * This lets a rebind of the same record cancel the earlier timer, and lets setData or cancel stop
 * all stored timers at once. Clicks and seek bar touches go, with the row position, to a single
 * OnItemClickListener that the owner sets.
 */
package com.tordavel.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.records.TimeUtils;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.NumberProgressBar;

import http.http.datamodel.GetLsMstrDetailModel;

import java.util.HashMap;
import java.util.List;

public class NewNewAccidentVehicleLsDetailsAdapter extends RecyclerView.Adapter<NewNewAccidentVehicleLsDetailsAdapter.ViewHolder> {
    private Activity context;
    private List<GetLsMstrDetailModel.ResultBean.FollowUpBean> jsonList = null;
    /**
     * Maps LD_ID to the timer last started for that record, so a rebind can cancel the previous
     * timer and cancel() can stop them all. Records that share an LD_ID share one slot, and the
     * later one replaces the earlier.
     */
    private HashMap<String, CountDownTimer> mHashMap = new HashMap<>();

    public NewNewAccidentVehicleLsDetailsAdapter(Activity context, List<GetLsMstrDetailModel.ResultBean.FollowUpBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    /**
     * Timers are stopped before the redraw so none from the old list keeps ticking while rows are
     * rebound to the new data.
     */
    public void setData(List<GetLsMstrDetailModel.ResultBean.FollowUpBean> jsonList) {
        this.jsonList = jsonList;
        cancel();//取消
        notifyDataSetChanged();
    }


    OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * A click on the bookbuilding text reports the clicked view. A click on the image area reports
     * the row view plus the clicked view. Seek bar touches report side false when the touch starts
     * and true when it stops.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, View view2, int postion);

        void onItemClick(View view, int postion);

        void setOnSeekBarChange(View view, SeekBar seekBar, int postion, Boolean side);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_new_accident_vehiclels_details_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * All listeners and the countdown are rebuilt on each bind, so what they capture always
     * matches the row this recycled holder now shows.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null list binds nothing; getItemCount also returns zero in that case.
        if (jsonList == null) return;

        final GetLsMstrDetailModel.ResultBean.FollowUpBean beanData = jsonList.get(position);
        String udf2 = beanData.getUDF2();

        // EXPIRE_SECOND drives the countdown, and REC_SECOND sets the recording length text and
        // the seek bar range.
        int EXPIRE_SECOND = beanData.getEXPIRE_SECOND();
        int REC_SECOND = beanData.getREC_SECOND();
        final String LD_ID = beanData.getLD_ID();

        // "补充" rows are labelled "跟进" and show the countdown area only while EXPIRE_SECOND > 0.
        // Their content text is shown as is. Every other type shows udf2 as the label
        // and never shows the countdown.
        if ("补充".equals(udf2)) {
            holder.client_management_detial_list_item_status.setText("跟进");
            holder.new_accident_vehiclels_details_list_item_content.setText(beanData.getTXN_CONTENT());
            if (EXPIRE_SECOND > 0) {
                holder.new_accident_vehiclels_details_list_item_expire_second_root.setVisibility(View.VISIBLE);
            } else {
                holder.new_accident_vehiclels_details_list_item_expire_second_root.setVisibility(View.GONE);
            }
        } else {
            holder.client_management_detial_list_item_status.setText(udf2);
            holder.new_accident_vehiclels_details_list_item_expire_second_root.setVisibility(View.GONE);

            // 结算 rows prefix the content with ￥, so content 100 shows as ￥100.
            if ("结算".equals(udf2)) {
                holder.new_accident_vehiclels_details_list_item_content.setText("￥"+beanData.getTXN_CONTENT());
            } else {
                holder.new_accident_vehiclels_details_list_item_content.setText(beanData.getTXN_CONTENT());
            }
        }
        holder.client_management_detial_list_item_type.setText("|   " + beanData.getTXN_CHANNEL());
        holder.new_accident_vehiclels_details_list_item_content_date.setText(beanData.getTXN_DATE());

        String cus_WILL = beanData.getCUS_WILL();
        // An empty or null intention hides its view instead of showing blank text.
        if (TextUtils.isEmpty(cus_WILL)) {
            holder.new_accident_vehiclels_details_list_item_cus_will.setVisibility(View.GONE);
        } else {
            holder.new_accident_vehiclels_details_list_item_cus_will.setText(cus_WILL);
            holder.new_accident_vehiclels_details_list_item_cus_will.setVisibility(View.VISIBLE);
        }
        // Hides the content view when the content is empty, whatever text the branches above set.
        if (TextUtils.isEmpty(beanData.getTXN_CONTENT())) {
            holder.new_accident_vehiclels_details_list_item_content.setVisibility(View.GONE);
        } else {
            holder.new_accident_vehiclels_details_list_item_content.setVisibility(View.VISIBLE);
        }
        holder.new_accident_vehiclels_details_list_item_name.setText("操作人：" + beanData.getTXN_PSN_NAME());


        // Converts the recording length to milliseconds for TimeUtils; for example, REC_SECOND 90
        // becomes 90000. Zero or a negative value hides the whole time area.
        if (REC_SECOND > 0) {
            String time = TimeUtils.long2String((long) (REC_SECOND * 1000));
            holder.tivity_version_updating_progress_timeend.setText(time);
            holder.tivity_version_updating_progress_timestart_root.setVisibility(View.VISIBLE);
        } else {
            holder.tivity_version_updating_progress_timestart_root.setVisibility(View.GONE);
        }

        holder.new_accident_vehiclels_details_list_item_bookbuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        // The image area passes the row view as well, so the listener can reach the other views of
        // that row.
        holder.tivity_version_updating_progress_img_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.itemView, v, position);
                }
            }
        });

        // Each bind restarts the countdown from the full EXPIRE_SECOND, not from the time that was
        // left. For example, 60 starts a 60000 ms timer that ticks every 1000 ms.
        if (EXPIRE_SECOND > 0) {
            final long count = EXPIRE_SECOND * 1000;

            // Cancels both the timer stored for this record and the one this recycled holder still
            // runs, so neither keeps writing into the views this row now uses.
            CountDownTimer mCountDownTimer = mHashMap.get(LD_ID);
            if (mCountDownTimer != null) mCountDownTimer.cancel();
            if (holder.countDownTimer != null) holder.countDownTimer.cancel();
            // onTick writes the formatted remaining time into the holder's countdown text.
            holder.countDownTimer = new CountDownTimer(count,
                    1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String time = TimeUtils.long2String(millisUntilFinished);
                    holder.layout_new_accident_vehiclels_details_list_item_countdown.setText("剩余时间" + time);
                }

                @Override
                public void onFinish() {
                    // When time runs out the countdown area is hidden. It shows again only on a
                    // later bind with a positive EXPIRE_SECOND.
                    holder.new_accident_vehiclels_details_list_item_expire_second_root.setVisibility(View.GONE);
                }
            };
            // Stored so that cancel() and later binds of the same LD_ID can reach this timer.
            mHashMap.put(LD_ID, holder.countDownTimer);

            if (holder.countDownTimer != null) {
                // Cancelling a timer that has not started has no effect. start() then begins the
                // countdown, firing the first onTick right away.
                holder.countDownTimer.cancel();

                holder.countDownTimer.start();
            } else {
                LogUtils.e(mHashMap.size() + position + "=====" +
                        udf2);
            }

        } else {
            holder.new_accident_vehiclels_details_list_item_expire_second_root.setVisibility(View.GONE);
        }

        // The seek bar range is the recording length in milliseconds, matching the time text
        // above; REC_SECOND 0 gives a range of 0.
        holder.tivity_version_updating_progress_seekbar.setMax(REC_SECOND * 1000);

        // Only touch start and touch stop are forwarded. Progress changes themselves are ignored,
        // and the listener receives the SeekBar so it can read the progress itself.
        holder.tivity_version_updating_progress_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.setOnSeekBarChange(holder.itemView, seekBar, position, false);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.setOnSeekBarChange(holder.itemView, seekBar, position, true);
                }
            }
        });
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        return jsonList != null ? jsonList.size() : 0;
    }

    /**
     * Stops every stored timer and then empties the map. Each stored value is a timer that was
     * just constructed, so none is null.
     */
    public void cancel() {
        for (String key : mHashMap.keySet()) {
            CountDownTimer value = mHashMap.get(key);
            value.cancel();
        }
        mHashMap.clear();
    }

    /**
     * Views are looked up in field initializers, which run right after super(itemView) sets
     * itemView, so every field is ready when the constructor returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public SeekBar tivity_version_updating_progress_seekbar = itemView
                .findViewById(R.id.tivity_version_updating_progress_seekbar);
        public NumberProgressBar tivity_version_updating_progress = itemView
                .findViewById(R.id.tivity_version_updating_progress);
        public ImageView tivity_version_updating_progress_img = itemView
                .findViewById(R.id.tivity_version_updating_progress_img);
        public TextView tivity_version_updating_progress_timeend = itemView
                .findViewById(R.id.tivity_version_updating_progress_timeend);
        public TextView layout_new_accident_vehiclels_details_list_item_countdown = itemView
                .findViewById(R.id.layout_new_accident_vehiclels_details_list_item_countdown);
        public TextView client_management_detial_list_item_status = itemView
                .findViewById(R.id.client_management_detial_list_item_status);
        public TextView new_accident_vehiclels_details_list_item_content = itemView
                .findViewById(R.id.new_accident_vehiclels_details_list_item_content);
        public TextView new_accident_vehiclels_details_list_item_content_date = itemView
                .findViewById(R.id.new_accident_vehiclels_details_list_item_content_date);
        public TextView client_management_detial_list_item_type = itemView
                .findViewById(R.id.client_management_detial_list_item_type);
        public TextView new_accident_vehiclels_details_list_item_cus_will = itemView
                .findViewById(R.id.new_accident_vehiclels_details_list_item_cus_will);
        public TextView new_accident_vehiclels_details_list_item_name = itemView
                .findViewById(R.id.new_accident_vehiclels_details_list_item_name);

        public RelativeLayout new_accident_vehiclels_details_list_item_expire_second_root = itemView
                .findViewById(R.id.new_accident_vehiclels_details_list_item_expire_second_root);

        public RelativeLayout tivity_version_updating_progress_timestart_root = itemView
                .findViewById(R.id.tivity_version_updating_progress_timestart_root);

        public RelativeLayout tivity_version_updating_progress_img_root = itemView
                .findViewById(R.id.tivity_version_updating_progress_img_root);

        public TextView new_accident_vehiclels_details_list_item_bookbuilding = itemView
                .findViewById(R.id.new_accident_vehiclels_details_list_item_bookbuilding);
        public TextView tivity_version_updating_progress_timestart = itemView
                .findViewById(R.id.tivity_version_updating_progress_timestart);
        /**
         * The timer that currently drives this holder's countdown text; a rebind cancels and
         * replaces it.
         */
        public CountDownTimer countDownTimer;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
