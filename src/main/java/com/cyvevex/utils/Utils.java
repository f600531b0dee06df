/*
 * Application-wide static helpers: the app context and its resources, dp-to-pixel conversion,
 * running code on the main thread, a click debounce, and the test for hiding the keyboard on an
 * outside touch. lastClickTime is one static value shared by all callers, so an accepted click on
 * one button makes a click on any other within 500 ms count as fast.
 */
package com.cyvevex.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.cyvevex.application.MyApplication;

public class Utils {

    /**
     * Bound to the main looper when the class loads, so anything posted to it runs on the UI
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static long lastClickTime;

    public static Context getContext() {
        return MyApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /** A dimension resource in whole pixels. */
    public static int getDimens(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static int dp2Px(Context context, int dp) {
        // Adding 0.5f before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void runOnUIThread(Runnable runnable) {
        // Already on the main thread, the runnable runs at once and has finished before this
        // returns; from any other thread it is queued and this returns immediately.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    /** True when a click follows the last one within half a second. */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A fast click does not move lastClickTime, so the window counts from the last accepted
        // click: clicks at 0, 300 and 600 ms give false, true, false. A difference of zero or less
        // also counts as not fast.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /** True when v is an EditText and the touch falls outside it, so the keyboard should go. */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            // The bounds are in window coordinates, so event must carry coordinates in that same
            // space, as in an Activity's dispatchTouchEvent. The comparisons are strict, so a
            // touch exactly on an edge counts as outside.
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }
}
