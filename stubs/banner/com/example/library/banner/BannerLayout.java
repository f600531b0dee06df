// Stand-in for BannerLayout (com.example.library.banner, not served): a horizontal RecyclerView
// banner that snaps one page at a time and, while auto-playing, moves on every few seconds.
package com.example.library.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerLayout extends FrameLayout {

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private static final int INTERVAL = 4000;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private boolean autoPlaying = true;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (autoPlaying && adapter != null && adapter.getItemCount() > 1) {
                recyclerView.smoothScrollToPosition((getCurrentIndex() + 1) % adapter.getItemCount());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        restart();
    }

    public void setAutoPlaying(boolean autoPlaying) {
        this.autoPlaying = autoPlaying;
        restart();
    }

    /** The page shown now (the first one that is at least partly visible). */
    public int getCurrentIndex() {
        int first = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION) first = layoutManager.findFirstVisibleItemPosition();
        return Math.max(0, first);
    }

    private void restart() {
        removeCallbacks(next);
        if (autoPlaying) postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
