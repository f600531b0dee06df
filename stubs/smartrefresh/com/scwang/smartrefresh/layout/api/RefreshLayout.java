// Stand-in for SmartRefreshLayout 1.x (not served): the calls that the app makes on a refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * This stub declares only the calls listed here; the library's RefreshLayout has many more, such
 * as setEnableRefresh.
 */
public interface RefreshLayout {
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener);

    RefreshLayout setNoMoreData(boolean noMoreData);

    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    boolean autoRefresh();
}
