package com.pribetia.gecko.geckocar.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a text file from the app's assets.
 */
public class JsonFileReader {

    /**
     * The asset's text (UTF-8), or "" when it can't be read.
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtils.e("read asset " + fileName + ": " + e.getMessage());
            return "";
        }
    }
}
