// Stand-in for Broccoli's BroccoliGradientDrawable (not served): a rounded placeholder that moves
// between two colours over the given duration, for as long as it is drawn.
package me.samlss.broccoli;

import android.animation.ArgbEvaluator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.animation.Interpolator;

public class BroccoliGradientDrawable extends Drawable {
    private final int startColor;
    private final int endColor;
    private final float radius;
    private final int duration;
    private final Interpolator interpolator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final long start = SystemClock.uptimeMillis();

    public BroccoliGradientDrawable(int startColor, int endColor, float radius, int duration, Interpolator interpolator) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        this.duration = Math.max(1, duration);
        this.interpolator = interpolator;
    }

    @Override
    public void draw(Canvas canvas) {
        long cycle = (SystemClock.uptimeMillis() - start) % (2L * duration);
        float t = cycle < duration ? cycle / (float) duration : 2f - cycle / (float) duration;
        if (interpolator != null) t = interpolator.getInterpolation(t);
        paint.setColor((Integer) evaluator.evaluate(t, startColor, endColor));
        canvas.drawRoundRect(new RectF(getBounds()), radius, radius, paint);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
