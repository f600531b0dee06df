/*
 * Stores and reads typed settings in one private preferences file, opened through the application
 * context so every Context passed in reaches the same file. put chooses the typed setter from the
 * runtime class of the value, and get chooses the typed getter from the class of the default, so a
 * key must be read with a default of the type it was written with; SharedPreferences throws
 * ClassCastException on a mismatch. Every write goes through apply.
 */
package com.cyvevex.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value settings of the app (login user, tokens, roles, flags), kept in one preferences file.
 * The type of a value follows the object passed to put; get returns the stored value in the type of
 * its default.
 */
public class SharePreferenceUtil {

    public static final String FILE_NAME = "share_data";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type, such as a Double 1.5, is stored as its toString "1.5" and can only
            // be read back as a String; a null value is stored through putString(null), which
            // SharedPreferences treats as removing the key.
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory copy at once, so a following get sees the value, and writes
        // to disk in the background.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A null default with a missing key ends up as "", so this branch never returns null; a
        // default of another type, such as a Double, is matched as its toString.
        String value = sp.getString(key, defaultObject == null ? null : defaultObject.toString());
        return value == null ? "" : value;
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
