package com.pribetia.gecko.geckocar.util;

/**
 * Guards against double taps.
 */
public class AntFastClick {

    private static final long MIN_DELAY = 1000;
    private static long lastClickTime;

    /**
     * True when at least a second has passed since the last accepted tap (then this tap counts).
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_DELAY) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
