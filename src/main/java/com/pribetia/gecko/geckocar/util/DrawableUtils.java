package com.pribetia.gecko.geckocar.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Sizes of compound drawables.
 */
public class DrawableUtils {

    /**
     * Shrinks the arrow icons around a filter tab's text to 10dp.
     */
    public static void setArrowDemsion(Context context, TextView view) {
        int size = DensityUtil.dip2px(context, 10);
        Drawable[] drawables = view.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setBounds(0, 0, size, size);
            }
        }
        view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
