package com.kotlin.sys.util;

import android.os.Build;

/**
 * Which maker's system the device runs, for the status bar quirks of each.
 */
public class DeviceUtil {

    public static boolean isHuawei() {
        return is("huawei") || is("honor");
    }

    public static boolean isMIUI() {
        return is("xiaomi");
    }

    public static boolean isMeizu() {
        return is("meizu");
    }

    private static boolean is(String maker) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        return manufacturer.contains(maker) || brand.contains(maker);
    }
}
