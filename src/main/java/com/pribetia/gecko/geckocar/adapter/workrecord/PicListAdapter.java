/*
 * Shows a work record's on-site pictures in a RecyclerView, one cell per file, with the file class
 * as the caption and an image chosen by file type. onBindViewHolder fills the cell through
 * bindData, which passes the type and URL to dealImg. It then attaches a click handler through
 * bindEvent, which reports the position to OnPicClickListener. Every branch of dealImg loads
 * through Glide, including the fixed document icons. The Context for those Glide calls is captured
 * in onCreateViewHolder.
 */
package com.pribetia.gecko.geckocar.adapter.workrecord;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.WorkRecordDetail;

import java.util.List;

/**
 * 现场图片列表适配器
 */
public class PicListAdapter extends RecyclerView.Adapter<PicListAdapter.ViewHolder> {

    private List<WorkRecordDetail.ResultBean.ResListBean> mResListBeans;
    /**
     * Set from the parent in onCreateViewHolder and used by every Glide call in dealImg.
     */
    private Context mContext;
    private OnPicClickListener mOnPicClickListener;

    /**
     * Must be set before any cell is tapped, because bindEvent calls the listener without checking
     * for null.
     */
    public void setOnPicClickListener(OnPicClickListener onPicClickListener) {
        mOnPicClickListener = onPicClickListener;
    }

    public PicListAdapter(List<WorkRecordDetail.ResultBean.ResListBean> resCjList) {
        mResListBeans = resCjList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.pic_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        bindData(holder, position);
        bindEvent(holder, position);

    }

    private void bindData(ViewHolder holder, final int position) {

        WorkRecordDetail.ResultBean.ResListBean resListBean = mResListBeans.get(position);

        holder.tv_desc.setText(resListBean.getFILE_CLASS());

        String fileType = resListBean.getFILE_TYPE();
        String fileUrl = resListBean.getFILE_URL();

        dealImg(holder, fileType, fileUrl);//处理图片

    }

    private void bindEvent(ViewHolder holder, final int position) {
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the cell was bound.
                mOnPicClickListener.onPicClick(position);

            }
        });

    }

    private void dealImg(ViewHolder holder, String fileType, String fileUrl) {

        // No Glide.clear is called here. Instead, every case calls Glide into() on the same
        // ImageView, which replaces any request still pending on it from an earlier row.
        switch (fileType) {

            case "img":
                Glide.with(mContext)
                        .load(fileUrl)
                        .placeholder(R.drawable.bz_placeholder)//设置占位图
                        .error(R.drawable.bz_placeholder)
                        .into(holder.iv_img);
                break;
            case "pdf":
                // Loading the fixed icon through Glide rather than setImageResource means a
                // pending URL load for the recycled view is replaced, not left to overwrite the
                // icon later.
                Glide.with(mContext).load(R.drawable.pdf).into(holder.iv_img);
                break;

            case "word":
                Glide.with(mContext).load(R.drawable.word).into(holder.iv_img);
                break;

            case "excel":
                Glide.with(mContext).load(R.drawable.excel).into(holder.iv_img);
                break;

            case "ppt":
                Glide.with(mContext).load(R.drawable.ppt).into(holder.iv_img);
                break;

            // Any unrecognised type shows the generic placeholder.
            default:
                Glide.with(mContext)
                        .load(R.drawable.bz_placeholder)
                        .into(holder.iv_img);

                break;

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mResListBeans != null ? mResListBeans.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_desc;
        private ImageView iv_img;

        public ViewHolder(View view) {
            super(view);
            tv_desc = view.findViewById(R.id.tv_desc);
            iv_img = view.findViewById(R.id.iv_img);

        }
    }


    /**
     * Callback for taps on a cell's image; it receives the position captured at bind time.
     */
    public interface OnPicClickListener {
        void onPicClick(int position);
    }
}
