/*
 * Wraps android.util.Log behind two public static switches. isOpen controls only info and starts
 * off. isDebug controls every v/d/i/w/e overload and starts on. The overloads take either the
 * fixed tag, a tag from the caller, or the simple name of a class.
 */
package com.evsavel.utils;

import android.util.Log;

public class LogUtils {

    /**
     * Public and mutable, so any caller can turn info output on or off at runtime.
     */
    public static boolean isOpen = false;//信息

    /**
     * info信息的打印，通过控制isOpen进行开关
     *
     * @param msg 要打印的消息
     */
    public static void info(String msg) {
        if (isOpen) {
            Log.i("oschina info message:", msg);
        }
    }

    private LogUtils() {
        // Throwing here blocks instantiation even through reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    // 是否需要打印日志
    public static boolean isDebug = true;
    /**
     * Tag used by the single-argument overloads.
     */
    private static final String TAG = "way";

    // 下面是默认tag的函数
    public static void v(String msg) {
        if (isDebug)
            Log.v(TAG, msg);
    }
    public static void d(String msg) {
        if (isDebug)
            Log.d(TAG, msg);
    }

    public static void i(String msg) {
        if (isDebug)
            Log.i(TAG, msg);
    }

    public static void w(String msg) {
        if (isDebug)
            Log.w(TAG, msg);
    }

    public static void e(String msg) {
        if (isDebug)
            Log.e(TAG, msg);
    }


    // 下面是传入自定义tag的函数
    public static void v(String tag, String msg) {
        if (isDebug)
            Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug)
            Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug)
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (isDebug)
            Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug)
            Log.e(tag, msg);
    }

    /**
     * The tag is clazz.getSimpleName(), e.g. "LoginUtils" for LoginUtils.class; an anonymous class
     * gives an empty simple name.
     */
    public static void v(Class<?> clazz,String msg) {
        if (isDebug)
            Log.v(clazz.getSimpleName(),msg);
    }

    public static void d(Class<?> clazz,String msg) {
        if (isDebug)
            Log.d(clazz.getSimpleName(),msg);
    }

    public static void i(Class<?> clazz,String msg) {
        if (isDebug)
            Log.i(clazz.getSimpleName(),msg);
    }

    public static void w(Class<?> clazz,String msg) {
        if (isDebug)
            Log.w(clazz.getSimpleName(),msg);
    }

    public static void e(Class<?> clazz,String msg) {
        if (isDebug)
            Log.e(clazz.getSimpleName(),msg);
    }

}
