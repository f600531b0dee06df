/*
 * Draws a white rounded card with a soft grey drop shadow as a view background. setShadowDrawable
 * builds one sized from the screen density and switches the view to software rendering.
 * onBoundsChange insets the card by the shadow radius on every side, so the shadow has room inside
 * the bounds. draw paints the shadow pass first, then the white card over it.
 */
package com.kotlin.sys.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * White rounded card with a soft grey shadow, as a view's background.
 */
public class ShadowDrawable extends Drawable {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;
    private final float shadowRadius;

    private ShadowDrawable(float radius, float shadowRadius) {
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        shadowPaint.setColor(Color.TRANSPARENT);
        // The shadow comes from a transparent paint with a shadow layer, offset downward by a
        // third of its blur radius; e.g. a 15 px blur gives a 5 px drop.
        shadowPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 3, Color.parseColor("#26000000"));
        bgPaint.setColor(Color.WHITE);
    }

    /**
     * Gives the view the card background (drawn in software, which the shadow needs).
     */
    public static void setShadowDrawable(Context context, View view) {
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Corner radius and shadow radius are both 5 dp, e.g. 15 px each at density 3.
        view.setBackground(new ShadowDrawable(5 * density, 5 * density));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // With a 15 px shadow radius, bounds of 300 by 100 px leave a card of 270 by 70 px.
        rect.set(bounds.left + shadowRadius, bounds.top + shadowRadius,
                bounds.right - shadowRadius, bounds.bottom - shadowRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, radius, radius, shadowPaint);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
        bgPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
        bgPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
