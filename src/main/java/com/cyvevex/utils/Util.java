/*
 * Static helpers for starting an activity from any Context, checking a mobile number, and ordering
 * dotted version strings.
 */
package com.cyvevex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class Util {

    /**
     * 11 digits in all: a 1, then 3 to 9, then nine more digits. It is compiled once and shared by
     * every call.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static void moveTo(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // A Context that is not an Activity, such as the application, has no task to start into,
        // so startActivity there needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void moveTo(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String number) {
        // trim lets a number with surrounding spaces still match.
        return !TextUtils.isEmpty(number) && MOBILE.matcher(number.trim()).matches();
    }

    /** Compares dotted versions part by part, as numbers where both parts are digits: "3.9.1" < "3.10.0". */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as "0", so "1.2" and "1.2.0" compare equal.
            String p = i < x.length ? x[i].trim() : "0";
            String q = i < y.length ? y[i].trim() : "0";
            // Non-digit parts fall back to String order, so "1.a" is less than "1.b". A negative
            // result means a is the older version.
            int c = p.matches("\\d+") && q.matches("\\d+")
                    ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : p.compareTo(q);
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }
}
