package com.pribetia.gecko.geckocar.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cyvevex.application.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's key-value store (one SharedPreferences file). Objects are kept as Base64 of their
 * Java serialization, so they must be Serializable.
 */
public class SPUtil {

    private static final String FILE_NAME = "geckocar_sp";

    private static SharedPreferences sp() {
        return MyApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void saveInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void saveboolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * The stored flag, true when none is stored.
     */
    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, true);
    }

    /**
     * The stored flag, false when none is stored.
     */
    public static boolean getBooleanFalse(String key) {
        return sp().getBoolean(key, false);
    }

    public static void removeData(String key) {
        sp().edit().remove(key).apply();
    }

    public static void saveObjectToShare(String key, Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            saveString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (Exception e) {
            LogUtils.e("saveObjectToShare " + key + ": " + e);
        }
    }

    /**
     * The object stored under key, or null when there is none or it can't be read back.
     */
    public static Object getObjectFromShare(String key) {
        String value = sp().getString(key, null);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)));
            Object object = in.readObject();
            in.close();
            return object;
        } catch (Exception e) {
            LogUtils.e("getObjectFromShare " + key + ": " + e);
            return null;
        }
    }
}
