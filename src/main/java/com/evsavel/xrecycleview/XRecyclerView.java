/*
 * Wraps the caller's adapter so that one header instance sits at position 0 and one footer
 * instance at the end. A downward drag at the top grows the header's height through a state
 * sequence: normal, armed for release, refreshing, done, then normal again. When scrolling stops
 * near the last caller item, the footer shows and onLoadMore runs. The flags isLoadingData and
 * isNoMore, and the header state, stop repeat calls until the caller reports back with
 * refreshComplete, loadMoreComplete or setNoMore.
 */
package com.evsavel.xrecycleview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A RecyclerView with pull-down refresh and load-more at the end. Pulling the list down past the
 * header's height and letting go (or calling refresh()) calls LoadingListener.onRefresh until
 * refreshComplete(); scrolling to the last item calls onLoadMore until loadMoreComplete(), unless
 * setNoMore(true) said that all is loaded. The caller's adapter is wrapped with the header and the
 * footer row; its own positions stay as they are.
 */
public class XRecyclerView extends RecyclerView {

    /**
     * The caller's adapter must not use these two view types, or onCreateViewHolder would hand out
     * the header or footer for its rows.
     */
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    /**
     * Finger travel is divided by this value: a 90 px drag grows the header by 30 px.
     */
    private static final float DRAG_RATE = 3f;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener mLoadingListener;
    private WrapAdapter mWrapAdapter;
    private final RefreshHeader mHeader;
    private final LoadingFooter mFooter;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * Set when onLoadMore fires and cleared by loadMoreComplete or setNoMore; while set, no
     * further load starts.
     */
    private boolean isLoadingData;
    /**
     * Blocks load-more until setNoMore(false), which refreshComplete also calls.
     */
    private boolean isNoMore;
    /**
     * -1 means no drag is being tracked; it is reset when a gesture ends.
     */
    private float mLastY = -1;
    private int refreshProgressStyle;
    private int loadingMoreProgressStyle;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mHeader = new RefreshHeader(context);
        mFooter = new LoadingFooter(context);
        // The footer stays hidden until a load starts.
        mFooter.setVisibility(GONE);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            // Enabling again does not show the footer; it appears at the next load.
            mFooter.setVisibility(GONE);
        }
    }

    /** The style number of the refresh spinner; the plain progress bar is used for every style. */
    public void setRefreshProgressStyle(int style) {
        refreshProgressStyle = style;
    }

    /** The style number of the load-more spinner; the plain progress bar is used for every style. */
    public void setLoadingMoreProgressStyle(int style) {
        loadingMoreProgressStyle = style;
    }

    public void setArrowImageView(int resId) {
        // The header's arrow has no image until this is called.
        mHeader.arrow.setImageResource(resId);
    }

    /** Starts a refresh as if the user had pulled the list down. */
    public void refresh() {
        // Does nothing without a listener or with pull refresh disabled; otherwise the header
        // opens to its full height before the listener runs.
        if (pullRefreshEnabled && mLoadingListener != null) {
            mHeader.setState(RefreshHeader.STATE_REFRESHING);
            mHeader.setVisibleHeight(mHeader.measuredHeight());
            mLoadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        mHeader.refreshComplete();
        // Hides the footer (COMPLETE state) and lets load-more run again after a refresh.
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        // The footer keeps showing its end note if no more data is flagged; otherwise it hides.
        mFooter.setState(isNoMore ? LoadingFooter.STATE_NOMORE : LoadingFooter.STATE_COMPLETE);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        mFooter.setState(noMore ? LoadingFooter.STATE_NOMORE : LoadingFooter.STATE_COMPLETE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A null adapter clears the wrapper; each non-null adapter gets a new wrapper that
        // observes it.
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Load-more is checked only once scrolling stops, and not while a load, a refresh or the
        // done state is active, or after no more data is flagged.
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || isLoadingData || !loadingMoreEnabled
                || isNoMore || mHeader.state >= RefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        int lastVisible;
        // GridLayoutManager extends LinearLayoutManager, so grids are handled here too.
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // A staggered grid reports one last position per span; the largest one is used.
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            lastVisible = into[0];
            for (int v : into) {
                lastVisible = Math.max(lastVisible, v);
            }
        } else {
            // With any other layout manager, load-more never starts.
            return;
        }
        // Positions count the header and footer: with 20 caller items the count is 22, so loading
        // starts once position 20 (the last caller item) is visible. It also requires more items
        // than are laid out, so a list that fits on screen never loads more.
        if (layoutManager.getChildCount() > 0 && lastVisible >= layoutManager.getItemCount() - 2
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            isLoadingData = true;
            mFooter.setState(LoadingFooter.STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds the last position when no ACTION_DOWN reached this view, so the first move does
        // not measure from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Once the header is showing, returning false keeps the list from also scrolling
                // with the same drag.
                if (isOnTop() && pullRefreshEnabled && mLoadingListener != null
                        && mHeader.state < RefreshHeader.STATE_REFRESHING) {
                    mHeader.onMove(deltaY / DRAG_RATE);
                    if (mHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                // Any action other than down or move, such as up or cancel, ends the drag.
                mLastY = -1;
                // releaseAction snaps the header either to its full height (refreshing) or to 0.
                // It is skipped when the top is not showing or refresh is off.
                if (isOnTop() && pullRefreshEnabled && mLoadingListener != null && mHeader.releaseAction()) {
                    mLoadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        // The header has a parent only while its row is attached to the list, which is taken to
        // mean the top is on screen.
        return mHeader.getParent() != null;
    }

    /** The pull-down header: an arrow (or a spinner while refreshing) and a status text. */
    private class RefreshHeader extends LinearLayout {
        /**
         * The code compares these values with < and <=, so their numeric order must stay the same.
         */
        static final int STATE_NORMAL = 0;
        static final int STATE_RELEASE_TO_REFRESH = 1;
        static final int STATE_REFRESHING = 2;
        static final int STATE_DONE = 3;

        final ImageView arrow;
        final ProgressBar progress;
        final TextView status;
        int state = STATE_NORMAL;
        /**
         * 60 dp: the drag height needed to arm a refresh, and the height held while refreshing.
         */
        private final int fullHeight;

        RefreshHeader(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            fullHeight = dp(60);
            arrow = new ImageView(context);
            addView(arrow, new LayoutParams(dp(20), dp(20)));
            progress = new ProgressBar(context);
            progress.setVisibility(GONE);
            addView(progress, new LayoutParams(dp(24), dp(24)));
            status = new TextView(context);
            status.setTextColor(0xFF999999);
            status.setPadding(dp(8), 0, 0, 0);
            addView(status);
            // The header starts at height 0, so it takes no space until it is dragged open.
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            setState(STATE_NORMAL);
        }

        int measuredHeight() {
            return fullHeight;
        }

        void setState(int newState) {
            state = newState;
            // The arrow is hidden while the spinner shows, and turned 180 degrees while armed.
            arrow.setVisibility(newState == STATE_REFRESHING || newState == STATE_DONE ? GONE : VISIBLE);
            progress.setVisibility(newState == STATE_REFRESHING ? VISIBLE : GONE);
            arrow.setRotation(newState == STATE_RELEASE_TO_REFRESH ? 180 : 0);
            switch (newState) {
                case STATE_RELEASE_TO_REFRESH:
                    status.setText("释放立即刷新");
                    break;
                case STATE_REFRESHING:
                    status.setText("正在刷新...");
                    break;
                case STATE_DONE:
                    status.setText("刷新完成");
                    break;
                default:
                    status.setText("下拉刷新");
                    break;
            }
        }

        int getVisibleHeight() {
            ViewGroup.LayoutParams lp = getLayoutParams();
            return lp == null ? 0 : lp.height;
        }

        void setVisibleHeight(int height) {
            ViewGroup.LayoutParams lp = getLayoutParams();
            // Clamped at 0, so pushing up past a closed header cannot give a negative height.
            lp.height = Math.max(0, height);
            setLayoutParams(lp);
        }

        void onMove(float delta) {
            // Upward moves on a closed header are ignored, so ordinary upward scrolling is not
            // taken as a pull.
            if (getVisibleHeight() > 0 || delta > 0) {
                setVisibleHeight(getVisibleHeight() + (int) delta);
                // Only the normal and armed states switch here. Example at density 1: a 200 px
                // finger pull gives a 66 px header, above 60, so it is armed; pulling back below
                // 60 returns it to normal.
                if (state <= STATE_RELEASE_TO_REFRESH) {
                    setState(getVisibleHeight() > fullHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
                }
            }
        }

        /** On release: true when a refresh starts. */
        boolean releaseAction() {
            boolean refreshing = false;
            // A refresh starts only if the header is released beyond its full height and is not
            // already refreshing.
            if (getVisibleHeight() > fullHeight && state < STATE_REFRESHING) {
                setState(STATE_REFRESHING);
                refreshing = true;
            }
            setVisibleHeight(state == STATE_REFRESHING ? fullHeight : 0);
            return refreshing;
        }

        void refreshComplete() {
            // The done state is set and then replaced by normal at once, after the header closes.
            setState(STATE_DONE);
            setVisibleHeight(0);
            setState(STATE_NORMAL);
        }
    }

    /** The row under the list: a spinner while more is loading, a note when all is loaded. */
    private class LoadingFooter extends LinearLayout {
        static final int STATE_LOADING = 0;
        static final int STATE_COMPLETE = 1;
        static final int STATE_NOMORE = 2;

        final ProgressBar progress;
        final TextView text;

        LoadingFooter(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER);
            setMinimumHeight(dp(48));
            progress = new ProgressBar(context);
            addView(progress, new LayoutParams(dp(20), dp(20)));
            text = new TextView(context);
            text.setTextColor(0xFF999999);
            text.setPadding(dp(8), 0, 0, 0);
            addView(text);
            setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void setState(int state) {
            switch (state) {
                case STATE_LOADING:
                    progress.setVisibility(VISIBLE);
                    text.setText("正在加载...");
                    setVisibility(VISIBLE);
                    break;
                case STATE_NOMORE:
                    progress.setVisibility(GONE);
                    text.setText("没有更多了");
                    setVisibility(VISIBLE);
                    break;
                // COMPLETE, and any other value, hides the whole footer. Its spinner visibility is
                // left as it is, and LOADING turns it back on.
                default:
                    setVisibility(GONE);
                    break;
            }
        }
    }

    /**
     * Marks header and footer holders, so attach, detach and recycle calls for them are not passed
     * to the caller's adapter.
     */
    private static class SimpleHolder extends ViewHolder {
        SimpleHolder(View itemView) {
            super(itemView);
        }
    }

    /** The caller's adapter between the refresh header (position 0) and the footer (last). */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            // Each change the caller reports is shifted by one position to make room for the
            // header row.
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + 1, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyItemMoved(fromPosition + 1, toPosition + 1);
                }
            });
        }

        boolean isHeaderOrFooter(int position) {
            return position == 0 || position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            // The header and footer are always counted, so the count is at least 2 even when the
            // caller's list is empty.
            return adapter.getItemCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position == getItemCount() - 1) {
                return TYPE_FOOTER;
            }
            // Position 1 here is the caller's position 0.
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return isHeaderOrFooter(position) ? NO_ID : adapter.getItemId(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                // The same header view is wrapped each time; there is only one header instance.
                return new SimpleHolder(mHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleHolder(mFooter);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The header and footer have nothing to bind.
            if (!isHeaderOrFooter(position)) {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) manager;
                final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
                // The header and footer take a full row. Other rows ask the lookup that was in
                // place at attach time, with the position shifted by one. A lookup set on the grid
                // later replaces this one.
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isHeaderOrFooter(position) ? grid.getSpanCount() : inner.getSpanSize(position - 1);
                    }
                });
            }
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, the header and footer likewise span all columns.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                    && isHeaderOrFooter(holder.getLayoutPosition())) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
            if (!(holder instanceof SimpleHolder)) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            if (!(holder instanceof SimpleHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            super.onViewRecycled(holder);
            if (!(holder instanceof SimpleHolder)) {
                adapter.onViewRecycled(holder);
            }
        }
    }
}
