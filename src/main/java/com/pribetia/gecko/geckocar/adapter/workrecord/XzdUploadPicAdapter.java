/*
 * RecyclerView adapter for a picture upload grid. It shows one cell per ResQm, with the file
 * loaded by Glide and a delete icon, plus a trailing add cell showing ic_upload_pic while fewer
 * than MAX_NUM pictures exist. Any image tap is passed to OnPicItemListener with the bind-time
 * position, so a tap on the add cell reports a position equal to the list size. Delete removes the
 * picture from the list passed in by the caller and rebinds the following cells.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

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

public class XzdUploadPicAdapter extends RecyclerView.Adapter<XzdUploadPicAdapter.ViewHolder> {
    private List<ResQm> mResQmList;
    private Context mContext;
    /**
     * Picture limit. At 10 pictures the add cell is dropped from getItemCount.
     */
    public static final int MAX_NUM = 10;
    private OnPicItemListener mOnPicItemListener;

    public XzdUploadPicAdapter(List<ResQm> list) {
        mResQmList = list;
    }

    public void setOnPicItemListener(OnPicItemListener onPicItemListener) {
        mOnPicItemListener = onPicItemListener;
    }

    @Override
    public XzdUploadPicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.xzd_upload_pic_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder, holder.getLayoutPosition());
        bindEvent(holder, holder.getLayoutPosition());
    }


    /**
     * Both listeners keep the bind-time position; rebinding after a delete refreshes it.
     */
    private void bindEvent(final ViewHolder holder, final int position) {
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.syso("=====当前点击的位置======" + position);
                // The listener must be set first. For the add cell the position equals
                // mResQmList.size(), which lets the host tell "add" apart from "view".
                mOnPicItemListener.onPicClick(position);
            }
        });
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After removal, cells from this position on are rebound so their captured
                // positions match the list again.
                mResQmList.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
            }
        });
    }

    private void bindData(ViewHolder holder, int position) {

        // The add cell is the row whose index equals the list size. Example: with 3 pictures, rows
        // 0–2 are pictures and row 3 is the add cell with no delete icon.
        if (mResQmList.size() == 0 || mResQmList.size() == position) {

            holder.iv_del.setVisibility(View.GONE);

            Glide.with(mContext).load(R.drawable.ic_upload_pic).into(holder.iv_img);

        } else {

            holder.iv_del.setVisibility(View.VISIBLE);


            // The upload icon stands in as a placeholder while the file loads.
            Glide.with(mContext).load(mResQmList.get(position).getFilePath()).placeholder(R.drawable.ic_upload_pic).into(holder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 9 pictures give 10 rows, including the add cell; 10 pictures give 10 rows and
        // no add cell.
        if (mResQmList.size() < MAX_NUM) {
            return mResQmList.size() + 1;
        } else {
            return mResQmList.size();
        }

    }


    public interface OnPicItemListener {
        void onPicClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img, iv_del;


        public ViewHolder(View itemView) {
            super(itemView);

            iv_img = itemView.findViewById(R.id.iv_img);
            iv_del = itemView.findViewById(R.id.iv_del);

        }
    }
}
