package com.evsavel.insurance.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A scroll wheel of choices: five rows show, the middle one (between two lines) is the current
 * item. Dragging turns the wheel; on release it settles on the nearest item. Not cyclic stops at
 * the first and last item.
 */
public class WheelView extends View {

    private static final int VISIBLE = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> mAdapter;
    private boolean mCyclic = true;
    private int mCurrentItem;
    private float mOffset;
    private float mLastY;
    private ValueAnimator mSettle;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFD5D5D5);
        mLinePaint.setStrokeWidth(1);
        setTextSize(16);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /** The text size in sp. */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mTextPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mLinePaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mLinePaint);
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + i * h + mOffset;
            float distance = Math.abs(y - centerY) / (h * (VISIBLE / 2f + 1));
            mTextPaint.setColor(Math.abs(y - centerY) < h / 2 ? 0xFF2A2A2A : 0xFFA8A8A8);
            mTextPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance)));
            float baseline = y - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), cx, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int n = count();
        if (n == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettle != null) {
                    mSettle.cancel();
                }
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                float h = itemHeight();
                while (mOffset > h / 2) {
                    if (!step(-1)) {
                        mOffset = Math.min(mOffset, h / 2);
                        break;
                    }
                    mOffset -= h;
                }
                while (mOffset < -h / 2) {
                    if (!step(1)) {
                        mOffset = Math.max(mOffset, -h / 2);
                        break;
                    }
                    mOffset += h;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Moves the current item by delta; false when the wheel is at its end. */
    private boolean step(int delta) {
        int n = count();
        int next = mCurrentItem + delta;
        if (mCyclic) {
            mCurrentItem = ((next % n) + n) % n;
            return true;
        }
        if (next < 0 || next >= n) {
            return false;
        }
        mCurrentItem = next;
        return true;
    }

    private void settle() {
        mSettle = ValueAnimator.ofFloat(mOffset, 0);
        mSettle.setDuration(150);
        mSettle.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mOffset = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mSettle.start();
    }
}
