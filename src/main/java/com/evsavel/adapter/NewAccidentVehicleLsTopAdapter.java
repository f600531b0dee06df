/*
 * Renders a list of strings as text items in a RecyclerView. The item at selectIndex is drawn in a
 * highlight color and all others in a default gray. The caller picks the highlighted item through
 * setSelectIndex and learns of taps through a RecyListener, which receives the tapped position.
 */
package com.evsavel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.List;

public class NewAccidentVehicleLsTopAdapter extends RecyclerView.Adapter<NewAccidentVehicleLsTopAdapter.ViewHolder> {
    private List<String> roleList;
    private Context mContext;
    /**
     * -1 matches no position, so no item is highlighted until setSelectIndex is called.
     */
    private int selectIndex = -1;
    private RecyListener mRecyListener;

    public NewAccidentVehicleLsTopAdapter(List<String> roleList) {
        this.roleList = roleList;
    }

    public void setSelectIndex(int i) {
        selectIndex = i;
        // Every row is rebound because both the previously selected row and the new one must
        // redraw their colors.
        notifyDataSetChanged();
    }

    public void setRecyListener(RecyListener listener) {
        mRecyListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent rather than the constructor, so it is only set once a
        // row has been created.
        mContext = parent.getContext();
        View roleView = LayoutInflater.from(mContext).inflate(R.layout.adapt_role_list_item, parent, false);
        ViewHolder holder = new ViewHolder(roleView);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        bindDataToUi(holder, position);
        // The click listener is replaced on each bind so that it captures the position of the
        // current binding.
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        holder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the position is reported. The highlight changes only when the caller passes
                // that position back to setSelectIndex.
                mRecyListener.onItemClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        String roleName = roleList.get(position);
        holder.tv_item.setText(roleName);
        if(selectIndex==position){
            // Both branches set a color because a recycled view keeps the color of the row it
            // showed before.
            holder.tv_item.setTextColor(Color.parseColor("#F2A83B"));
        }else{
            holder.tv_item.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        return roleList != null ? roleList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }

    public interface RecyListener {
        void onItemClick(int position);
    }
}
