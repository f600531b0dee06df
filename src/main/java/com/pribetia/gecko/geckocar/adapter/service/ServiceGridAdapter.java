/*
 * Fills a RecyclerView grid with service entries, each showing a name and an icon taken from a
 * ServiceListInfo. onBindViewHolder first binds the text and icon. It then puts a click handler on
 * the whole cell that reports the bound position to the listener given through
 * setOnItemClickListener. The context is captured when holders are created and reused for Glide
 * loads during binding.
 */
package com.pribetia.gecko.geckocar.adapter.service;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.ui.service.ServiceListInfo;

import java.util.List;

public class ServiceGridAdapter extends RecyclerView.Adapter<ServiceGridAdapter.ViewHolder> {
    private List<ServiceListInfo> mList;
    /**
     * Assigned in onCreateViewHolder, so it is available before any bind runs.
     */
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Set this before any cell can be tapped, because the click handler calls the listener
     * directly.
     */
    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        mOnItemClickListener = OnItemClickListener;
    }

    public ServiceGridAdapter(List<ServiceListInfo> list){
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.service_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(final ViewHolder holder, final int position) {
        holder.ll_grid_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, not the holder's current adapter
                // position.
                mOnItemClickListener.onItemClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        ServiceListInfo serviceListInfo = mList.get(position);
        holder.tv_item_name.setText(serviceListInfo.getItem());
        // The icon value is passed as an Integer, so Glide loads it as a drawable resource id
        // rather than as a URL or file path.
        Glide.with(mContext).load(Integer.valueOf(serviceListInfo.getIconImg())).into(holder.iv_icon);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return mList != null ? mList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout ll_grid_item;
        private ImageView iv_icon;
        private TextView tv_item_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_grid_item = itemView.findViewById(R.id.ll_grid_item);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_item_name = itemView.findViewById(R.id.tv_item_name);
        }

    }
}
