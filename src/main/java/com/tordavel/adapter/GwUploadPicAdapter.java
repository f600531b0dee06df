/*
 * Shows uploaded photos from ResFileInfo URLs, with a trailing add slot while the count is below
 * an adjustable cap (5 by default). Rows that hold a photo show a delete button, and the add slot
 * shows the upload icon. Image and delete taps are forwarded to an OnPicItemListener with the
 * layout position. The caller owns the list and must refresh the adapter after changing it or the
 * cap.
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
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.datamodel.work.ResFileInfo;

import java.util.List;

/**
 * 上传图片
 */

public class GwUploadPicAdapter extends RecyclerView.Adapter<GwUploadPicAdapter.ViewHolder> {
    /**
     * A public, mutable cap read on every getItemCount call. It changes through setMAX_NUM or by
     * direct assignment.
     */
    public int MAX_NUM = 5;
    private Context mContext;
    private List<ResFileInfo> mResQmList;
    private OnPicItemListener mOnPicItemListener;

    public interface OnPicItemListener {
        void onPicClick(int position);

        void onDelClik(int position);
    }

    public void setOnPicItemListener(OnPicItemListener onPicItemListener) {
        mOnPicItemListener = onPicItemListener;
    }

    public GwUploadPicAdapter(List<ResFileInfo> resQmList) {
        mResQmList = resQmList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.xzd_upload_pic_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, holder.getLayoutPosition());
        bindEvent(holder, holder.getLayoutPosition());
    }

    /**
     * The handlers keep the position from this bind. The listener detects the add slot when that
     * position equals the list size.
     */
    private void bindEvent(ViewHolder holder, int position) {
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.syso("=====当前点击的位置======" + position);
                if (mOnPicItemListener != null) {
                    mOnPicItemListener.onPicClick(position);
                }
            }
        });
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnPicItemListener != null) {
                    mOnPicItemListener.onDelClik(position);
                }
            }
        });
    }

    private void bindData(ViewHolder holder, int position) {
        // Add-slot row: the list is empty, or this position is one past the last file. With 4
        // files and a cap of 5, position 4 is the add slot.
        if (mResQmList.size() == 0 || mResQmList.size() == position) {//如果为空则赋一个默认值
            holder.iv_del.setVisibility(View.GONE);//隐藏删除按钮
            Glide.with(mContext).load(R.drawable.ic_upload_pic).into(holder.iv_img);
        } else {//不为空
            // Photo row: the file URL is loaded, with the upload icon as its placeholder.
            holder.iv_del.setVisibility(View.VISIBLE);//显示删除按钮
            Glide.with(mContext).load(mResQmList.get(position).getFileUrl())
                    .placeholder(R.drawable.ic_upload_pic).into(holder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // With 4 files and a cap of 5 there are 5 rows. With 5 files there are 5 rows and no add
        // slot. Lowering the cap below the list size shows every file anyway, because size() is
        // returned.
        return mResQmList.size() < MAX_NUM ? mResQmList.size() + 1 : mResQmList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private ImageView iv_del;

        public ViewHolder(View view) {
            super(view);
            iv_img = view.findViewById(R.id.iv_img);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }


    /**
     * Changes the cap only. The list is not refreshed here, so the caller must notify the adapter
     * for the row count to update.
     */
    public void setMAX_NUM(int maxNum) {
        MAX_NUM = maxNum;
    }

}
