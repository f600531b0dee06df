/*
 * Shows the third level of knowledge categories as text rows, colouring the row whose position
 * equals selectIndex differently from the rest. Row clicks go to RecyThridListener as the row's
 * bound position. Selection is kept in selectIndex, not in selectPos as in the other levels. The
 * adapter never updates it itself, so the click handler's owner calls setSelectIndex and then
 * notifies the list.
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

public class CategoryThridAdapter extends RecyclerView.Adapter<CategoryThridAdapter.ViewHolder> {

    private RecyThridListener mRecyThridListener;

    /**
     * Highlighted row index, 0 by default so the first row starts highlighted. A value of -1 or
     * one past the end highlights nothing.
     */
    private int               selectIndex = 0;

    public void setRecyThridListener(RecyThridListener recyThridListener) {
        mRecyThridListener = recyThridListener;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Only records the index. A notify call is needed for visible rows to change colour.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public interface RecyThridListener {
        void onThridClick(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    private List<KnowledgeCategoryModel.ResultBean> mThridList;

    private Context mContext;

    /**
     * The caller's list is kept as given. Its size and contents are read each time rows are
     * counted and bound.
     */
    public CategoryThridAdapter(List<KnowledgeCategoryModel.ResultBean> thridList) {
        mThridList = thridList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept from the parent so the row layout can be inflated with the parent's layout params,
        // without attaching it.
        mContext = parent.getContext();

        View view = LayoutInflater.from(mContext).inflate(R.layout.category_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
        bindEvent(holder, position);
    }

    /**
     * The click reports the position from the latest bind, because onBindViewHolder replaces the
     * listener each time the holder is reused.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecyThridListener.onThridClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        String serverName = mThridList.get(position).getC_NAME();
        holder.tv_content.setText(serverName);

        // Both branches set a colour so that a recycled holder does not carry over a highlight
        // from an earlier row.
        if (position == selectIndex) {
            holder.tv_content.setTextColor(Color.parseColor("#F2A83B"));
        } else {
            holder.tv_content.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so nothing is bound.
        return mThridList != null ? mThridList.size() : 0;
    }
}
