package com.pribetia.gecko.geckocar.util;

import android.text.TextUtils;

/**
 * Form values for the server: an empty field goes as "" (checkNull) or as null (checkNullToNull,
 * for dates).
 */
public class NotNullUtils {

    public static String checkNull(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public static String checkNullToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }
}
