// Stand-in for TakePhotoImpl (TakePhoto, not served): the camera (ACTION_IMAGE_CAPTURE, written
// through a MediaStore entry and copied to the caller's file) and the picker (ACTION_GET_CONTENT,
// copied into files); a crop is cut from the centre in code, compression scales the image down
// to the config's side and size limits.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class TakePhotoImpl implements TakePhoto {
    private static final int REQUEST_CAPTURE = 1101;
    private static final int REQUEST_PICK = 1102;

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private Uri outPutUri;
    private Uri captureUri;
    private CropOptions cropOptions;
    private int limit;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickMultiple(int limit) {
        pick(limit, null, null);
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        pick(limit, null, options);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        // Gallery and documents both open the same ACTION_GET_CONTENT picker in this stub, unlike
        // the library, which builds a separate pick intent for each source.
        pick(1, outPutUri, options);
    }

    @Override
    public void onPickFromDocumentsWithCrop(Uri outPutUri, CropOptions options) {
        pick(1, outPutUri, options);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        capture(outPutUri, null);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        capture(outPutUri, options);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored, so no dialog appears while images are compressed. The
        // library can show a progress dialog during compression when this flag is true.
        compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        outPutUri = savedInstanceState.getParcelable("takephoto.out");
        captureUri = savedInstanceState.getParcelable("takephoto.capture");
        limit = savedInstanceState.getInt("takephoto.limit");
        if (savedInstanceState.getBoolean("takephoto.crop")) {
            cropOptions = new CropOptions.Builder().setAspectX(savedInstanceState.getInt("takephoto.ax"))
                    .setAspectY(savedInstanceState.getInt("takephoto.ay")).setOutputX(savedInstanceState.getInt("takephoto.ox"))
                    .setOutputY(savedInstanceState.getInt("takephoto.oy")).create();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto.out", outPutUri);
        outState.putParcelable("takephoto.capture", captureUri);
        outState.putInt("takephoto.limit", limit);
        outState.putBoolean("takephoto.crop", cropOptions != null);
        if (cropOptions != null) {
            outState.putInt("takephoto.ax", cropOptions.getAspectX());
            outState.putInt("takephoto.ay", cropOptions.getAspectY());
            outState.putInt("takephoto.ox", cropOptions.getOutputX());
            outState.putInt("takephoto.oy", cropOptions.getOutputY());
        }
    }

    private void pick(int limit, Uri outPutUri, CropOptions options) {
        this.limit = limit;
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        start(intent, REQUEST_PICK);
    }

    private void capture(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        captureUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (captureUri == null) {
            listener.takeFail(TResult.of(null), "无法创建照片文件");
            return;
        }
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, captureUri), REQUEST_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.takeFail(TResult.of(null), "没有可用的相机或相册");
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) return;
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE && captureUri != null) activity.getContentResolver().delete(captureUri, null, null);
            listener.takeCancel();
            return;
        }
        List<Uri> sources = new ArrayList<>();
        if (requestCode == REQUEST_CAPTURE) {
            sources.add(captureUri);
        } else if (data != null && data.getClipData() != null) {
            // Items past the limit are dropped without any notice. For example, with limit 3 and 5
            // images chosen, only the first 3 are kept. The library's own multi-image picker stops
            // the user at the limit instead. A limit of 0 or less still keeps one item, through
            // Math.max(1, limit).
            for (int i = 0; i < data.getClipData().getItemCount() && i < Math.max(1, limit); i++) {
                sources.add(data.getClipData().getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            sources.add(data.getData());
        }
        if (sources.isEmpty()) {
            listener.takeCancel();
            return;
        }
        try {
            List<TImage> images = new ArrayList<>();
            for (Uri source : sources) {
                File file = sources.size() == 1 && outPutUri != null && outPutUri.getPath() != null
                        ? new File(outPutUri.getPath()) : newFile("IMG_");
                copy(source, file);
                // The crop runs in code and gives the user no screen to choose the area; it always
                // keeps the centre. The library opens a crop activity where the user moves and
                // sizes the frame before the file is written.
                if (cropOptions != null) crop(file, cropOptions);
                TImage image = TImage.of(file.getPath());
                if (compressConfig != null) image.setCompressPath(compress(file, compressConfig));
                images.add(image);
            }
            if (requestCode == REQUEST_CAPTURE) activity.getContentResolver().delete(captureUri, null, null);
            listener.takeSuccess(TResult.of(images));
        } catch (Exception e) {
            listener.takeFail(TResult.of(null), e.toString());
        }
    }

    private File newFile(String prefix) {
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        return new File(dir, prefix + System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + ".jpg");
    }

    private void copy(Uri source, File target) throws Exception {
        if (target.getParentFile() != null) target.getParentFile().mkdirs();
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new java.io.IOException("cannot read " + source);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        }
    }

    /** Cuts the largest centred part with the options' aspect (or output) ratio and scales it to the output size. */
    private static void crop(File file, CropOptions o) throws Exception {
        Bitmap src = BitmapFactory.decodeFile(file.getPath());
        if (src == null) throw new java.io.IOException("not an image");
        int rx = o.getAspectX() > 0 ? o.getAspectX() : o.getOutputX();
        int ry = o.getAspectY() > 0 ? o.getAspectY() : o.getOutputY();
        int w = src.getWidth();
        int h = src.getHeight();
        if (rx > 0 && ry > 0) {
            if ((long) w * ry > (long) h * rx) w = (int) ((long) h * rx / ry);
            else h = (int) ((long) w * ry / rx);
        }
        Bitmap cut = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        if (o.getOutputX() > 0 && o.getOutputY() > 0) cut = Bitmap.createScaledBitmap(cut, o.getOutputX(), o.getOutputY(), true);
        try (OutputStream out = new FileOutputStream(file)) {
            cut.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }

    private String compress(File file, CompressConfig config) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (file.length() <= config.getMaxSize() && Math.max(bounds.outWidth, bounds.outHeight) <= config.getMaxPixel()) {
            return file.getPath();
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (opts.inSampleSize * 2) >= config.getMaxPixel()) opts.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), opts);
        if (bitmap == null) throw new java.io.IOException("not an image");
        float scale = Math.min(1f, config.getMaxPixel() / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > config.getMaxSize() && quality > 10);
        File out = newFile("COMPRESS_");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
        }
        if (!config.isEnableReserveRaw()) file.delete();
        return out.getPath();
    }
}
