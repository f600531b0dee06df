/*
 * Shows short messages through the context kept by RxHttpUtils.
 */
package http.http.utils;

import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts of the http layer; one Toast is reused.
 */
public class ToastUtils {

    private static Toast toast;

    public static void showToast(String msg) {
        // Does nothing for a null or empty message, or before RxHttpUtils.init has stored a
        // context.
        if (TextUtils.isEmpty(msg) || RxHttpUtils.getContext() == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(RxHttpUtils.getContext(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
}
