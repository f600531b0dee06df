/*
 * Draws the pie and its legend from a private copy of the data, and recomputes everything on each
 * onDraw pass. setData and setType only store their input and call invalidate. onDraw first sums
 * the numbers, then sweeps slices clockwise from 12 o'clock in proportion to each share. It labels
 * every slice wider than 15 degrees, then lists one colored box and text per item in a column
 * centred beside the pie. A single Paint is recolored before every shape or text.
 */
package com.evsavel.view.piechartview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A pie chart with its legend on the right. The PieChartType says what the legend and the
 * slice labels show: the name or the number, and the number as given or as a percentage of the
 * total.
 */
public class MyPieChartView extends FrameLayout {

    /**
     * Shared by slices, labels, legend boxes and legend text, so every draw step sets its color
     * first.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    /**
     * The caller's list is copied, so changes to it show only after setData is called again.
     */
    private final List<PieChartData> mData = new ArrayList<>();
    private PieChartType mType = PieChartType.PERCENT;

    public MyPieChartView(Context context) {
        this(context, null);
    }

    public MyPieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw by default; without this line the chart would never be painted.
        setWillNotDraw(false);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setData(List<PieChartData> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        invalidate();
    }

    public void setType(PieChartType type) {
        mType = type;
        invalidate();
    }

    /**
     * A missing number counts as 0, so it adds nothing to the total and its slice gets no sweep.
     */
    private static float num(PieChartData d) {
        return d.getNum() == null ? 0f : d.getNum();
    }

    private String sliceText(PieChartData d, float total) {
        boolean percent = mType == PieChartType.PERCENT || mType == PieChartType.CONTENT_PERCENT;
        if (percent) {
            // Example: numbers 1 and 3 give a total of 4, and the first slice reads 25.0%. The
            // total <= 0 check avoids dividing by zero.
            return total <= 0 ? "0%" : String.format("%.1f%%", num(d) * 100 / total);
        }
        return formatNum(num(d)) + (d.getUnit() == null ? "" : d.getUnit());
    }

    private static String formatNum(float f) {
        // Whole values drop the decimal part: 12.0 prints as 12, and 12.5 stays 12.5.
        return f == (long) f ? String.valueOf((long) f) : String.valueOf(f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty()) {
            return;
        }
        float total = 0;
        for (PieChartData d : mData) {
            total += num(d);
        }
        // Diameter: the smaller of 55% of the width and the full height, minus vertical padding.
        // Example: 400x200 with 10 px top and bottom padding gives min(220, 200) - 20 = 180.
        float size = Math.min(getWidth() * 0.55f, getHeight()) - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft(), top = (getHeight() - size) / 2;
        mOval.set(left, top, left + size, top + size);
        float cx = mOval.centerX(), cy = mOval.centerY(), r = size / 2;
        // On a Canvas, -90 degrees points straight up and positive sweeps run clockwise.
        float start = -90;
        for (PieChartData d : mData) {
            // If the total is zero or negative, the slices share the circle equally; 4 items get
            // 90 degrees each.
            float sweep = total <= 0 ? 360f / mData.size() : num(d) * 360 / total;
            mPaint.setColor(d.getColor() == null ? 0xFF999999 : d.getColor());
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawArc(mOval, start, sweep, true, mPaint);
            // Slices of 15 degrees or less (about 4.2% of the total) get no label, since the text
            // would not fit.
            if (sweep > 15) {
                double mid = Math.toRadians(start + sweep / 2);
                // The label sits on the slice's middle angle at 65% of the radius.
                float tx = (float) (cx + Math.cos(mid) * r * 0.65);
                float ty = (float) (cy + Math.sin(mid) * r * 0.65);
                mPaint.setColor(0xFFFFFFFF);
                String text = sliceText(d, total);
                // ascent is negative, so subtracting (descent + ascent) / 2 centres the text
                // vertically on ty; half the measured width centres it horizontally.
                canvas.drawText(text, tx - mPaint.measureText(text) / 2, ty - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
            }
            start += sweep;
        }
        // The CONTENT types show the name in the legend; the others reuse the slice text there.
        boolean content = mType == PieChartType.CONTENT_NUM || mType == PieChartType.CONTENT_PERCENT;
        float lineHeight = (mPaint.descent() - mPaint.ascent()) * 1.6f;
        float lx = mOval.right + size * 0.15f;
        // The legend column starts 15% of the diameter to the right of the pie and is centred on
        // the pie's vertical middle.
        float ly = cy - lineHeight * mData.size() / 2;
        for (PieChartData d : mData) {
            mPaint.setColor(d.getColor() == null ? 0xFF999999 : d.getColor());
            float box = lineHeight * 0.5f;
            // The color box is half a row high and centred within its row.
            canvas.drawRect(lx, ly + (lineHeight - box) / 2, lx + box, ly + (lineHeight + box) / 2, mPaint);
            mPaint.setColor(0xFF333333);
            String legend = content ? (d.getName() == null ? "" : d.getName()) : sliceText(d, total);
            canvas.drawText(legend, lx + box * 1.6f, ly + lineHeight / 2 - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
            ly += lineHeight;
        }
    }
}
