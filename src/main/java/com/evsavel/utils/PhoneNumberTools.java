package com.evsavel.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Pattern;

public class PhoneNumberTools {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** Opens the dialer with the number. */
    public static void call(String number, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number == null ? "" : number.trim()))));
    }

    public static void callPhone(String number, Activity activity) {
        call(number, activity);
    }

    /** Opens the messages app with the number as recipient. */
    public static void sendMsg(String number, Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (number == null ? "" : number.trim()))));
    }

    public static boolean isMobiePhoneNum(String number) {
        return !TextUtils.isEmpty(number) && MOBILE.matcher(number.trim()).matches();
    }
}
