package http.http.utils;

import android.util.Log;

/**
 * Log output of the http layer.
 */
public class LogUtils {

    private static final String TAG = "http";

    public static boolean isDebug = true;

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg);
        }
    }

    /** Prints to standard output. */
    public static void syso(String msg) {
        if (isDebug) {
            System.out.println(msg);
        }
    }
}
