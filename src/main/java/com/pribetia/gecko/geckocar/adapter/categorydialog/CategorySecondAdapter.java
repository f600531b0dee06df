/*
 * Shows the second level of knowledge categories as clickable text rows, colouring the row at
 * selectPos differently from the others. Row clicks reach RecySecondListener with the bound
 * position. The adapter does not move the highlight on its own: the listener's owner calls
 * setSelectPos and refreshes the rows, and the caller can swap or refill mTwoList between levels.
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

public class CategorySecondAdapter extends RecyclerView.Adapter<CategorySecondAdapter.ViewHolder> {

    private RecySecondListener mRecySecondListener;

    /**
     * Highlighted row index, defaulting to the first row. Any value outside the list range leaves
     * every row in the normal colour.
     */
    private int selectPos = 0;

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Stores the index without notifying, so the new highlight appears only after the rows are
     * rebound.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    public void setRecySecondListener(RecySecondListener recySecondListener) {
        mRecySecondListener = recySecondListener;
    }

    public interface RecySecondListener {
        void onSecondClick(int pos);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    private Context mContext;

    private List<KnowledgeCategoryModel.ResultBean> mTwoList;


    /**
     * The list is held by reference, not copied, so changes the caller makes to it appear after a
     * notify call.
     */
    public CategorySecondAdapter(List<KnowledgeCategoryModel.ResultBean> twoList) {
        mTwoList = twoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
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
     * A new listener is set on each bind because holders are reused, and the final position it
     * captures is the index of this bind.
     */
    private void bindEvent(ViewHolder holder, final int position) {
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecySecondListener.onSecondClick(position);
            }
        });
    }

    private void bindDataToUi(ViewHolder holder, int position) {
        String serverName = mTwoList.get(position).getC_NAME();
        holder.tv_content.setText(serverName);

        // Both branches set a colour so that a reused holder never keeps a highlight left over
        // from its previous row.
        if (position == selectPos) {

            holder.tv_content.setTextColor(Color.parseColor("#F2A83B"));
        } else {
            holder.tv_content.setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list leaves the RecyclerView empty, and bindDataToUi is then
        // never called.
        return mTwoList != null ? mTwoList.size() : 0;
    }
}
