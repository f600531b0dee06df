/*
 * Converts dp values with the context's display density and reads the whole display's pixel size.
 */
package com.pribetia.gecko.geckocar.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px and the screen's size in pixels.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest for positive values: 10dp at density 2.75 gives 27.5 + 0.5
        // = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
