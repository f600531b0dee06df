package com.evsavel.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class DialUtils {

    /** Places the call directly (needs the CALL_PHONE permission). */
    public static void callPhoneByCall(Context context, String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
