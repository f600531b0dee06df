/*
 * Wraps a ViewPager in a FrameLayout with a row of dots overlaid at the bottom center. A
 * main-thread Handler re-posts mNext every INTERVAL to advance one page. Any touch on the pager
 * cancels that loop, and only onResume or setAdapter restarts it. initPointView only redraws the
 * dots, so the caller must call it on page changes to keep the highlight in step.
 */
package com.evsavel.customer.customervp;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A picture carousel: a ViewPager that moves on by itself every few seconds, with a row of dots
 * (initPointView) at the bottom. onResume starts the moving again after a touch stopped it.
 */
public class AutoScrollViewPager extends FrameLayout {

    /**
     * Delay between automatic page moves, in milliseconds.
     */
    private static final long INTERVAL = 3000;

    private final ViewPager mViewPager;
    private final LinearLayout mPoints;
    /**
     * Bound to the main looper, so mNext always runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // Pages only with more than one item. The task still re-posts itself, so paging begins
            // once the adapter gets more items.
            if (mViewPager.getAdapter() != null && mViewPager.getAdapter().getCount() > 1) {
                // Always moves forward by one. This depends on the adapter's very large count to
                // keep going without wrapping back to 0.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollViewPager(Context context) {
        this(context, null);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPoints = new LinearLayout(context);
        mPoints.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(mPoints, lp);
        // Any touch stops automatic paging. Returning false still lets the ViewPager handle the
        // swipe.
        mViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, android.view.MotionEvent event) {
                mHandler.removeCallbacks(mNext);
                return false;
            }
        });
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void setAdapter(BaseViewPagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        // Starts automatic paging as soon as an adapter is set.
        onResume();
    }

    /** Shows size dots with the one at selected highlighted. */
    public void initPointView(int size, int selected) {
        // Old dots are cleared first, so repeated calls do not add more dots.
        mPoints.removeAllViews();
        for (int i = 0; i < size; i++) {
            View dot = new View(getContext());
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white; the others are white at about half opacity (alpha
            // 0x80).
            d.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            dot.setBackground(d);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mPoints.addView(dot, lp);
        }
    }

    /** (Re)starts the automatic paging. */
    public void onResume() {
        // Removing before posting keeps only one pending mNext, so repeated calls do not speed up
        // the paging.
        mHandler.removeCallbacks(mNext);
        mHandler.postDelayed(mNext, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop when the view leaves the window, so the handler no longer posts to a
        // detached pager.
        mHandler.removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
