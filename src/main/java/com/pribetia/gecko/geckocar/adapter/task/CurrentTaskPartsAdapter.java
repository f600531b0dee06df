/*
 * Lists a task's sub-resources. Each row shows the file name and an icon chosen from the file
 * type, and row taps are passed by position to a CurrentTaskListener. bindData first cancels any
 * pending Glide load on the icon, then either blanks the icon or passes the type to dealImg.
 * dealImg maps the type word to an index, then maps the index to a bundled drawable or a remote
 * image load. The context captured in onCreateViewHolder is used for that remote load.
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

import http.http.TaskDetailModel;

import java.util.List;

public class CurrentTaskPartsAdapter extends RecyclerView.Adapter<CurrentTaskPartsAdapter.ViewHolder> {

    private CurrentTaskListener mCurrentTaskListener;
    private List<TaskDetailModel.ResultBean.PcSubResListBean> subResLists;
    private Context mContext;

    public CurrentTaskPartsAdapter(List<TaskDetailModel.ResultBean.PcSubResListBean> pcSubResListBeans) {
        subResLists = pcSubResListBeans;
    }

    public void setCurrentTaskListener(CurrentTaskListener currentTaskListener) {
        mCurrentTaskListener = currentTaskListener;
    }

    @Override
    public CurrentTaskPartsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.current_task_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CurrentTaskPartsAdapter.ViewHolder holder, int position) {
        bindData(holder, position);
        bindEvent(holder, position);
    }

    private void bindData(ViewHolder holder, int position) {
        String file_type = subResLists.get(position).getFILE_TYPE();
        String file_url = subResLists.get(position).getFILE_URL();
        holder.tv_parts_name.setText(subResLists.get(position).getFILE_NAME());
        // Clearing first stops a load that began while this recycled holder showed another row
        // from landing on this row's icon.
        Glide.clear(holder.iv_type);
        // A null or empty FILE_TYPE shows the name with no icon for that row.
        if (TextUtils.isEmpty(file_type)) {
            holder.iv_type.setImageDrawable(null);
            return;
        }
        // file_type is non-empty here, so the string switch in dealImg never receives null.
        dealImg(holder, file_type, file_url);

    }

    private void dealImg(ViewHolder holder, String file_type, String file_url) {

        // Stays -1 for any type word other than the five listed, and then no case of the second
        // switch matches, so dealImg sets no icon.
        int index = -1;

        // String switch matching is case-sensitive, so "pdf" gives index 0 but "PDF" keeps -1. For
        // example, "excel" gives index 2, which sets the excel drawable.
        switch (file_type) {
            case "pdf":
                index = 0;
                break;
            case "word":
                index = 1;
                break;

            case "excel":
                index = 2;
                break;

            case "ppt":
                index = 3;
                break;

            case "img":
                index = 4;
                break;
        }

        switch (index) {
            case 0:
                holder.iv_type.setImageResource(R.drawable.pdf);
                break;
            case 1:
                holder.iv_type.setImageResource(R.drawable.word);
                break;

            case 2:
                holder.iv_type.setImageResource(R.drawable.excel);
                break;
            case 3:
                holder.iv_type.setImageResource(R.drawable.ppt);
                break;
            // Only the "img" type is loaded from file_url. bz_placeholder is shown while loading
            // and again if the load fails, and dontAnimate shows the result without a transition.
            case 4:

                Glide.with(mContext).load(file_url)
                        .placeholder(R.drawable.bz_placeholder)
                        .dontAnimate()
                        .error(R.drawable.bz_placeholder)
                        .into(holder.iv_type);

                break;
        }
    }

    /**
     * The listener must be set before a tap, because onClick calls it without a check. The
     * position passed is the one bound to the row.
     */
    private void bindEvent(CurrentTaskPartsAdapter.ViewHolder holder, final int position) {
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mCurrentTaskListener.onCurrentTaskClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return subResLists != null ? subResLists.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_parts_name;
        private LinearLayout ll_item;
        private ImageView iv_type;

        public ViewHolder(View view) {
            super(view);
            tv_parts_name = (TextView) view.findViewById(R.id.tv_parts_name);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            iv_type = (ImageView) view.findViewById(R.id.iv_type);
        }
    }

    /**
     * 给Recyclerview的item设置回调的接口
     */
    public interface CurrentTaskListener {
        void onCurrentTaskClick(int poition);
    }

}
