/*
 * A ScrollView whose first child can be dragged past the top or bottom by a fraction of the finger
 * movement. onTouchEvent moves that child with a translation, and on release it animates the child
 * back. mLastY and mOffset carry the drag between touch events and are reset when the drag ends.
 */
package com.evsavel.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * A ScrollView that lets its content be pulled past the top or bottom by part of the drag and
 * springs it back on release.
 */
public class BounceZoomScrollView extends ScrollView {

    /**
     * Share of each finger movement applied as overscroll. A 50 px drag moves the content by
     * (int)(50 * 0.4) = 20 px.
     */
    private static final float RATE = 0.4f;
    private float mLastY;
    /**
     * Total translation of the child in px. It is positive when pulled down at the top, negative
     * when pulled up at the bottom, and 0 when not overscrolled.
     */
    private int mOffset;

    public BounceZoomScrollView(Context context) {
        super(context);
    }

    public BounceZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceZoomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only the first child is translated. Without a child, every event goes to ScrollView
        // unchanged.
        View inner = getChildCount() > 0 ? getChildAt(0) : null;
        if (inner != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dy = ev.getY() - mLastY;
                    mLastY = ev.getY();
                    boolean atTop = getScrollY() == 0;
                    // At the bottom once the scroll position reaches the child's height minus the
                    // view height. Content shorter than the view counts as both top and bottom.
                    boolean atBottom = getScrollY() >= inner.getMeasuredHeight() - getHeight();
                    // Keeps handling the drag while an offset remains, even if the finger
                    // reverses. This lets a pull be pushed back toward 0 instead of making the
                    // ScrollView scroll.
                    if ((atTop && (dy > 0 || mOffset > 0)) || (atBottom && (dy < 0 || mOffset < 0))) {
                        mOffset += (int) (dy * RATE);
                        inner.setTranslationY(mOffset);
                        // Consuming the event keeps ScrollView from scrolling while the content is
                        // pulled.
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mOffset != 0) {
                        // The animation runs from the pulled offset back to 0 over 200 ms. The
                        // translation is cleared first so the animation draws the return instead
                        // of the child jumping.
                        TranslateAnimation back = new TranslateAnimation(0, 0, mOffset, 0);
                        back.setDuration(200);
                        inner.setTranslationY(0);
                        inner.startAnimation(back);
                        // Resetting here ensures the next drag starts from 0.
                        mOffset = 0;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
