// Stand-in for the Baidu OCR Android SDK (not served): its log helper, handed on to android.util.Log.
package com.baidu.ocr.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
