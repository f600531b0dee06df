/*
 * Android helpers for package version lookups, telephony identifiers, screen size and dp/px
 * conversion, keyboard show and hide around EditText touches, click debouncing and a press-twice
 * check. Two static timestamps carry state between calls: lastClickTime is used by isFastClick,
 * and exitTime is shared by both doubleClick overloads, so a press counted by one overload also
 * counts for the other. setMinHeapSize reaches the runtime's heap setter through reflection and
 * only prints stack traces on failure.
 */
package com.pribetia.gecko.geckocar.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cyvevex.application.MyApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Static helpers that read the application context from MyApplication, so MyApplication must exist before they
 * run. The version name, IMEI and storage path are kept in static fields for the life of the
 * process.
 */
public class AdrToolkit {
    private static String apkVersionName;
    private static String   imei;
    private static String SDCARD_PATH;

    public static String getApkVersionName() {
        // A null or empty cache triggers a lookup. If the package is not found, the exception is
        // swallowed and the cached field is returned, which is still null on a first call.
        if(!TextUtils.isEmpty(apkVersionName)) return apkVersionName;
        Context ctx= MyApplication.getInstance().getApplicationContext();
        String verName = "";
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            verName = pi.versionName;
            apkVersionName = verName;
        }
        catch (PackageManager.NameNotFoundException e) {
        }
        return apkVersionName;
    }

    /**
     * Unlike getApkVersionName, this uses the caller's context, caches nothing and lets
     * NameNotFoundException reach the caller.
     */
    public static String getVersionName(Context context) throws Exception{
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        return packageInfo.versionName;
    }

    public static int getApkVersionCode() {
        Context ctx= MyApplication.getInstance().getApplicationContext();
        // -1 is returned when the package lookup fails.
        int verCode = -1;
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            verCode = pi.versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
        }
        return verCode;
    }

    /**
     * This and the other telephony getters below return TelephonyManager's value as-is, and the
     * platform may give null when the value is unavailable.
     */
    public static String getIMSI() {
        TelephonyManager  tm =  (TelephonyManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String imsi =  tm.getSubscriberId();
        return imsi;
    }
    public static String getIMEI(Context context) {
        // Only a non-null id is cached, so a null result is looked up again on the next call.
        if(imei!=null) return imei;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        imei=telephonyManager.getDeviceId();
        return imei;
    }
    public static String getPhoneNumber() {
        TelephonyManager tm = (TelephonyManager)MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String num= tm.getLine1Number();
        return num;
    }
    public static String getDeviceSoftwareVersion() {
        TelephonyManager tm = (TelephonyManager)MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String DSVersion= tm.getDeviceSoftwareVersion();
        return DSVersion;
    }
    public static String getSimSerialNumber() {
        TelephonyManager tm = (TelephonyManager)MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String SimSerialNumber= tm.getSimSerialNumber();
        return SimSerialNumber;
    }
    public static int getScreenWidth() {
        return MyApplication.getInstance().getApplicationContext().getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
    public static int getScreenHeight() {
        return MyApplication.getInstance().getApplicationContext().getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest for positive values: 45 px at density 2.0
     * gives 22.5 + 0.5 = 23.
     */
    public static int px2dip(float pxValue) {
        final float scale = MyApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;

        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * For example, 3 dip at density 1.5 gives 4.5 + 0.5 = 5.0, which casts to 5.
     */
    public static int dip2px(float dipValue) {
        final float scale = MyApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics().density;

        return (int) (dipValue * scale + 0.5f);
    }

    public static String getSDCardPath() {
        // The first call fixes the path for the rest of the process.
        if (SDCARD_PATH == null) {
            SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return SDCARD_PATH;
    }

    /**
     * Returns true only when v is an EditText and the touch lies outside its window bounds; the
     * comparisons are strict, so a touch exactly on an edge counts as outside. For an EditText at
     * (0,100) sized 300x50, y=120 returns false and y=200 returns true.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

     /**
      * Returns false when there is no input service or no focused view; otherwise it returns
      * hideSoftInputFromWindow's result.
      */
     public static Boolean hideInputMethod(Activity a) {
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && a.getCurrentFocus() != null) {
            return imm.hideSoftInputFromWindow(a.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    /**
     * This is an instance method, unlike the rest, and it hides the keyboard only when the input
     * method reports itself active.
     */
    public void closeKeybord(Activity a) {
        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        if ((imm != null) && imm.isActive()) {
            if (a.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(a.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static String getDeviceType(){
        return Build.MODEL;
    }

    /**
     * If getRuntime returns null, the method logs and stops; every reflection failure is printed
     * and swallowed, so callers never see an exception.
     */
    public static void setMinHeapSize(long size){
        try {
            Class<?> cls = Class.forName("dalvik.system.VMRuntime");
            Method getRt = cls.getMethod("getRuntime", new Class[0]);
            Object obj = getRt.invoke(null, new Object[0]);
            if (obj == null) {
                System.err.println("obj is null");
                return;
            }
            Class<?> objCls = obj.getClass();
            System.out.println(objCls.getName());
            Method setMinHeap = objCls.getMethod("setMinimumHeapSize", new Class[]{Long.TYPE});
            setMinHeap.invoke(obj, Long.valueOf(size));

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * The input service comes from the EditText's own context, and the activity argument is not
     * used.
     */
    public static void showInputMethod(Activity a, EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    private static long lastClickTime;
    /**
     * The timestamp is updated only when a click is accepted. With time=500 and an accepted click
     * at t=1000, a click at 1300 returns true and leaves 1000 stored, so a click at 1600 (600
     * apart) returns false. Math.abs keeps a clock moved backwards from blocking clicks.
     */
    public synchronized static boolean isFastClick(int time) {
        long time2 = System.currentTimeMillis();
        long timeD = time2 - lastClickTime;
        if ( Math.abs(timeD) < time ) {
            return true;
        }
        lastClickTime = time2;
        return false;
    }

    /**
     * Hides the keyboard when the touch falls outside the EditText's bounds; any exception is
     * caught and ignored.
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity a) {
        try {
            if (view != null && view instanceof EditText) {
                int[] l = {0, 0};
                view.getLocationInWindow(l);
                int left = l[0],
                        top = l[1],
                        right = left + view.getWidth(),
                        bottom = top + view.getHeight();
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getY() < top || ev.getRawY() > bottom) {
                    IBinder token = view.getWindowToken();
                    InputMethodManager mInputMethodManager = ((InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE));
                    mInputMethodManager.hideSoftInputFromWindow(token,
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
        }
    }

    private static long exitTime;

    /**
     * A press more than time ms after the last recorded one shows the reminder and records the
     * time; a press within the window runs the listener. exitTime is not reset after the listener
     * runs, so a third quick press runs it again.
     */
    public static void doubleClick(int time ,String reminderTxt,OnDoubleClickListener onDoubleClickListener) {
        if ((Math.abs(System.currentTimeMillis() - exitTime)) > time) {
            ToastUtil.showToast(reminderTxt);
            exitTime = System.currentTimeMillis();
        } else {
            if (onDoubleClickListener != null) {
                onDoubleClickListener.doubleClick();
            }
        }
    }

    /**
     * Only a back-key ACTION_DOWN is consumed and returns true; every other key, including
     * back-key up, is passed to the activity's onKeyDown.
     */
    public static boolean doubleClick(Activity a,int keyCode, KeyEvent event,int time,String reminderTxt,OnDoubleClickListener onDoubleClickListener) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if ((Math.abs(System.currentTimeMillis() - exitTime)) > time) {
                ToastUtil.showToast(reminderTxt);
                exitTime = System.currentTimeMillis();
            } else {
                if (onDoubleClickListener != null) {
                    onDoubleClickListener.doubleClick();
                }
            }
            return true;
        }
        return a.onKeyDown(keyCode, event);
    }

    /**
     * Callback that both doubleClick overloads run on a second press within the time window.
     */
    public static interface OnDoubleClickListener{
        void doubleClick();
    }
}
