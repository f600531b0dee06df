/*
 * Shows centered messages through one static Toast shared by all calls. The first call creates it
 * from the application context, and later calls only replace its text and show it again, so a new
 * message replaces the one on screen.
 */
package com.pribetia.gecko.geckocar.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.cyvevex.application.MyApplication;

public class ToastUtil {
    private static Toast toast;

    public static void toastShortShow(Context context, CharSequence mgs) {
        // Empty or null text is skipped here, unlike the other entry points.
        if (!TextUtils.isEmpty(mgs)) {
            toastShow(context, mgs, Toast.LENGTH_SHORT);
        }
    }

    public static void toastShortShow(Context context, int resId) {
        toastShow(context, resId, Toast.LENGTH_SHORT);
    }

    public static void toastShow(Context context, int resId, int mGravity) {
        if (toast == null) {
            // The third argument goes to makeText as the display length, so it takes effect only
            // when the shared toast is first created.
            toast = Toast.makeText(context.getApplicationContext(), resId, mGravity);
        } else {
            toast.setText(resId);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void toastShow(Context context, CharSequence mgs, int mGravity) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), mgs, mGravity);
        } else {
            toast.setText(mgs);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 吐司提示
     */
    public static void showToast(String text) {
        ToastUtil.toastShow(MyApplication.getContext(), text, Toast.LENGTH_SHORT);
    }
}
