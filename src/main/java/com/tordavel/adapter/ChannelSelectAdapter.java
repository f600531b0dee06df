/*
 * Shows one rounded green image per entry in a list of untyped objects. The entries are never
 * read; only their count decides how many rows appear. Each bind gives the image the same
 * background, built by ImageUtils with a 90 corner radius, so every row looks alike.
 */
package com.tordavel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.evsavel.utils.ImageUtils;

import java.util.List;

public class ChannelSelectAdapter extends RecyclerView.Adapter<ChannelSelectAdapter.ViewHolder> {
    private Context mContext;
    private List<Object> mDataList;

    public ChannelSelectAdapter(List<Object> data) {
        mDataList = data;
    }

    @Override
    public ChannelSelectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dz_channel_select_item, parent, false);
        ChannelSelectAdapter.ViewHolder holder = new ChannelSelectAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        // Position is not used here; every row gets an identical, newly built background shape.
        holder.dz_channel_select_item_img.setBackground(ImageUtils.setRoundRectShape(R.color.color_22B282,90f));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return null != mDataList ? mDataList.size() : 0;
    }

    private void bindEvent(ViewHolder holder, int position) {

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView dz_channel_select_item_img;

        public ViewHolder(View view) {
            super(view);
            dz_channel_select_item_img = view.findViewById(R.id.dz_channel_select_item_img);
        }
    }
}
