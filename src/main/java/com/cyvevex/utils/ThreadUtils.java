/*
 * Passes the Runnable to Utils.runOnUIThread, which runs it on the main thread.
 */
package com.cyvevex.utils;

public class ThreadUtils {

    public static void runOnUIThread(Runnable runnable) {
        Utils.runOnUIThread(runnable);
    }
}
