package com.pribetia.gecko.geckocar.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Screenshots of a scroll view's whole content, saved as JPEG files.
 */
public class BitmapUtils {

    /**
     * The scroll view's whole content (not only the visible part) drawn on a white bitmap.
     */
    public static Bitmap getScrollViewBitmap(ViewGroup scrollView) {
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), Math.max(height, 1), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap to name.jpg in the app's picture folder and returns its path, or null
     * when it can't be written.
     */
    public static String saveMyBitmap(String name, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        return save(bitmap, new File(dir, name + ".jpg"));
    }

    /**
     * Writes the bitmap to the public picture folder and tells the gallery about it.
     */
    public static boolean saveBmpToGallery(Context context, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        if (save(bitmap, file) == null) {
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    private static String save(Bitmap bitmap, File file) {
        try {
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("save bitmap: " + e.getMessage());
            return null;
        }
    }
}
