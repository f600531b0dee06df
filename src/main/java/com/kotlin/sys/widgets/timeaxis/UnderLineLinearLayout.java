package com.kotlin.sys.widgets.timeaxis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Vertical time axis: the rows given by build stack up on the right, and a line on the left
 * joins a dot beside each row (the first dot highlighted).
 */
public class UnderLineLinearLayout extends LinearLayout {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float axisX;
    private final float dotTop;
    private final float dotRadius;
    private int pointColor = Color.parseColor("#4DC5A7");

    public UnderLineLinearLayout(Context context) {
        this(context, null);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        axisX = 20 * density;
        dotTop = 16 * density;
        dotRadius = 5 * density;
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
        if (getPaddingLeft() == 0) {
            setPadding((int) (40 * density), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    /**
     * Replaces the rows with the listener's: viewCount rows of its layout, each bound through its
     * holder.
     */
    public <VH extends UnderLineItemViewHold> void build(Context context, OnUnderLineLinkListener<VH> listener) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < listener.viewCount(); i++) {
            View row = inflater.inflate(listener.initWidgetsView(), this, false);
            VH holder = listener.initItemViewHolder(row);
            listener.initBindViewHolder(holder, i);
            addView(row);
        }
    }

    /** The colour of the first row's dot. */
    public void setPointColor(int color) {
        pointColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float firstY = getChildAt(0).getTop() + dotTop;
        float lastY = getChildAt(count - 1).getTop() + dotTop;
        canvas.drawLine(axisX, firstY, axisX, lastY, linePaint);
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == 0 ? pointColor : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(axisX, getChildAt(i).getTop() + dotTop, dotRadius, dotPaint);
        }
    }
}
