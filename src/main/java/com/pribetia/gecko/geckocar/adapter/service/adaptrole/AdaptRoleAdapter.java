/*
 * Shows role names as rows of text and highlights one selected row. The host passes the list to
 * the constructor and registers a RecyListener. A click only reports the row position to that
 * listener. The highlight moves only when the host calls setSelectIndex.
 */
package com.pribetia.gecko.geckocar.adapter.service.adaptrole;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.KnowledgeRoleModel;

import java.util.List;

public class AdaptRoleAdapter extends RecyclerView.Adapter<AdaptRoleAdapter.ViewHolder> {
    private List<KnowledgeRoleModel.ResultBean> roleList;
    private RecyListener mRecyListener;
    /**
     * Position of the highlighted row. -1 matches no position, so no row is highlighted until
     * setSelectIndex is called.
     */
    private int selectIndex = -1;
    private Context mContext;

    public AdaptRoleAdapter(List<KnowledgeRoleModel.ResultBean> roleList) {
        this.roleList = roleList;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Rebinds every visible row, so the previously highlighted row loses its color and the new
        // one gains it.
        notifyDataSetChanged();
    }

    public void setRecyListener(RecyListener mRecyListener) {
        this.mRecyListener = mRecyListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapt_role_list_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindEvent(ViewHolder holder, final int position) {
        holder.tv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A listener must be set before any row is clicked. The position is the one
                // captured at bind time and is refreshed each time the row is rebound.
                mRecyListener.onItemClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        String r_NAME = roleList.get(position).getR_NAME();
        holder.tv_item.setText(r_NAME);
        // Example: after setSelectIndex(2), row 2 gets the highlight color and every other row
        // gets the default. Both branches set a color because a recycled view keeps the color of
        // whatever row it showed before.
        if (selectIndex == position) {
            holder.tv_item.setTextColor(Color.parseColor("#F2A83B"));
        } else {
            holder.tv_item.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list.
        return roleList != null ? roleList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_item;

        public ViewHolder(View view) {
            super(view);
            tv_item = (TextView) view.findViewById(R.id.tv_item);
        }
    }

    public interface RecyListener {
        void onItemClick(int position);
    }
}
