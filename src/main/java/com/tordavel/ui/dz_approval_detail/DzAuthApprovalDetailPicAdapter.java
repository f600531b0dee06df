/*
 * Shows a list of attachment images from a record's file list, loading each one by URL with Glide.
 * A placeholder image is used while loading and on failure. Its owner creates it with the list,
 * sets an onImgClickListener and installs it on a RecyclerView. A tap on an image reports that
 * entry's URL and list position through the listener's two-argument method.
 */
package com.tordavel.ui.dz_approval_detail;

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

public class DzAuthApprovalDetailPicAdapter extends RecyclerView.Adapter<DzAuthApprovalDetailPicAdapter.ViewHolder> {
    private Context mContext;
    /**
     * May be null, which is treated as an empty list.
     */
    private List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList;
    private onImgClickListener mOnImgClickListener;

    public DzAuthApprovalDetailPicAdapter(List<GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean> fileList) {
        this.fileList = fileList;
    }

    public void setOnImgClickListener(onImgClickListener onImgClickListener) {
       this.mOnImgClickListener = onImgClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Glide in bindDataToUi loads through this context, so it must be set before binding.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_pic_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        bindDataToUi(holder, position);
        // A new listener replaces the old one on each bind, so a recycled holder reports its
        // current entry.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null entries and a missing listener both make the tap do nothing.
                if (mOnImgClickListener != null && fileList.get(position) != null) {
                    String fileUrl = fileList.get(position).getFileUrl();
                    mOnImgClickListener.onImgClick(fileUrl, position);
                }
            }
        });
    }

    //绑定数据到Ui
    private void bindDataToUi(ViewHolder holder, int position) {
        GetAuthInfoBean.ResultBean.AuthReturnModelBean.FileListBean fileListBean = fileList.get(position);
        // A null entry leaves the ImageView without a new load.
        if (fileListBean != null) {
            Glide.with(mContext)
                    .load(fileListBean.getFileUrl())
                    .placeholder(R.mipmap.car_defaultl)
                    .error(R.mipmap.car_defaultl)
                    .into(holder.iv);
        }


    }

    @Override
    public int getItemCount() {
        return fileList != null ? fileList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }

    /**
     * Implemented by the block adapters, which forward both variants to their SeeBigPicListener.
     */
    public interface onImgClickListener {
        public void onImgClick(String fileUrl);

        public void onImgClick(String fileUrl, int index);
    }
}
