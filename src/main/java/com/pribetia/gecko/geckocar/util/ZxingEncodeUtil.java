/*
 * Encodes text as a QR code with ZXing and paints its modules into an ARGB bitmap.
 */
package com.pribetia.gecko.geckocar.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

/**
 * QR codes as bitmaps.
 */
public class ZxingEncodeUtil {

    /**
     * A black-on-white QR code of text, size px square.
     */
    public static Bitmap createQrCode(String text, int size) throws WriterException, UnsupportedEncodingException {
        Hashtable<EncodeHintType, String> hints = new Hashtable<>();
        // Encodes the text's bytes as UTF-8 so that non-Latin characters survive.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        // The bitmap follows the matrix's own dimensions, not size, in case the writer returns
        // others.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major order: pixel (x, y) sits at y*width + x, e.g. (3, 2) in a 200-wide
                // matrix is index 403; set modules become opaque black and the rest opaque white.
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
