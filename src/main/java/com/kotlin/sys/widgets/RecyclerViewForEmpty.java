package com.kotlin.sys.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * RecyclerView that shows an empty view in its place while its adapter has no rows; a tap on the
 * empty view runs the given action (usually a reload).
 */
public class RecyclerViewForEmpty extends RecyclerView {

    private ViewGroup emptyView;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public RecyclerViewForEmpty(Context context) {
        super(context);
    }

    public RecyclerViewForEmpty(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        Adapter old = getAdapter();
        if (old != null) {
            unregisterAdapter(old);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    /**
     * Stops following the adapter's changes.
     */
    public void unregisterAdapter(Adapter adapter) {
        try {
            adapter.unregisterAdapterDataObserver(observer);
        } catch (IllegalStateException e) {
            // was not registered
        }
    }

    /**
     * The container shown instead of the list while it is empty; when it has no child of its own
     * it gets a "no data" text. onClick runs when it is tapped.
     */
    public void setEmptyView(ViewGroup emptyView, OnClickListener onClick) {
        this.emptyView = emptyView;
        if (emptyView.getChildCount() == 0) {
            TextView text = new TextView(getContext());
            text.setText("暂无数据");
            text.setGravity(Gravity.CENTER);
            emptyView.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyView.setOnClickListener(onClick);
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (emptyView == null || getAdapter() == null) {
            return;
        }
        boolean empty = getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
