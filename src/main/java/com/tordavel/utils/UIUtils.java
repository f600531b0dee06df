/*
 * Scales pixel sizes from a 750 by 1334 portrait design to this screen using the system display
 * metrics. Widths scale by the short side and heights by the long side, so results do not change
 * with rotation.
 */
package com.tordavel.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Sizes from the 750 x 1334 px design scaled to this screen.
 */
public class UIUtils {

    private static final float DESIGN_WIDTH = 750f;
    private static final float DESIGN_HEIGHT = 1334f;
    private static final UIUtils INSTANCE = new UIUtils();

    public static UIUtils getInstance() {
        return INSTANCE;
    }

    public int getWidth(int designPx) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Example: a 1080 px short side turns 100 design px into round(100 * 1080 / 750) = 144.
        return Math.round(designPx * Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH);
    }

    public int getHeight(int designPx) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Example: a 1920 px long side turns 100 design px into round(143.93) = 144.
        return Math.round(designPx * Math.max(metrics.widthPixels, metrics.heightPixels) / DESIGN_HEIGHT);
    }
}
