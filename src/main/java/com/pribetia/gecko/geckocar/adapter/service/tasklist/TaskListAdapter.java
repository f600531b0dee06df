/*
 * Shows task entries as rows with title, content, store and creator lines, plus a finish area
 * whose background, icon and caption follow the task status. Row taps are passed by position to a
 * RecyItemListener. ButterKnife fills the holder's views when the holder is built. The context
 * captured in onCreateViewHolder is used for Glide and colour lookups during binding.
 */
package com.pribetia.gecko.geckocar.adapter.service.tasklist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import http.http.datamodel.TaskListInfo;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    private List<TaskListInfo.ResultBean> mResultBeanList;
    private RecyItemListener mRecyItemListener;
    private Context mContext;

    public TaskListAdapter(List<TaskListInfo.ResultBean> resultBeanList) {
        mResultBeanList = resultBeanList;
    }

    public void setRecyItemListener(RecyItemListener recyItemListener) {
        mRecyItemListener = recyItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.task_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindData(holder, position);
        bindEvent(holder, position);
    }

    private void bindData(ViewHolder holder, int position) {
        TaskListInfo.ResultBean resultBean = mResultBeanList.get(position);
        // Each line is a fixed caption followed by the raw field, so a null field appears as the
        // text "null" after its caption.
        holder.tvWorkContent.setText("工作内容：" + resultBean.getTASK_TITLE());
        holder.tvCurrentTask.setText("当前任务：" + resultBean.getTASK_CONTENT());
        holder.tvShop.setText("所属门店：" + resultBean.getBU_NAME());
        holder.tvCreatePerson.setText("创建人：" + resultBean.getUSR_REAL_NAME());

        // Status is matched by exact string equality against the two status words. Calling equals
        // on the literal means a null status simply matches neither branch.
        String task_status = resultBean.getTASK_STATUS();
        /**
         * 1、已处理 2、待处理
         */
        if ("已处理".equals(task_status)) {
            holder.llFinish.setBackgroundResource(R.drawable.finish_bg);
            Glide.with(mContext).load(R.drawable.finish_icon).into(holder.mIvSataus);
            holder.mTvStatus.setText("已完成");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.white));

        } else if ("待处理".equals(task_status)) {
            holder.llFinish.setBackgroundResource(R.drawable.go_finish_bg);
            Glide.with(mContext).load(R.drawable.go_icon).into(holder.mIvSataus);
            holder.mTvStatus.setText("去完成");
            holder.mTvStatus.setTextColor(mContext.getResources().getColor(R.color.black_33));
        }
    }

    /**
     * The position is captured when the row is bound. The listener must be set before a tap,
     * because onClick calls it without a check.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyItemListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mResultBeanList != null ? mResultBeanList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_work_content)
        TextView tvWorkContent;
        @Bind(R.id.tv_current_task)
        TextView tvCurrentTask;
        @Bind(R.id.ll_finish)
        LinearLayout llFinish;
        @Bind(R.id.tv_shop)
        TextView tvShop;
        @Bind(R.id.tv_create_person)
        TextView tvCreatePerson;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.iv_status_icon)
        ImageView mIvSataus;
        @Bind(R.id.tv_status)
        TextView mTvStatus;

        /**
         * ButterKnife.bind runs once per holder, so every annotated field is set before bindData
         * first uses it.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface RecyItemListener {
        void onItemClick(int position);
    }
}
