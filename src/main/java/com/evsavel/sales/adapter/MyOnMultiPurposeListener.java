/*
 * Implements the SmartRefreshLayout multi-purpose callback so that refresh events are written to
 * the log through LogUtils.e. Only header release, header animation start, header finish,
 * pull-to-refresh and state changes produce a log line. Header moving, every footer callback and
 * onLoadMore do nothing.
 */
package com.evsavel.sales.adapter;

import android.support.annotation.NonNull;

import com.evsavel.utils.LogUtils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * 说明：自定义上拉下拉刷新监听
 */
public class MyOnMultiPurposeListener implements OnMultiPurposeListener {
    /**
     * Left empty, so dragging the header produces no log output; only the release and later stages
     * are logged.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int offset, int height) {
        LogUtils.e("onHeaderReleased");
    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int offset, int height) {
        LogUtils.e("onHeaderStartAnimator");
    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {
        LogUtils.e("onHeaderFinish");
    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int offset, int height) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int offset, int height) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    /**
     * Only logs the event; no data is loaded here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogUtils.e("onRefresh");
    }

    /**
     * Empty, so a load-more gesture does nothing unless a subclass overrides this method.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Logs only the event name, not oldState or newState.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        LogUtils.e("onStateChanged");
    }
}
