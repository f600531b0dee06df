/*
 * Lists work stations showing who is on duty, with a button to leave or take the post.
 * onBindViewHolder first fills the texts, colours and button state through bindDataToUi, then
 * bindEvent wires the button to the OnRecyclerListener. The listener gets a row position and
 * decides what happens; the adapter itself changes no data. setData swaps the list and redraws
 * every row. The Context captured when holders are created supplies colours and drawables during
 * binding.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.evsavel.utils.ImageUtils;

import http.http.datamodel.WorkStationListModel;

import java.util.List;

public class ChangeShiftsAdapter extends RecyclerView.Adapter<ChangeShiftsAdapter.ViewHolder> {
    private Context mContext;
    private List<WorkStationListModel.ResultBean.WorkStationBean> mData;
    private OnRecyclerListener mOnRecyclerListener;

    /**
     * Each callback gets the row's layout position at click time. leaveDuty is chosen for a
     * station whose isCurrentWork is true, and goOnDuty otherwise.
     */
    public interface OnRecyclerListener {
        public void leaveDuty(int postion);
        public void goOnDuty(int postion);
    }

    public ChangeShiftsAdapter(List<WorkStationListModel.ResultBean.WorkStationBean> data,OnRecyclerListener onRecyclerListener) {
        mOnRecyclerListener = onRecyclerListener;
        mData = data;
    }
    public void setOnRecyclerListener(OnRecyclerListener onRecyclerListener) {
        mOnRecyclerListener = onRecyclerListener;
    }

    @Override
    public ChangeShiftsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.change_shifts_list_item, parent, false);
        ChangeShiftsAdapter.ViewHolder holder = new ChangeShiftsAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        // Passes the holder's layout position, not the bound position; the two match unless
        // adapter changes are still waiting for layout.
        bindEvent(holder, holder.getLayoutPosition());
    }

    private void bindEvent(final ViewHolder holder, int position) {
        // The bean is read once at bind time, so the leave-or-take choice follows the data of the
        // last bind. The position given to the listener is read again at click time.
        WorkStationListModel.ResultBean.WorkStationBean workStationBean = mData.get(position);
        holder.tv_operate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnRecyclerListener != null) {
                    if (workStationBean.isCurrentWork()) {
                        mOnRecyclerListener.leaveDuty(holder.getLayoutPosition());
                    } else {
                        mOnRecyclerListener.goOnDuty(holder.getLayoutPosition());
                    }
                }
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        if (mData != null && mData.size() >= 1) {
            WorkStationListModel.ResultBean.WorkStationBean workStationBean = mData.get(position);
            holder.tv_gate.setText(workStationBean.getR_NAME());
            // A positive R_OWNER shows R_OWNER_NAME plus the on-duty suffix in orange on a grey
            // rounded background. Zero or negative shows the unattended label in the F7772C tones.
            if (workStationBean.getR_OWNER() > 0) {
                holder.tv_dutier.setText(workStationBean.getR_OWNER_NAME() + "值岗中");
                holder.tv_dutier.setTextColor(mContext.getResources().getColor(R.color.home_orange));
                holder.tv_dutier.setBackground(ImageUtils.setRoundRectShape(R.color.color_cccccc, 5));
            } else {
                // 无人值守
                holder.tv_dutier.setText("无人值守");
                holder.tv_dutier.setTextColor(mContext.getResources().getColor(R.color.color_F7772C));
                holder.tv_dutier.setBackground(ImageUtils.setRoundRectShape(R.color.color_10F7772C, 5));
            }
            // The button has three states: a station with isCurrentWork shows the leave label, a
            // station with a positive R_OWNER hides the button, and any other station shows the
            // take-post label. Each branch sets visibility, because a recycled holder keeps the
            // previous row's state.
            if (workStationBean.isCurrentWork()) {
                holder.tv_operate.setText("离岗");
                holder.tv_operate.setBackground(mContext.getResources().getDrawable(R.drawable.submit_apply_black));
                holder.tv_operate.setVisibility(View.VISIBLE);
            } else {
                if (workStationBean.getR_OWNER() > 0) {
                    holder.tv_operate.setVisibility(View.GONE);
                } else {
                    holder.tv_operate.setText("上岗");
                    holder.tv_operate.setBackground(mContext.getResources().getDrawable(R.drawable.submit_apply));
                    holder.tv_operate.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Replaces the list reference and rebinds all rows. Passing null gives an empty list, since
     * getItemCount then returns 0.
     */
    public void setData(List<WorkStationListModel.ResultBean.WorkStationBean> data) {
        mData = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_gate;
        private TextView tv_dutier;
        private TextView tv_operate;

        public ViewHolder(View view) {
            super(view);
            tv_gate = view.findViewById(R.id.tv_gate);
            tv_dutier = view.findViewById(R.id.tv_dutier);
            tv_operate = view.findViewById(R.id.tv_operate);
        }
    }
}
