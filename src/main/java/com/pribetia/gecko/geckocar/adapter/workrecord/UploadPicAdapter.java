/*
 * Shows picked pictures followed by one trailing add tile, up to MAX_NUM pictures. getItemCount
 * adds an extra slot while there is room, and bindData draws that slot as the add icon without a
 * delete button. A tap on any image reports its position to OnPicItemListener; the add tile is the
 * position equal to the list size. A tap on delete removes the picture from the shared list and
 * refreshes the rows itself.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.annotation.NonNull;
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

public class UploadPicAdapter extends RecyclerView.Adapter<UploadPicAdapter.ViewHolder> {
    private Context mContext;
    private List<ResQm> mResQmList;
    /**
     * The add tile disappears at this count: 9 pictures give 10 rows (9 + add tile), and 10
     * pictures also give 10 rows with no add tile.
     */
    public static final int MAX_NUM=10;
    private OnPicItemListener mOnPicItemListener;

    public void setOnPicItemListener(OnPicItemListener onPicItemListener) {
        mOnPicItemListener = onPicItemListener;
    }

    public UploadPicAdapter(List<ResQm> resQmList){
        mResQmList=resQmList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext=parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.upload_pic_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindData(holder, holder.getLayoutPosition());
        bindEvent(holder, holder.getLayoutPosition());
    }

    private void bindEvent(ViewHolder holder, final int position) {
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.syso("=====当前点击的位置======"+position);
                // Taps on the add tile and on pictures both arrive here, so the receiver compares
                // the position with the list size to tell them apart.
                mOnPicItemListener.onPicClick(position);
            }
        });
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the picture from the caller's list. notifyItemRemoved animates the row
                // away, and notifyItemRangeChanged rebinds the rows from this position on so their
                // handlers capture the shifted positions.
                mResQmList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position,getItemCount());
            }
        });
    }

    private void bindData(ViewHolder holder, int position) {
        // Position equal to the size is the add slot. With 3 pictures, positions 0 to 2 load file
        // paths and position 3 shows the add icon; an empty list shows only the add icon at 0.
        if(mResQmList.size()==0||mResQmList.size()==position){
            holder.iv_del.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.tianjia_shenqing).into(holder.iv_img);
        }else{
            holder.iv_del.setVisibility(View.VISIBLE);
            // The add icon doubles as the placeholder while the picture file loads.
            Glide.with(mContext).load(mResQmList.get(position).getFilePath()).placeholder(R.mipmap.tianjia_shenqing).into(holder.iv_img);
        }

    }

    @Override
    public int getItemCount() {
        return mResQmList.size()<MAX_NUM?mResQmList.size()+1:mResQmList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_img;
        private ImageView iv_del;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img= itemView.findViewById(R.id.iv_img);
            iv_del= itemView.findViewById(R.id.iv_del);
        }
    }
    public interface OnPicItemListener{
        void onPicClick(int position);
    }
}
