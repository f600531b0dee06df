/*
 * setDensity rewrites an activity's display metrics so that 1 dp equals screen width / 360 px. The
 * first call saves the application's own density and scaledDensity and registers a callback that
 * refreshes the saved scaled density when the font scale changes; later calls reuse the saved
 * values. It must run for each activity, and views created before the call keep their old sizes.
 */
package com.tordavel.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Screen adaptation: every screen is laid out as 360 dp wide, whatever its real density, by
 * setting the activity's density from the screen width (font scale kept).
 */
public class Density {

    private static final float DESIGN_WIDTH_DP = 360f;
    private static float appDensity;
    private static float appScaledDensity;

    public static void setDensity(final Application application, Activity activity) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        // Zero means the original values have not been saved yet, so they are captured once per
        // process.
        if (appDensity == 0) {
            appDensity = appMetrics.density;
            appScaledDensity = appMetrics.scaledDensity;
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Reads the application's metrics, which this class never overwrites, so
                        // they carry the new font scale.
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        // Example: a 1080 px wide screen gives density 3.0 and densityDpi 480; widthPixels follows
        // rotation, so landscape gives a larger unit.
        float targetDensity = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        // Keeps the user's font scale: an original 3.3 / 3.0 (scale 1.1) with target 3.0 gives a
        // scaled density of 3.3.
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        int targetDensityDpi = (int) (160 * targetDensity);
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = targetDensity;
        activityMetrics.scaledDensity = targetScaledDensity;
        activityMetrics.densityDpi = targetDensityDpi;
    }
}
