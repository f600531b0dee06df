/*
 * Stacks a caller-supplied content layout, an empty view and a search-empty view, and shows one of
 * them at a time. The constructor reads the content layout id from the StateLayout attributes,
 * adds all three children and starts in CONTENT. Callers then use switchState. mViewState
 * remembers the last state, so a repeat call with the same state skips the visibility work.
 * SEARCH_EMPTY with a key also rebuilds the colored "not found" prompt.
 */
package com.pribetia.gecko.geckocar.widget.status_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cyvevex.superconsultant.R;
import com.pribetia.gecko.geckocar.util.SpannableUtils;

import http.http.utils.LogUtils;

/**
 * Describe: 状态布局，列表界面为空、数据正常或搜索无结果时，使用该布局来进行状态显示
 */
public class StatusViewLayout extends FrameLayout {
    private Context mContext;

    private View contentView;
    private StateEmptyInterface mStateEmptyView;
    private StateSearchEmptyInterface mStateSearchEmptyView;

    public StatusViewLayout(@NonNull Context context) {
        super(context, null);
    }

    public StatusViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        //获取设置的属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StateLayout);
        // Index 0 is the first attribute of the StateLayout styleable. The value is -1 when the
        // XML does not set it.
        int layoutID = typedArray.getResourceId(0, -1);
        // Recycled right away, because only this one id is needed.
        typedArray.recycle();
        if (layoutID == -1) {
            // Use in XML without the content layout attribute fails here, during construction.
            throw new NullPointerException("StateLayout must set content layoutId!!!");
        }

        // attachToRoot is false, so the view gets layout params from this parent but is added in
        // initView, after the two state views.
        contentView = LayoutInflater.from(mContext).inflate(layoutID, this, false);
        initView();
        // This first switch always runs, because mViewState is still null, and it hides both state
        // views. The empty key is never read, since only SEARCH_EMPTY uses the key.
        switchState(ViewState.CONTENT, "");
    }

    /**
     * 初始View
     */
    private void initView() {

        // Both fields are still null when this runs from the constructor, so the default views are
        // always created there.
        if (mStateEmptyView == null) {
            mStateEmptyView = new CustomerEmptyView(mContext);
        }
        if (mStateSearchEmptyView == null) {
            mStateSearchEmptyView = new CustomerSearchEmptyView(mContext);
        }

        addView(mStateEmptyView.getView());
        addView(mStateSearchEmptyView.getView());
        // Added last, so the content is drawn on top of the state views in the FrameLayout.
        addView(contentView);
    }

    /**
     * 获取内容布局
     */
    public View getContentView() {
        return contentView;
    }

    /**
     * Null until the first switch, so the repeat check lets that first call through.
     */
    private ViewState mViewState;

    /***
     * 提供给外部切换状态显示的方式
     */
    public void switchState(ViewState viewState, String searchKey) {
        LogUtils.e("===33==========");
        // Visibility is handled first. The prompt is then set even when the state did not change.
        // For example, searching "a" and then "b" while already in SEARCH_EMPTY still updates the
        // text to "b".
        switchState(viewState);
        switch (viewState) {
            case SEARCH_EMPTY:
                setTextContent(searchKey);
                break;
        }
    }

    public void switchState(ViewState viewState) {
        LogUtils.e("===44==========");
        // Asking for the current state again returns at once. For example, EMPTY twice leaves the
        // views unchanged.
        if (mViewState != null && mViewState == viewState) return;
        LogUtils.e("===55==========");
        switch (viewState) {
            case CONTENT:
                contentView.setVisibility(VISIBLE);
                mStateEmptyView.getView().setVisibility(GONE);
                mStateSearchEmptyView.getView().setVisibility(GONE);
                break;
            case SEARCH_EMPTY:
                contentView.setVisibility(GONE);
                mStateSearchEmptyView.getView().setVisibility(VISIBLE);
                mStateEmptyView.getView().setVisibility(GONE);
                break;
            case EMPTY:
                LogUtils.e("===66==========");
                contentView.setVisibility(GONE);
                mStateSearchEmptyView.getView().setVisibility(GONE);
                mStateEmptyView.getView().setVisibility(VISIBLE);
                break;
            // ING and ERROR change no visibility and are only recorded below, so the views of the
            // previous state stay as they were.
            case ING:

                break;
            case ERROR:

                break;
        }
        // Recorded after the switch, so the next call with the same state is skipped.
        mViewState = viewState;
    }

    private void setTextContent(String searchKey) {
        // The two fixed segments around the key are the same literals that getSpannable colors, so
        // edit both places together.
        String msg = " " + "未找到与“" + searchKey + "”匹配的信息";
        SpannableString spannableString = getSpannable(msg, searchKey);
        mStateSearchEmptyView.setPromptMessage(spannableString);
    }

    private SpannableString getSpannable(String msg, String searchKey) {

        // Gives each substring and its color to SpannableUtils: the fixed text gets #999999 and
        // the search key the darker #333333. SpannableUtils then builds the final string.
        return SpannableUtils.builder(msg)
                .setColor(Color.parseColor("#999999"), "未找到与“")
                .setColor(Color.parseColor("#333333"), searchKey)
                .setColor(Color.parseColor("#999999"), "”匹配的信息")
                .build();
    }
}
