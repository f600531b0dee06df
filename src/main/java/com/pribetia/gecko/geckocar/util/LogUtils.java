/*
 * Logs messages at error or debug level under the fixed tag or a given one; syso writes to
 * standard output instead.
 */
package com.pribetia.gecko.geckocar.util;

import android.util.Log;

/**
 * Debug logging under one tag; syso prints to standard output.
 */
public class LogUtils {

    private static final String TAG = "geckocar";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void syso(String msg) {
        System.out.println(msg);
    }
}
