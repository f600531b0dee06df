package com.cyvevex.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvevex.application.MyApplication;

/**
 * Toasts of the cyvevex/evsavel screens: the short forms the callers use, all showing through the
 * one shared toast of com.pribetia.gecko.geckocar.util.ToastUtil.
 */
public class ToastUtil {

    private static ProgressDialog progressDialog;

    public static void showToast(CharSequence text) {
        showShort(text);
    }

    public static void showShort(CharSequence text) {
        showShort(MyApplication.getContext(), text);
    }

    public static void showShort(Context context, CharSequence text) {
        if (!TextUtils.isEmpty(text)) {
            com.pribetia.gecko.geckocar.util.ToastUtil.toastShow(context, text, Toast.LENGTH_SHORT);
        }
    }

    public static void show(Context context, CharSequence text) {
        showShort(context, text);
    }

    public static void toastShortShow(Context context, CharSequence text) {
        com.pribetia.gecko.geckocar.util.ToastUtil.toastShortShow(context, text);
    }

    /** Shows (true) or closes (false) a plain waiting dialog on the given screen. */
    public static void setProgressDialog(Context context, boolean show) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        if (show) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }
}
