/*
 * Reports zero items, so RecyclerView has no rows to create or bind, and the null holder and empty
 * bind below are not reached.
 */
package com.evsavel.insurance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class InsuranceOrderMoreAdapter extends RecyclerView.Adapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
