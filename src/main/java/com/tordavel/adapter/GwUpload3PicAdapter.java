/*
 * Shows up to three uploaded photos followed by an add slot, loading each photo from its ResQm
 * file path with Glide. The delete button appears only on real photos. Taps on the image or on the
 * delete button go to an OnPicItemListener with the position, and the host tells the add slot
 * apart from a photo by comparing that position with the list size. The list is held by reference,
 * so the host edits it and refreshes the adapter itself.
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

import http.http.datamodel.work.ResQm;

import java.util.List;

/**
 * 上传三张图片
 */

public class GwUpload3PicAdapter extends RecyclerView.Adapter<GwUpload3PicAdapter.ViewHolder> {
    /**
     * Photo cap: once the list reaches it, the trailing add slot disappears.
     */
    public static final int MAX_NUM = 3;
    private Context mContext;
    private List<ResQm> mResQmList;
    private OnPicItemListener mOnPicItemListener;

    public interface OnPicItemListener {
        void onPicClick(int position);

        void onDelClik(int position);
    }

    public void setOnPicItemListener(OnPicItemListener onPicItemListener) {
        mOnPicItemListener = onPicItemListener;
    }

    public GwUpload3PicAdapter(List<ResQm> resQmList) {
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
     * Each handler captures the position bound here. A position equal to the list size is the add
     * slot.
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
        // Add slot: the list is empty (only row 0 exists) or this is the extra row one past the
        // last photo, for example position 2 when there are 2 photos.
        if (mResQmList.size() == 0 || mResQmList.size() == position) {//如果为空则赋一个默认值
            holder.iv_del.setVisibility(View.GONE);//隐藏删除按钮
            Glide.with(mContext).load(R.drawable.ic_upload_pic).into(holder.iv_img);
        } else {//不为空
            // Real photo at this index. The upload icon shows as a placeholder while the file path
            // loads.
            holder.iv_del.setVisibility(View.VISIBLE);//显示删除按钮
            Glide.with(mContext).load(mResQmList.get(position).getFilePath())
                    .placeholder(R.drawable.ic_upload_pic).into(holder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // Below the cap one extra row is added: 0 photos give 1 row and 2 photos give 3 rows. With
        // 3 photos the count is 3 and there is no add slot. size() is called directly, so the list
        // must not be null.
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


}
