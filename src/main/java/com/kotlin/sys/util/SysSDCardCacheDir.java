package com.kotlin.sys.util;

import android.content.Context;

import com.cyvevex.application.MyApplication;

import java.io.File;

/**
 * The app's folders for downloads and saved pictures (in its external cache, or its internal
 * cache when there is no external storage).
 */
public class SysSDCardCacheDir {

    public static File getRootDir() {
        Context context = MyApplication.getAppContext();
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        return dir;
    }

    public static File getImgDir() {
        File dir = new File(getRootDir(), "img");
        dir.mkdirs();
        return dir;
    }

    /**
     * A new picture file path in the picture folder, named by the current time.
     */
    public static String getSaveImageFileName() {
        return new File(getImgDir(), System.currentTimeMillis() + ".jpg").getAbsolutePath();
    }
}
