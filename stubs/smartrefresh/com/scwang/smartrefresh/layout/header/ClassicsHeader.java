// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-down header (text and progress wheel).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    private static final String REFRESH_HEADER_PULLING = "下拉可以刷新";
    private static final String REFRESH_HEADER_RELEASE = "释放立即刷新";
    private static final String REFRESH_HEADER_REFRESHING = "正在刷新...";
    private static final String REFRESH_HEADER_FINISH = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 60);
        show(REFRESH_HEADER_PULLING, false);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case ReleaseToRefresh:
                show(REFRESH_HEADER_RELEASE, false);
                break;
            case Refreshing:
                show(REFRESH_HEADER_REFRESHING, true);
                break;
            // RefreshFinish always shows the done text here. The library's header shows a failure
            // text when a refresh fails, and it adds a last-update time line, which this stub
            // never shows.
            case RefreshFinish:
                show(REFRESH_HEADER_FINISH, false);
                break;
            case None:
            case PullDownToRefresh:
                show(REFRESH_HEADER_PULLING, false);
                break;
            default:
                break;
        }
    }
}
