/*
 * Turns text into a QR code bitmap. ZXing encodes the text into a bit matrix, and each set module
 * is painted as an opaque black pixel on an otherwise transparent image.
 */
package com.evsavel.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class ZxingUtils {

    /**
     * 生成bitmap
     *
     * @param str       二维码内容
     * @param widthAndHeight 图片大小
     * @return QRcode image
     */
    public static Bitmap createQRCode(String str, int widthAndHeight) {
        Bitmap image = null;
        try {
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            // UTF-8 lets non-ASCII content be encoded.
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置字符集编码类型
            BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE,
                    widthAndHeight, widthAndHeight, hst);

            // Sizes are read back from the matrix because the encoder may return dimensions other
            // than the requested widthAndHeight.
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int h = 0; h < height; h++) {
                for (int w = 0; w < width; w++) {
                    if (matrix.get(w, h)) {
                        // Unset entries stay 0, which is fully transparent in ARGB_8888, so only
                        // dark modules are drawn.
                        pixels[h * width + w] = 0xff000000;
                    }
                }
            }
            image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            image.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (Exception e) {
        }

        // Null when encoding or bitmap creation threw an exception.
        return image;
    }
}
