/*
 * Behavior for an AppBarLayout inside a CoordinatorLayout. It keeps the stock layout, nested
 * scroll and fling handling by passing those callbacks to AppBarLayout.Behavior. The one change is
 * in onInterceptTouchEvent, which returns false for every event. The bar therefore never claims a
 * touch stream at the intercept stage and is moved only by nested scrolling of the content beside
 * it. The two constructors allow creating it in code or naming it in a layout attribute.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AppBarBehavior extends AppBarLayout.Behavior{
    /**
     * Used when the behavior is created in code and set on the layout params.
     */
    public AppBarBehavior() {
    }

    /**
     * CoordinatorLayout builds a behavior named in a layout_behavior attribute through this
     * constructor during inflation.
     */
    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        //在layout内交给AppBarLayout的LayoutBehavior处理
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    /**
     * Accepting here is what lets the later pre-scroll and scroll callbacks reach this behavior
     * for the gesture.
     */
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        //返回true时 当前Behavior可响应这次滚动事件
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedScrollAccepted(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        //当手势滚动并被当前Behavior接受时回调,中间会回调几次onNestedPreScroll
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    /**
     * consumed is filled by the superclass with the distance the bar used while collapsing or
     * expanding, and the content scrolls only by the rest.
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        //当target 即ScrollView（或NestedScrollView）滚动时会回调此方法，dy>0 手指上滑
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout parent, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        //一次完整滚动逻辑回调为:
        // onStartNestedScroll->
        // onNestedScrollAccepted->
        // onNestedPreScroll->
        // onNestedScroll->
        // onStopNestedScroll
        super.onNestedScroll(parent, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    /**
     * Kept as the default, so a fling of the content can still settle the bar open or closed.
     */
    @Override
    public boolean onNestedPreFling(CoordinatorLayout parent, AppBarLayout child, View target, float velocityX, float velocityY) {
        return super.onNestedPreFling(parent, child, target, velocityX, velocityY);
    }

    /**
     * Passes through so the default snapping after a fling still applies.
     */
    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    /**
     * Left to the superclass; this override only keeps the default touch handling.
     */
    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        return super.onTouchEvent(parent, child, ev);
    }
    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        //当手势滚动结束时回调
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        //不拦截触摸事件，AppBarLayout本身不响应拖动
        return false;
    }

}
