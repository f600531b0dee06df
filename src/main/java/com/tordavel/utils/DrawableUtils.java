package com.tordavel.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Plain shapes for placeholders and backgrounds.
 */
public class DrawableUtils {

    /**
     * A filled rectangle of the colour, with corners of the radius (px).
     */
    public static Drawable createRectangleDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
