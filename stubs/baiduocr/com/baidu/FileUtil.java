// Stand-in for the Baidu OCR sample's file helper (not served): the one file the camera writes to.
package com.baidu;

import android.content.Context;

import java.io.File;

public class FileUtil {
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
