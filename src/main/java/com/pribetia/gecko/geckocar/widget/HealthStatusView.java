/*
 * Draws a grade as a grey background arc overlaid by a coloured arc whose sweep is proportional to
 * the grade, with the number printed in the centre; setProgress stores the value and asks for a
 * redraw.
 */
package com.pribetia.gecko.geckocar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Gauge of the gate's health grade (0 to 100): a 270 degree ring filled in proportion, green
 * from 80, orange from 60, red below, with the grade in its middle.
 */
public class HealthStatusView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public HealthStatusView(Context context) {
        this(context, null);
    }

    public HealthStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setProgress(int progress) {
        // Clamps to 0 to 100, so 120 shows as 100 and -5 shows as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        ringPaint.setStrokeWidth(stroke);
        // The square ring is centred in the view and inset by one stroke width; a 240 by 240 view
        // gives a stroke of 20 and an oval from 20 to 220.
        float left = (getWidth() - size) / 2 + stroke;
        float top = (getHeight() - size) / 2 + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        ringPaint.setColor(Color.parseColor("#EEEEEE"));
        // Angles run clockwise from three o'clock, so 135 starts at lower left and a 270 sweep
        // ends at lower right, leaving a gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, ringPaint);
        ringPaint.setColor(progress >= 80 ? Color.parseColor("#2EC27E") : progress >= 60 ? Color.parseColor("#FF9F1A") : Color.parseColor("#F04848"));
        // A grade of 75 sweeps 202.5 degrees in orange.
        canvas.drawArc(oval, 135, 270f * progress / 100, false, ringPaint);
        textPaint.setTextSize(size / 4);
        // Lowering the baseline by a third of the text size roughly centres the digits vertically.
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
