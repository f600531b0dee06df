/*
 * Shows a list of marketing activity records in a RecyclerView, one row per ResultBean with a
 * title, an end time and a picture. onCreateViewHolder inflates each row and registers the adapter
 * itself as the row's click listener. onBindViewHolder fills the row and stores its position in
 * the view tag, and onClick reads that tag back and passes it to the listener set through
 * setOnItemClickListener, if there is one.
 */
package com.evsavel.sales.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.bean.MarketActivityBean;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ActiveAdapter extends RecyclerView.Adapter<ActiveAdapter.ViewHolder> implements View.OnClickListener{
    private Context context;
    /**
     * The caller's list is kept by reference, not copied; a null list gives zero items.
     */
    private List<MarketActivityBean.ResultBean> jsonList = null;
    OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView active_lv_title;
        public TextView active_lv_time;
        public ImageView active_lv_head;

        public ViewHolder(View view) {
            super(view);
            active_lv_title = (TextView) view.findViewById(R.id.active_lv_title);
            active_lv_time = (TextView) view.findViewById(R.id.active_lv_time);
            active_lv_head = (ImageView) view.findViewById(R.id.active_lv_head);
        }
    }

    public ActiveAdapter(Context context, List<MarketActivityBean.ResultBean> jsonList) {
        this.context = context;
        this.jsonList = jsonList;
    }

    @Override
    public ActiveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.activelistview, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        // Every row shares this one listener, so rows are told apart only by the tag set during
        // binding.
        view.setOnClickListener(this);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ActiveAdapter.ViewHolder holder, int position) {
        String act_TITLE = jsonList.get(position).getACT_TITLE();
        holder.active_lv_title.setText(act_TITLE);

        // Each T in the end-date string becomes a space, so a date and a time joined by T read as
        // two separate words.
        holder.active_lv_time.setText(jsonList.get(position).getACT_EDATE().replace("T", " "));

        String main_PIC = jsonList.get(position).getMAIN_PIC();
        // Glide loads the picture address asynchronously and shows the placeholder drawable when
        // loading fails.
        Glide.with(context).load(main_PIC).error(R.drawable.bz_placeholder).into(holder.active_lv_head);

        holder.itemView.setTag(position);
    }
    @Override
    public int getItemCount() {
       return jsonList!=null ? jsonList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
