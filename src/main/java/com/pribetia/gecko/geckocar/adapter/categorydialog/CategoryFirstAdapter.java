/*
 * Shows the first level of knowledge categories as a list of text rows, giving the row at
 * selectPos a different text colour from the rest. Each row click is passed to the registered
 * RecyFirstListener with that row's position. The adapter does not change selectPos when a row is
 * clicked, so the listener's owner sets it through setSelectPos and then refreshes the list.
 */
package com.pribetia.gecko.geckocar.adapter.categorydialog;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import http.http.datamodel.KnowledgeCategoryModel;

import java.util.List;

public class CategoryFirstAdapter extends RecyclerView.Adapter<CategoryFirstAdapter.ViewHolder> {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * click, and a value outside 0..size-1 highlights no row.
     */
    private int             selectPos = 0;

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Only stores the index. Rows already on screen keep their old colour until they are bound
     * again, for example after notifyDataSetChanged.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    private RecyFirstListener mRecyFirstListener;

    public void setRecyFirstListener(RecyFirstListener recyFirstListener) {
        mRecyFirstListener = recyFirstListener;
    }

    public interface RecyFirstListener {
        void onFirstClick(int pos);
    }

    private List<KnowledgeCategoryModel.ResultBean> mFirstList;

    private Context mContext;

    /**
     * The caller's list is kept by reference, so later changes to it show once the list is
     * notified.
     */
    public CategoryFirstAdapter(List<KnowledgeCategoryModel.ResultBean> firstList) {
        mFirstList = firstList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Inflated against the parent for correct layout params but not attached, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.category_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        String serverName = mFirstList.get(position).getC_NAME();
        holder.tv_content.setText(serverName);

        // Every row is coloured on each bind, so a recycled row that was highlighted loses the
        // highlight.
        if (position == selectPos) {
            holder.tv_content.setTextColor(Color.parseColor("#F2A83B"));
        } else {
            holder.tv_content.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * The position is captured at bind time, so a click reports the index the row had when it was
     * last bound.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyFirstListener.onFirstClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return mFirstList != null ? mFirstList.size() : 0;
    }
}
