/*
 * Drags the second child (the surface) sideways with a ViewDragHelper, over a range equal to the
 * first child's width. Depending on ShowMode, the first child (the hidden view) travels beside the
 * surface or stays fixed under it. Every move ends in dispatchSwipeEvent: a finger drag, a settle
 * animation or an instant close. dispatchSwipeEvent works out the status from the surface position
 * and fires the SwipeListener callbacks, plus the adapter's OnOpenListener, on each change.
 * mLastStatus also feeds onLayout, so an open row stays open across layout passes.
 */
package com.cyvevex.customerlistView;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row that slides sideways to show the view under it (delete, edit ...). It holds two
 * children: the first is the hidden view, the second the row's surface. Dragging the surface away
 * from the drag edge opens it; a drag back or close() closes it.
 */
public class ZSwipeItem extends FrameLayout {

    /**
     * Package-private. It is called only on the change to Open, which lets the list adapter close
     * the row opened before.
     */
    interface OnOpenListener {
        void onOpen(ZSwipeItem item);
    }

    /**
     * Close means the surface's left is 0, Open means it sits at openLeft(), and Middle is
     * anything between.
     */
    private enum Status {
        Close, Middle, Open
    }

    private final ViewDragHelper mDragHelper;
    private final List<SwipeListener> mListeners = new ArrayList<>();
    private DragEdge mDragEdge = DragEdge.Right;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mSwipeEnabled = true;
    /**
     * The status after the last dispatch. Comparing it with the current status is what turns
     * positions into start, open and close events.
     */
    private Status mLastStatus = Status.Close;
    private OnOpenListener mOnOpenListener;
    private float mDownX;
    private float mDownY;

    public ZSwipeItem(Context context) {
        this(context, null);
    }

    public ZSwipeItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZSwipeItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDragHelper = ViewDragHelper.create(this, mCallback);
    }

    public void setDragEdge(DragEdge dragEdge) {
        mDragEdge = dragEdge;
        requestLayout();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        requestLayout();
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    void setOnOpenListener(OnOpenListener listener) {
        mOnOpenListener = listener;
    }

    private View getSurfaceView() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    /**
     * The hidden view's width is the whole travel. With fewer than two children it is 0 and
     * nothing moves.
     */
    private int dragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    /** The surface's left when open. */
    private int openLeft() {
        // With the right edge the surface goes left: a 160 px hidden view puts the open surface at
        // -160.
        return mDragEdge == DragEdge.Right ? -dragDistance() : dragDistance();
    }

    private void layoutBottom(int surfaceLeft) {
        View bottom = getBottomView();
        if (bottom == null) {
            return;
        }
        int w = bottom.getMeasuredWidth();
        int left;
        // PullOut keeps the hidden view flush against the surface: at width 1080 and surface left
        // -160, it spans 920..1080. LayDown pins it at the drag edge, under the surface.
        if (mShowMode == ShowMode.PullOut) {
            left = mDragEdge == DragEdge.Right ? surfaceLeft + getMeasuredWidth() : surfaceLeft - w;
        } else {
            left = mDragEdge == DragEdge.Right ? getMeasuredWidth() - w : 0;
        }
        bottom.layout(left, 0, left + w, getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View surface = getSurfaceView();
        if (surface == null) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        // Layout re-places the children from mLastStatus, so a relayout puts an open row back
        // fully open and any other row closed.
        int left = mLastStatus == Status.Open ? openLeft() : 0;
        surface.layout(left, 0, left + getMeasuredWidth(), getMeasuredHeight());
        layoutBottom(left);
    }

    private final ViewDragHelper.Callback mCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // In LayDown the hidden view stays fixed, so only the surface can be grabbed. In
            // PullOut, dragging the hidden view moves both.
            return mSwipeEnabled && (child == getSurfaceView() || (mShowMode == ShowMode.PullOut && child == getBottomView()));
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return dragDistance();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int d = dragDistance();
            if (child == getBottomView()) {
                // The hidden view's proposed left is turned into the matching surface left,
                // clamped, and turned back, so it never leaves the surface's range.
                int surfaceLeft = mDragEdge == DragEdge.Right ? left - getMeasuredWidth() : left + child.getMeasuredWidth();
                surfaceLeft = clampSurface(surfaceLeft, d);
                return mDragEdge == DragEdge.Right ? surfaceLeft + getMeasuredWidth() : surfaceLeft - child.getMeasuredWidth();
            }
            return clampSurface(left, d);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            View surface = getSurfaceView();
            if (changedView == getBottomView()) {
                // Dragging the hidden view carries the surface by the same dx. Dragging the
                // surface in PullOut re-places the hidden view beside it.
                surface.offsetLeftAndRight(dx);
            } else if (mShowMode == ShowMode.PullOut) {
                layoutBottom(surface.getLeft());
            }
            dispatchSwipeEvent(surface.getLeft(), dx);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            for (SwipeListener l : mListeners) {
                l.onHandRelease(ZSwipeItem.this, xvel, yvel);
            }
            int left = getSurfaceView().getLeft();
            boolean open;
            if (mDragEdge == DragEdge.Right) {
                // Any fling towards opening opens, and any fling the other way closes. With no
                // velocity the halfway mark decides: with a 160 px range, a left of -90 (past -80)
                // opens.
                open = xvel < 0 || (xvel == 0 && left < -dragDistance() / 2);
            } else {
                open = xvel > 0 || (xvel == 0 && left > dragDistance() / 2);
            }
            if (open) {
                open();
            } else {
                close();
            }
        }
    };

    private int clampSurface(int left, int d) {
        if (mDragEdge == DragEdge.Right) {
            return Math.max(-d, Math.min(0, left));
        }
        return Math.max(0, Math.min(d, left));
    }

    private Status currentStatus() {
        View surface = getSurfaceView();
        // A missing surface counts as closed. With a zero range, open and closed share left 0, and
        // Close wins.
        if (surface == null || surface.getLeft() == 0) {
            return Status.Close;
        }
        return surface.getLeft() == openLeft() ? Status.Open : Status.Middle;
    }

    private void dispatchSwipeEvent(int surfaceLeft, int dx) {
        Status status = currentStatus();
        // Start events fire once, on the first step away from a rest state, as opening or closing
        // by the sign of dx.
        if (status == Status.Middle && mLastStatus != Status.Middle) {
            boolean opening = mDragEdge == DragEdge.Right ? dx < 0 : dx > 0;
            for (SwipeListener l : mListeners) {
                if (opening) {
                    l.onStartOpen(this);
                } else {
                    l.onStartClose(this);
                }
            }
        }
        for (SwipeListener l : mListeners) {
            l.onUpdate(this, surfaceLeft, 0);
        }
        // Open and close events fire only on a change of status, so the many Middle steps of a
        // settle give just one onOpen or onClose.
        if (status != mLastStatus) {
            if (status == Status.Open) {
                for (SwipeListener l : mListeners) {
                    l.onOpen(this);
                }
                if (mOnOpenListener != null) {
                    mOnOpenListener.onOpen(this);
                }
            } else if (status == Status.Close) {
                for (SwipeListener l : mListeners) {
                    l.onClose(this);
                }
            }
        }
        mLastStatus = status;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame of a settle started by smoothSlideViewTo moves the surface here, which runs
        // onViewPositionChanged and so the events.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled || getSurfaceView() == null) {
            return false;
        }
        boolean intercept = mDragHelper.shouldInterceptTouchEvent(ev);
        // Once the helper takes the gesture, the parent list is told not to intercept, so a
        // sideways drag is not taken for a list scroll.
        if (intercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled || getSurfaceView() == null) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // The down point is kept so the up can tell a tap, shorter than the touch slop, from a
        // drag.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && currentStatus() == Status.Close
                && Math.hypot(event.getX() - mDownX, event.getY() - mDownY) < mDragHelper.getTouchSlop()) {
            // a tap on a closed row is the row's click (the adapters listen on the row that holds the item)
            View row = hasOnClickListeners() || !(getParent() instanceof View) ? this : (View) getParent();
            row.performClick();
        }
        return true;
    }

    public void open() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // smoothSlideViewTo returns false when the surface is already there. Events are then
        // dispatched at once, so the status still updates.
        if (mDragHelper.smoothSlideViewTo(surface, openLeft(), 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dispatchSwipeEvent(surface.getLeft(), 0);
        }
    }

    public void close() {
        close(true);
    }

    /** Closes the item, sliding when smooth, else at once. */
    public void close(boolean smooth) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // A non-smooth close, or one with nothing to slide, takes the instant path below. It stops
        // any settle, moves the surface to 0, re-places the hidden view and dispatches with the
        // move's dx, so listeners still hear onClose. BaseSwipeAdapter uses this to reset recycled
        // rows.
        if (smooth && mDragHelper.smoothSlideViewTo(surface, 0, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        mDragHelper.abort();
        int dx = -surface.getLeft();
        surface.offsetLeftAndRight(dx);
        layoutBottom(0);
        dispatchSwipeEvent(0, dx);
    }
}
