package com.kotlin.app.framework;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import evsavel.cloudextendinsurance.app.interfaces.OnItemRecyclerViewClickListener;

/**
 * RecyclerView adapter in three steps: onItemContentView inflates a row, onCreateViewHolder
 * wraps it, onFindViewHolder fills it. A tap on a row goes to onRecyclerViewItemClick, which tells
 * the OnItemRecyclerViewClickListener.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final LayoutInflater inflater;
    private OnItemRecyclerViewClickListener onItemRecyclerViewClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setOnItemRecyclerViewClickListener(OnItemRecyclerViewClickListener listener) {
        this.onItemRecyclerViewClickListener = listener;
    }

    protected abstract View onItemContentView(LayoutInflater inflater, ViewGroup parent, int viewType);

    protected abstract VH onCreateViewHolder(View view, int itemViewType);

    protected abstract void onFindViewHolder(VH holder, int position);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = onItemContentView(inflater, parent, viewType);
        return onCreateViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the row's place in this adapter's own list, not counting the rows (a header) of an
                // adapter that wraps it
                RecyclerView list = (RecyclerView) holder.itemView.getParent();
                int adapterPosition = list == null ? RecyclerView.NO_POSITION
                        : WrapperAdapterUtils.unwrapPosition(list.getAdapter(), BaseRecyclerAdapter.this, holder.getAdapterPosition());
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onRecyclerViewItemClick(v, adapterPosition);
                }
            }
        });
        onFindViewHolder(holder, position);
    }

    public void onRecyclerViewItemClick(View view, int position) {
        if (onItemRecyclerViewClickListener != null) {
            onItemRecyclerViewClickListener.onItemClickListener(view, position);
        }
    }

    /** Row holder that the adapters' own holders extend. */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
