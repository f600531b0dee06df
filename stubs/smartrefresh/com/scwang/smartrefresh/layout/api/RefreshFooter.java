// Stand-in for SmartRefreshLayout 1.x (not served): the pull-up footer of a refresh layout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows (or stops showing) that all data is loaded; returns whether the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
