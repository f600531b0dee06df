/*
 * Shows up to MAX_NUM attached files as cells, plus a trailing "add" cell while there is still
 * room, and lets the user open or remove entries. getItemCount adds that extra slot when the list
 * holds fewer than MAX_NUM files. bindData recognises the slot because its position equals the
 * list size and shows the add image there; for every other position, dealImg picks a document icon
 * or loads the image URL. Taps on the image go to OnPicItemListener with the position. The delete
 * button removes the entry from the shared list in place and notifies the RecyclerView, so the
 * cells after it are rebound.
 */
package com.pribetia.gecko.geckocar.adapter.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.FileData;

import java.util.List;

public class UnDealPicAdapter extends RecyclerView.Adapter<UnDealPicAdapter.ViewHolder> {

    /**
     * Cap on the number of file cells. With 3 files there are 4 cells (3 files plus add); with 5
     * files there are 5 cells and no add cell.
     */
    public static final int MAX_NUM = 5;
    /**
     * Held by reference and shrunk in place by the delete button, so the caller's own list object
     * sees each removal.
     */
    private List<FileData> mResQmList;
    private OnPicItemListener mOnPicItemListener;
    private Context mContext;


    public UnDealPicAdapter(List<FileData> resQmList) {
        mResQmList = resQmList;
    }

    public void setOnPicItemListener(OnPicItemListener onPicItemListener) {
        mOnPicItemListener = onPicItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.upload_pic_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        bindData(holder, holder.getLayoutPosition());
        bindEvent(holder, holder.getLayoutPosition());
    }

    private void bindEvent(final ViewHolder holder, final int position) {
        //图片的监听
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.syso("=====当前点击的位置======" + position);
                // The add cell is wired to this listener too, with position equal to the list
                // size. A receiver can therefore tell "add" from "open" by comparing the position
                // with its list size.
                mOnPicItemListener.onPicClick(position);

            }
        });
        //移除条目
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the entry first. notifyItemRemoved then drops its cell, and
                // notifyItemRangeChanged rebinds the cells from this position onward, so their
                // captured positions are refreshed.
                mResQmList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());


            }
        });


    }

    private void bindData(final ViewHolder holder, int position) {
        // Example: with 2 files, positions 0 and 1 show files and position 2 is the add cell. For
        // an empty list, position 0 satisfies both tests.
        if (mResQmList.size() == 0 || mResQmList.size() == position) {//要么是没数据,要么就是最后一条
            // The add cell has nothing to remove, so its delete button is hidden.
            holder.iv_del.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(R.mipmap.tianjia_shenqing)
                    .into(holder.iv_img);
        } else {
            String fileType = mResQmList.get(position).getFILE_TYPE();
            String fileUrl = mResQmList.get(position).getFILE_URL();
            dealImg(holder, fileType, fileUrl);

        }
    }

    private void dealImg(ViewHolder holder, String fileType, String fileUrl) {

        // Cancels any pending load on the recycled ImageView before a fixed icon or a new URL is
        // set on it.
        Glide.clear(holder.iv_img);
        // The four document types get a fixed icon and a hidden delete button. Only the default
        // branch, which covers images and any other type, shows the delete button and loads
        // fileUrl.
        switch (fileType) {
            case "pdf":
                holder.iv_del.setVisibility(View.GONE);
                holder.iv_img.setImageResource(R.drawable.pdf);
                break;
            case "word":
                holder.iv_del.setVisibility(View.GONE);
                holder.iv_img.setImageResource(R.drawable.word);
                break;
            case "excel":
                holder.iv_del.setVisibility(View.GONE);
                holder.iv_img.setImageResource(R.drawable.excel);
                break;
            case "ppt":
                holder.iv_del.setVisibility(View.GONE);
                holder.iv_img.setImageResource(R.drawable.ppt);
                break;

            default:
                holder.iv_del.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(fileUrl)
                        .placeholder(R.mipmap.tianjia_shenqing)//设置占位图
                        .dontAnimate()
                        .error(R.drawable.bz_placeholder)
                        .into(holder.iv_img);
                break;
        }


    }

    @Override
    public int getItemCount() {

        // Adds one slot for the add cell until the cap is reached: 4 files give 5 cells, and 5
        // files give 5 cells.
        return (mResQmList.size() < MAX_NUM) ? mResQmList.size() + 1 : mResQmList.size();
    }

    /**
     * Reports taps on a cell's image, including taps on the add cell.
     */
    public interface OnPicItemListener {

        void onPicClick(int position);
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
