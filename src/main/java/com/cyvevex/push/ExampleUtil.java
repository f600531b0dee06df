package com.cyvevex.push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ExampleUtil {

    /** True for null, "" or blank text. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** True while a network connection is up. */
    public static boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn == null ? null : conn.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
