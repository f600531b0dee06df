package com.cyvevex.utils;

import android.text.TextUtils;

/** Turns an error reported by the RFID reader into the text shown to the user. */
public class ERRORUtil {

    public static String parse(String error) {
        if (TextUtils.isEmpty(error)) {
            return "操作失败";
        }
        return error;
    }
}
