/*
 * Shows a list of ReportModel entries as rows, each with an image that Glide loads from the
 * model's resource id and a label taken from its item name. Taps on a row are passed by position
 * to the listener set through setOnRecyListener. The context comes from the parent in
 * onCreateViewHolder and is used later in bindDataToUi. RecyclerView always creates a holder
 * before binding it, so the context is set by then.
 */
package com.pribetia.gecko.geckocar.adapter.service.report;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.ReportModel;

import java.util.List;

public class IntegentReportAdpter extends RecyclerView.Adapter<IntegentReportAdpter.ViewHolder> {
    private List<ReportModel> mReportModels;
    private OnRecyListener mOnRecyListener;
    private Context mContext;

    public void setOnRecyListener(OnRecyListener onRecyListener) {
        mOnRecyListener = onRecyListener;
    }

    public IntegentReportAdpter(List<ReportModel> reportModels) {
        mReportModels = reportModels;
    }

    @Override
    public IntegentReportAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.report_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IntegentReportAdpter.ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    /**
     * The position is fixed when the row is bound. The listener must be set before any row is
     * tapped, because onClick calls it without a check.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnRecyListener.onItemClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        ReportModel reportModel = mReportModels.get(position);
        // The resource id goes through Glide rather than setImageResource, so the image is loaded
        // by Glide and a recycled holder's earlier load is replaced.
        Glide.with(mContext).load(reportModel.getResId()).into(holder.iv_img);
        holder.tv_desc.setText(reportModel.getItemName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so the adapter can be built with null and shows an empty
        // list.
        return mReportModels != null ? mReportModels.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_desc;
        private LinearLayout ll_item;


        /**
         * The report_list_item layout must contain these three ids with these view types, or the
         * casts here fail when the holder is created.
         */
        public ViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        }
    }

    public interface OnRecyListener {
        void onItemClick(int position);
    }
}
