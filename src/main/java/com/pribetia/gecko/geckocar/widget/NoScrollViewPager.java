/*
 * A ViewPager whose swipe handling can be switched off. canScroll, false by default and set by
 * setCanScroll, decides in both touch callbacks whether ViewPager's own handling runs.
 */
package com.pribetia.gecko.geckocar.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自定义实现不能横向滚动的
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean canScroll = false;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (canScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        // Because the pager never intercepts, touches go to the page's children and no drag
        // starts; setCurrentItem called from code still changes pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When scrolling is on, super receives the event, handles the drag and reports the result.
        if (canScroll) {
            return super.onTouchEvent(ev);
        }
        return false;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

}
