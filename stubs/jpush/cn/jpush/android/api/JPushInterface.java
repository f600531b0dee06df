// Stand-in for the JPush SDK (not served). The push service is a host that can't be had here: no
// message ever arrives. The registration id is a random id made once per install and kept in the
// app's preferences; the stopped/resumed state is kept there too.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_STOPPED = "stopped";

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        getRegistrationID(context);
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
            if (debugMode) {
                Log.d("JPush", "registration id " + id);
            }
        }
        return id;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean(KEY_STOPPED, false);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
