/*
 * Displays a list of label strings, one label_list_item row per entry, each string set into the
 * row's single text view. The list is the caller's own instance, so the caller can change it and
 * then call notifyDataSetChanged to update the rows.
 */
package com.pribetia.gecko.geckocar.adapter.knowledge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

import java.util.List;

public class LabelListAapter extends RecyclerView.Adapter<LabelListAapter.ViewHolder> {

    private Context mContext;
    private List<String> mLabelList;

    /**
     * The reference is stored as given; a null list makes getItemCount report zero rows.
     */
    public LabelListAapter(List<String> labelList) {
        this.mLabelList = labelList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.label_list_item, parent, false);
        return new LabelListAapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position is below getItemCount, which is the list's size as of the last layout.
        String label = mLabelList.get(position);
        holder.tv_type.setText(label);
    }

    @Override
    public int getItemCount() {
        return mLabelList != null ? mLabelList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_type;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
