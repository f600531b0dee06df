/*
 * Draws a horizontal progress bar as three pieces: the reached segment, then the percentage text,
 * then the unreached segment up to the right padding. onMeasure sizes the height from the taller
 * of the text and the bar, plus padding. onDraw recomputes every position from mProgress and mMax
 * on each pass. setMax and setProgress change that state and request a redraw, and setProgress
 * also reports the new value to the listener.
 */
package com.evsavel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/** A thin progress bar with the percentage written at the head of the reached part. */
public class NumberProgressBar extends View {

    private static final int REACHED_COLOR = 0xFF3B7CF5;
    private static final int UNREACHED_COLOR = 0xFFCCCCCC;

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBarHeight;
    private final float mTextOffset;
    private int mMax = 100;
    private int mProgress;
    private OnProgressBarListener mListener;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarHeight = dp(2);
        mTextOffset = dp(3);
        mReachedPaint.setColor(REACHED_COLOR);
        mUnreachedPaint.setColor(UNREACHED_COLOR);
        mTextPaint.setColor(REACHED_COLOR);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    private float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // descent minus ascent is the full text height, because ascent is negative.
        int height = (int) Math.max(mTextPaint.descent() - mTextPaint.ascent(), mBarHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The long multiply keeps mProgress * 100 from overflowing int, and integer division
        // truncates: 37 of 200 gives 3700 / 200 = 18%.
        String text = (mMax <= 0 ? 0 : (int) (mProgress * 100L / mMax)) + "%";
        float textWidth = mTextPaint.measureText(text);
        float left = getPaddingLeft();
        // Only this width scales with progress, since the text and its two gaps are taken out
        // first; at full progress the text ends exactly at the right padding.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - 2 * mTextOffset;
        float reached = mMax <= 0 ? 0 : width * mProgress / mMax;
        float cy = getHeight() / 2f;
        canvas.drawRect(left, cy - mBarHeight / 2, left + reached, cy + mBarHeight / 2, mReachedPaint);
        float textStart = left + reached + mTextOffset;
        // Shifting the baseline by half of descent plus ascent centres the text's glyphs on cy.
        canvas.drawText(text, textStart, cy - (mTextPaint.descent() + mTextPaint.ascent()) / 2, mTextPaint);
        float unreachedStart = textStart + textWidth + mTextOffset;
        canvas.drawRect(unreachedStart, cy - mBarHeight / 2, getWidth() - getPaddingRight(), cy + mBarHeight / 2, mUnreachedPaint);
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        // Zero or negative values are ignored, so mMax stays positive.
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Clamps to the range 0 to mMax, so 150 with a max of 100 becomes 100; the listener is
        // called on every call, even when the value is unchanged.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
        if (mListener != null) {
            mListener.onProgressChange(mProgress, mMax);
        }
    }

    public void setOnProgressBarListener(OnProgressBarListener listener) {
        mListener = listener;
    }
}
