/*
 * Shows approval log entries as rows in a vlayout DelegateAdapter section, each row with status,
 * next step, remark, formatted time and a three-column grid of attachments. Rows are filled from
 * the list given to the constructor, which setNewData refills in place. Each bind builds a fresh
 * ApprovalLogAdapter for the row's grid and registers this adapter as its item listener. A tap in
 * any grid therefore arrives at onItemClick and is handed on to the SeeBigPicListener, if one is
 * set.
 */
package com.pribetia.gecko.geckocar.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.cyvevex.superconsultant.R;
import com.tordavel.adapter.ApprovalLogAdapter;
import com.tordavel.event.SeeBigPicListener;
import com.kotlin.sys.util.TimeUtils;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

import java.util.List;

public class DzApprovalLogAdapter extends DelegateAdapter.Adapter<DzApprovalLogAdapter.ViewHolder> implements ApprovalLogAdapter.onItemListener {
    /**
     * This is the same list object the caller passed in. setNewData clears and refills it, so the
     * caller sees those changes, and the list must be non-null and mutable.
     */
    private List<GetAuthInfoBean.ResultBean.LogListBean> logList;
    private LayoutHelper mLayoutHelper;
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind, so it
     * is already set when bindDataToUi builds the grid's layout manager.
     */
    private Context mContext;
    private SeeBigPicListener mSeeBigPicListener;

    /**
     * Can be set at any time, because onItemClick reads it when the tap happens; while it is null,
     * taps on attachments do nothing.
     */
    public void setSeeBigPicListener(SeeBigPicListener seeBigPicListener) {
        mSeeBigPicListener = seeBigPicListener;
    }

    public DzApprovalLogAdapter(LayoutHelper layoutHelper, List<GetAuthInfoBean.ResultBean.LogListBean> logListBeans) {
        mLayoutHelper = layoutHelper;
        logList = logListBeans;
    }
    public void setNewData(List<GetAuthInfoBean.ResultBean.LogListBean> logListBeans){
        logList.clear();
        logList.addAll(logListBeans);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public DzApprovalLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.approval_log_list_item, parent, false);
        return new DzApprovalLogAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DzApprovalLogAdapter.ViewHolder holder, int position) {
        // Hides the divider only under the last row, e.g. with 3 entries only position 2.
        // INVISIBLE keeps its space, so row heights stay equal. The else branch is needed because
        // holders are recycled from other positions.
        if (getItemCount() - 1 == position) {
            holder.line_divider.setVisibility(View.INVISIBLE);
        } else {
            holder.line_divider.setVisibility(View.VISIBLE);
        }
        bindDataToUi(holder, position);
    }

    private void bindDataToUi(DzApprovalLogAdapter.ViewHolder holder, int position) {
        if (logList != null && logList.size() > 0) {
            GetAuthInfoBean.ResultBean.LogListBean logListBean = logList.get(position);
            if (logListBean != null) {
                holder.tv_type.setText(logListBean.getAUTH_STATUS_VALUE());
                holder.tv_title.setText(logListBean.getNEXT_STEP());
                holder.tv_desc.setText(logListBean.getRMK());
                holder.tv_time.setText(TimeUtils.stringToDateString6(logListBean.getOPT_DATE()));
                List<GetAuthInfoBean.ResultBean.LogListBean.ResRm> resRms = logListBean.getResList();
                // A new inner adapter is built on every bind, so this field keeps only the one
                // bound most recently.
                mApprovalLogAdapter = new ApprovalLogAdapter(resRms);
                mApprovalLogAdapter.setOnItemListener(this);
                holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                holder.recyclerView.setAdapter(mApprovalLogAdapter);
            }
        }
    }
    private ApprovalLogAdapter mApprovalLogAdapter;

    @Override
    public int getItemCount() {
        return logList != null ? logList.size() : 0;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type, tv_desc, tv_title, tv_time;
        private RecyclerView recyclerView;
        private View line_divider;
        public ViewHolder(View layoutView) {
            super(layoutView);
            line_divider = layoutView.findViewById(R.id.line_divider);
            tv_time = (TextView) layoutView.findViewById(R.id.tv_time);
            tv_type = (TextView) layoutView.findViewById(R.id.tv_type);
            tv_title = (TextView) layoutView.findViewById(R.id.tv_title);
            tv_desc = (TextView) layoutView.findViewById(R.id.tv_desc);
            recyclerView = (RecyclerView) layoutView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Receives the url of a tapped attachment from any row's inner grid.
     */
    @Override
    public void onItemClick(String url) {
        if (mSeeBigPicListener != null) {
            mSeeBigPicListener.onClickPic(url);
        }
    }
}
