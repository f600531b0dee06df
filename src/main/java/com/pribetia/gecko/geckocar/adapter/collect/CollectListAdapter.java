/*
 * Inflates a fixed set of three rows from the user_collect_list_item layout. Each row's ViewHolder
 * looks up one icon and five text views once, and onBindViewHolder passes every holder and
 * position on to bindDataToUi.
 */
package com.pribetia.gecko.geckocar.adapter.collect;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.superconsultant.R;

public class CollectListAdapter extends RecyclerView.Adapter<CollectListAdapter.ViewHolder> {

    private Context mContext;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from the parent RecyclerView when a holder is created and is kept in a
        // field for the adapter's later use.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.user_collect_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindDataToUi(holder, position);
    }

    private void bindDataToUi(ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The row count is a constant three and does not depend on any data, so the RecyclerView
        // asks only for positions 0, 1 and 2.
        return 3;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_type;
        private TextView tv_desc;
        private TextView tv_category_one;
        private TextView tv_category_two;
        private TextView tv_looks;
        private TextView tv_time;

        /**
         * The views are found here once per holder, so rebinding a recycled holder reuses them
         * without another lookup.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_type = (ImageView) itemView.findViewById(R.id.iv_type);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_category_one = (TextView) itemView.findViewById(R.id.tv_category_one);
            tv_category_two = (TextView) itemView.findViewById(R.id.tv_category_two);
            tv_looks = (TextView) itemView.findViewById(R.id.tv_looks);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
