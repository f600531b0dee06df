/*
 * Shows a task's resource files in a RecyclerView, one cell per entry, each with the file name and
 * an icon chosen by its file type. onBindViewHolder fills the cell through bindData, which passes
 * non-empty types on to dealImg. It then attaches a click handler through bindEvent, which reports
 * the tapped position to the registered onWorkListener. The Context that Glide needs is captured
 * in onCreateViewHolder, so binding depends on a holder having been created first.
 */
package com.pribetia.gecko.geckocar.adapter.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import http.http.TaskDetailModel;

import java.util.List;

/**
 * 任务详情---配件介绍  适配器
 */
public class TaskWorkGridAdaptr extends RecyclerView.Adapter<TaskWorkGridAdaptr.ViewHolder> {
    /**
     * Held by reference from the constructor; the adapter only reads it, so the caller owns any
     * changes and the notify calls that go with them.
     */
    private List<TaskDetailModel.ResultBean.MainResListBean> mainResList;
    private onWorkListener mOnWorkListener;
    /**
     * Set from the parent on every onCreateViewHolder call and read later by dealImg for
     * Glide.with.
     */
    private Context mContext;

    public TaskWorkGridAdaptr(List<TaskDetailModel.ResultBean.MainResListBean> mainResList) {
        this.mainResList = mainResList;
    }

    /**
     * Must be set before any cell is tapped, because bindEvent calls the listener without checking
     * for null.
     */
    public void setOnWorkListener(onWorkListener onWorkListener) {
        mOnWorkListener = onWorkListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.task_work_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindData(holder,position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when the cell was bound, not a freshly looked-up
                // one.
                mOnWorkListener.onItemPartsWorkClick(position);
            }
        });
    }

    private void bindData(ViewHolder holder, int position) {
        String fileType = mainResList.get(position).getFILE_TYPE();
        String fileUrl = mainResList.get(position).getFILE_URL();
        holder.tv_parts_name.setText(mainResList.get(position).getFILE_NAME());
        // Cancels any pending Glide request on this recycled ImageView, so a slow load started for
        // an earlier row cannot land here, whichever branch follows.
        Glide.clear(holder.iv_type);
        // A null or empty type clears the icon and ends binding here. Switching on a null
        // String would throw.
        if (TextUtils.isEmpty(fileType)) {
            holder.iv_type.setImageDrawable(null);
            return;
        }

        dealImg(holder, fileType, fileUrl);
    }

    private void dealImg(ViewHolder holder, String fileType, String fileUrl) {

        // Only "img" loads fileUrl through Glide, and the four document types get fixed drawables.
        // Any other value matches no case and sets nothing, so the view keeps whatever Glide.clear
        // left.
        switch (fileType) {
            case "img":
                // DiskCacheStrategy.ALL caches both the source and the resized result. The
                // placeholder also serves as the error image, and dontAnimate skips the fade-in.
                Glide.with(mContext)
                        .load(fileUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bz_placeholder)//设置占位图
                        .dontAnimate()
                        .error(R.drawable.bz_placeholder)
                        .fitCenter()//设置缩放展示图片的方式
                        .into(holder.iv_type);

                break;
            case "pdf":
                holder.iv_type.setImageResource(R.drawable.pdf);
                break;
            case "word":
                holder.iv_type.setImageResource(R.drawable.word);
                break;
            case "excel":
                holder.iv_type.setImageResource(R.drawable.excel);
                break;
            case "ppt":
                holder.iv_type.setImageResource(R.drawable.ppt);
                break;

        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as empty and gives zero rows.
        return mainResList != null ? mainResList.size() : 0;

    }


    /**
     * Looks up the three child views once per inflated layout, so each bind reuses them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_parts_name;
        private LinearLayout ll_item;
        private ImageView iv_type;


        public ViewHolder(View view) {
            super(view);
            tv_parts_name = view.findViewById(R.id.tv_parts_name);
            ll_item = view.findViewById(R.id.ll_item);
            iv_type = view.findViewById(R.id.iv_type);

        }
    }

    /**
     * Callback for taps on a whole cell; it receives the adapter position captured at bind time.
     */
    public interface onWorkListener {

        void onItemPartsWorkClick(int position);

    }
}
