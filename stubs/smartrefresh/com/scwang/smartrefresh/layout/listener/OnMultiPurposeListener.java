// Stand-in for SmartRefreshLayout 1.x (not served): refresh and load-more callbacks plus the header/footer progress and state changes.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener {
    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onHeaderReleased(RefreshHeader header, int offset, int height);

    void onHeaderStartAnimator(RefreshHeader header, int offset, int height);

    void onHeaderFinish(RefreshHeader header, boolean success);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onFooterReleased(RefreshFooter footer, int offset, int height);

    void onFooterStartAnimator(RefreshFooter footer, int offset, int height);

    void onFooterFinish(RefreshFooter footer, boolean success);

    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
