/*
 * Shows up to MAX_NUM picture thumbnails from a list of ResQm, plus a trailing add tile while the
 * list is below that cap. getItemCount returns size + 1 below the cap, so position == size marks
 * the add tile, and its clicks go to OnPicItemListener. Every other position loads its file path
 * through ImageUtils with a progress dialog and shows a delete icon. Tapping that icon removes the
 * entry from the list in place. The list passed to the constructor is the same object the adapter
 * mutates, so the caller sees each deletion.
 */
package com.evsavel.roadgate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.evsavel.customer.CustomProgressDialog;
import com.pribetia.gecko.geckocar.util.ImageUtils;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.datamodel.work.ResQm;

import java.util.List;

public class ApprovalPicAdapter extends RecyclerView.Adapter<ApprovalPicAdapter.ViewHolder> {

    /**
     * The caller's list, used directly; deletions remove entries from it.
     */
    private List<ResQm> mResQmList;
    private Context mContext;
    // 图片最大数量
    public static final int MAX_NUM  = 3;
    /**
     * Called without a null check when the add tile is tapped, so it must be set before that tile
     * can be clicked.
     */
    private OnPicItemListener mOnPicItemListener;
    /**
     * Rebuilt on every onCreateViewHolder, so only the dialog from the latest holder creation is
     * kept and handed to ImageUtils.loadingImg.
     */
    private CustomProgressDialog mDialog;

    public interface OnPicItemListener {
        void onPicClick(int postion);
    }

    public void setOnPicItemListener(OnPicItemListener onPicItemListener) {
        this.mOnPicItemListener = onPicItemListener;
    }

    public ApprovalPicAdapter(List<ResQm> resQmList) {
        this.mResQmList = resQmList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // bindData uses this context for Glide and ImageUtils, so it relies on at least one
        // onCreateViewHolder call having run first.
        mContext = parent.getContext();
        mDialog = new CustomProgressDialog(mContext, "正在加载中",
                R.style.Dialog_Fullscreen, R.drawable.frame);
        View view = LayoutInflater.from(mContext).inflate(R.layout.approval_pic_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int pos = holder.getLayoutPosition();
        bindData(holder, pos);
    }

    /**
     * position is final so the click listeners below capture the value from bind time.
     */
    private void bindData(ViewHolder holder, final int position) {
        // 默认隐藏删除标识
        holder.iv_del.setVisibility(View.GONE);
        // 如果最后一项
        if (position == mResQmList.size()) {
            // Example: with 2 pictures the count is 3, and position 2 equals size, so it becomes
            // the add tile.
            Glide.with(mContext).load(R.mipmap.tianjia_shenqing).into(holder.iv_img);
            holder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.syso("=====当前点击的位置======" + position);
                    mOnPicItemListener.onPicClick(position);
                }
            });
        } else {
            // Clears a listener left by an earlier bind as the add tile, since holders are
            // recycled.
            holder.iv_img.setOnClickListener(null);
            ImageUtils.loadingImg(mContext, mResQmList.get(position).getFilePath(),
                 holder.iv_img, mDialog);

            if (position < mResQmList.size()) {
                // 显示删除标识
                holder.iv_del.setVisibility(View.VISIBLE);
                holder.iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Later rows captured their old positions, so notifyItemRangeChanged
                        // rebinds them with shifted values. Example: at the cap of 3, deleting
                        // index 0 leaves 2 items, and the count stays 3 because the add tile
                        // reappears at position 2.
                        mResQmList.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount());
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // At the cap there is no add tile. Example: 3 items gives 3 rows, and 1 item gives 2 rows.
        return mResQmList.size() == MAX_NUM ? MAX_NUM : (mResQmList.size() + 1);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;
        private ImageView iv_del;

        public ViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            iv_del = (ImageView) view.findViewById(R.id.iv_del);
        }
    }


}
