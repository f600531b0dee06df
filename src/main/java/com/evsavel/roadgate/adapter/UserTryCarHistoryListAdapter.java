/*
 * Lists a user's test-drive history, one row per ResultBean with plate, car class, customer, date,
 * mileage, an action label and an optional type tag. onBindViewHolder writes the texts through
 * bindDataToUi and then sets the row click through bindEvent, which reports the bound position to
 * the RecyListener if one is set. The label's rounded background color depends on whether the
 * action text is exactly "取消试驾" (test drive cancelled).
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.utils.ImageUtils;

import http.http.datamodel.testdrive.TestDriveHistoryModel;

import java.util.List;

public class UserTryCarHistoryListAdapter extends RecyclerView.Adapter<UserTryCarHistoryListAdapter.ViewHolder> {

    private Context mContext;
    private RecyListener mRecyListener;

    /**
     * Can be set or replaced at any time, since clicks read the field when they happen.
     */
    public void setmRecyListener(RecyListener recyListener) {
        mRecyListener = recyListener;
    }

    public interface RecyListener {
        void onItemClik(int position);
    }

    private List<TestDriveHistoryModel.ResultBean> historyList;

    public UserTryCarHistoryListAdapter(List<TestDriveHistoryModel.ResultBean> historyList) {
        this.historyList = historyList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_try_car_list_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        // position is captured at bind time, so the listener gets the position this holder had
        // when last bound.
        holder.testdrivecaractivityItemViewgroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mRecyListener != null) {
                    mRecyListener.onItemClik(position);
                }
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        TestDriveHistoryModel.ResultBean resultBean = historyList.get(position);
        holder.testDriveHistoryItemName.setText(resultBean.getCAR_ID());
        holder.testDriveHistoryItemCarType.setText(resultBean.getGOODS_CLASS3_NAME());
        // Fixed prefixes are joined to raw values, and string concatenation turns a null value
        // into the text "null", as in "客户：null".
        holder.testDriveHistoryItemCusName.setText("客户：" + resultBean.getCUS_NAME());
        holder.testdrivecaractivityItemTime.setText("日期：" + resultBean.getCREATE_DATE());
        // Example: a mileage of 25 shows "里程：25KM" (mileage in kilometers).
        holder.testdrivecaractivityItemKm.setText("里程：" + resultBean.getDRIVE_MILEAGE() + "KM");
        String  stopdesc = resultBean.getWM_ACTION_DESC();
        holder.testDriveHistoryItemLabel.setText(stopdesc);
        // Grey color_cccccc for a cancelled drive, color_4dc5a7 for any other text including null;
        // both pass the same second argument 5 to ImageUtils.setRoundRectShape.
        if("取消试驾".equals(stopdesc)) {
            holder.testDriveHistoryItemLabel.setBackground(ImageUtils.setRoundRectShape(R.color.color_cccccc, 5));
        } else {
            holder.testDriveHistoryItemLabel.setBackground(ImageUtils.setRoundRectShape(R.color.color_4dc5a7,5));
        }

        // TextUtils.isEmpty treats null and "" alike, so either hides the tag; setting visibility
        // in both branches keeps a recycled holder from showing the other state.
        if(TextUtils.isEmpty(resultBean.getUType())) {
            holder.tv_car_type_desc.setVisibility(View.GONE);
        } else {
            holder.tv_car_type_desc.setVisibility(View.VISIBLE);
            holder.tv_car_type_desc.setText(resultBean.getUType());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return historyList !=null ? historyList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout testdrivecaractivityItemViewgroup;
        private TextView testDriveHistoryItemName;
        private TextView testDriveHistoryItemCarType;
        private TextView testDriveHistoryItemCusName;
        private TextView testdrivecaractivityItemTime;
        private TextView testdrivecaractivityItemKm;
        private TextView testDriveHistoryItemLabel;
        private TextView tv_car_type_desc;
        public ViewHolder(View view) {
            super(view);
            testdrivecaractivityItemViewgroup = view.findViewById(R.id.testdrivecaractivity_item_viewgroup);
            testDriveHistoryItemName = view.findViewById(R.id.test_drive_history_item_name);
            testDriveHistoryItemCarType = view.findViewById(R.id.test_drive_history_item_car_type);
            testDriveHistoryItemCusName = view.findViewById(R.id.test_drive_history_item_cus_name);
            testdrivecaractivityItemTime = view.findViewById(R.id.testdrivecaractivity_item_time);
            testdrivecaractivityItemKm = view.findViewById(R.id.testdrivecaractivity_item_km);
            testDriveHistoryItemLabel = view.findViewById(R.id.test_drive_history_item_label);
            tv_car_type_desc = view.findViewById(R.id.tv_car_type_desc);
        }
    }
}
