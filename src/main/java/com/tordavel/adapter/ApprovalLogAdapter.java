/*
 * Shows approval-log images, one ResRm entry per row. Each row loads that entry's FILE_URL into an
 * ImageView with Glide, and tapping the image passes the same URL to the registered
 * onItemListener. The list is kept by reference from the constructor and is never replaced, so
 * callers change it in place and notify the adapter themselves. The Context is captured in
 * onCreateViewHolder and reused by onBindViewHolder for Glide, so a holder must be created before
 * any bind.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.intelligentgate.GetAuthInfoBean;

import java.util.List;

public class ApprovalLogAdapter extends RecyclerView.Adapter<ApprovalLogAdapter.ViewHolder> {
    private Context mContext;
    private List<GetAuthInfoBean.ResultBean.LogListBean.ResRm> resList;
    private onItemListener mOnItemListener;

    public void setOnItemListener(onItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    public interface onItemListener {
        void onItemClick(String fileUrl);
    }

    public ApprovalLogAdapter(List<GetAuthInfoBean.ResultBean.LogListBean.ResRm> resList) {
        this.resList = resList;
    }

    @Override
    public ApprovalLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.approvla_log_img_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // This guard only skips the image load; a null list already yields 0 rows through
        // getItemCount. The same drawable serves as both the loading placeholder and the image
        // shown when the load fails.
        if (resList != null && resList.size() > 0) {
            String file_url = resList.get(position).getFILE_URL();
            Glide.with(mContext)
                    .load(file_url)
                    .placeholder(R.mipmap.car_defaultl)
                    .error(R.mipmap.car_defaultl)
                    .into(holder.iv);
        }
        // The listener is read at click time, so one set after binding still receives clicks. The
        // URL comes from the position captured when this row was bound.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemListener != null) {
                    mOnItemListener.onItemClick(resList.get(position).getFILE_URL());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return resList != null ? resList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
        }
    }
}
