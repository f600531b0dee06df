// Stand-in for SmartRefreshLayout 1.x (not served): the common part of the classic header and footer,
// a row with a progress wheel and a text that follows the layout's state.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Built as a LinearLayout with a plain ProgressBar and text; the library's classic header and
 * footer also show an arrow image.
 */
public abstract class InternalClassics<T extends InternalClassics<T>> extends LinearLayout implements RefreshInternal {
    protected final TextView mTitleText;
    protected final ProgressBar mProgressView;

    /**
     * The third argument is used as a minimum height in dp; in the library, this constructor's
     * third argument is a default style attribute.
     */
    public InternalClassics(Context context, AttributeSet attrs, int heightDp) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOrientation(HORIZONTAL);
        setMinimumHeight(DensityUtil.dp2px(heightDp));
        mProgressView = new ProgressBar(context);
        mProgressView.setVisibility(GONE);
        int size = DensityUtil.dp2px(20);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = DensityUtil.dp2px(10);
        addView(mProgressView, lp);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Only the progress wheel is resized here; the library also resizes the arrow.
     */
    @SuppressWarnings("unchecked")
    public T setDrawableSize(float dp) {
        LayoutParams lp = (LayoutParams) mProgressView.getLayoutParams();
        lp.width = lp.height = DensityUtil.dp2px(dp);
        mProgressView.setLayoutParams(lp);
        return (T) this;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /** colors[0] is the background, colors[1] (if given) the text color. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }

    protected void show(String text, boolean working) {
        mTitleText.setText(text);
        mProgressView.setVisibility(working ? VISIBLE : GONE);
    }
}
