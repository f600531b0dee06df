// Stand-in for ImagePicker's ImageGridActivity (not served): a grid of the images in the
// device's MediaStore (newest first, a camera cell first when the picker shows the camera); tap
// to choose up to the select limit, "完成" returns them as ImagePicker.EXTRA_RESULT_ITEMS with
// ImagePicker.RESULT_CODE_ITEMS. With EXTRAS_TAKE_PICKERS set it opens the camera at once.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";
    private static final int REQUEST_CAMERA = 1001;
    private static final String STATE_PHOTO = "photoUri";

    private final ArrayList<ImageItem> images = new ArrayList<>();
    private final ArrayList<ImageItem> chosen = new ArrayList<>();
    private Uri photoUri;
    private Button done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) photoUri = savedInstanceState.getParcelable(STATE_PHOTO);
        final boolean camera = ImagePicker.getInstance().isShowCamera();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new Button(this);
        done.setOnClickListener(v -> finishWith(chosen));
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size() + (camera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                int side = getResources().getDisplayMetrics().widthPixels / 3;
                if (camera && position == 0) {
                    TextView take = new TextView(ImageGridActivity.this);
                    take.setText("拍照");
                    take.setGravity(android.view.Gravity.CENTER);
                    take.setLayoutParams(new GridView.LayoutParams(side, side));
                    return take;
                }
                ImageItem item = images.get(position - (camera ? 1 : 0));
                ImageView view = new ImageView(ImageGridActivity.this);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setLayoutParams(new GridView.LayoutParams(side, side));
                view.setPadding(4, 4, 4, 4);
                view.setBackgroundColor(chosen.contains(item) ? Color.parseColor("#3F8EF0") : Color.TRANSPARENT);
                display(ImageGridActivity.this, item.path, view, side);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (camera && position == 0) {
                takePicture();
                return;
            }
            ImageItem item = images.get(position - (camera ? 1 : 0));
            if (chosen.contains(item)) {
                chosen.remove(item);
            } else if (chosen.size() < ImagePicker.getInstance().getSelectLimit()) {
                chosen.add(item);
            }
            updateDone();
            adapter.notifyDataSetChanged();
        });
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        loadImages();
        updateDone();
        if (savedInstanceState == null && getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) takePicture();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_PHOTO, photoUri);
    }

    private void updateDone() {
        done.setText("完成(" + chosen.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
    }

    private void loadImages() {
        String[] columns = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.DATE_ADDED};
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                ImageItem item = new ImageItem();
                item.path = c.getString(0);
                item.name = c.getString(1);
                item.size = c.getLong(2);
                item.width = c.getInt(3);
                item.height = c.getInt(4);
                item.mimeType = c.getString(5);
                item.addTime = c.getLong(6);
                if (item.path != null && new File(item.path).exists()) images.add(item);
            }
        }
    }

    private void takePicture() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        if (photoUri != null && intent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(intent, REQUEST_CAMERA);
        } else if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        ImageItem taken = resultCode == RESULT_OK && photoUri != null ? itemFor(photoUri) : null;
        if (taken != null) {
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(taken);
            finishWith(one);
        } else {
            if (photoUri != null) getContentResolver().delete(photoUri, null, null);
            if (getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false)) finish();
        }
    }

    private ImageItem itemFor(Uri uri) {
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED}, null, null, null)) {
            if (c == null || !c.moveToFirst() || c.getString(0) == null) return null;
            ImageItem item = new ImageItem();
            item.path = c.getString(0);
            item.name = c.getString(1);
            item.addTime = c.getLong(2);
            File file = new File(item.path);
            item.size = file.length();
            item.mimeType = "image/jpeg";
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(item.path, o);
            item.width = o.outWidth;
            item.height = o.outHeight;
            return item;
        }
    }

    private void finishWith(ArrayList<ImageItem> items) {
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, result);
        finish();
    }

    /** Draws a local image through the app's ImageLoader, or decodes it here when none is set. */
    static void display(Activity activity, String path, ImageView view, int side) {
        if (ImagePicker.getInstance().getImageLoader() != null) {
            ImagePicker.getInstance().getImageLoader().displayImage(activity, path, view, side, side);
            return;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (side > 0 && o.outWidth / (o.inSampleSize * 2) >= side) o.inSampleSize *= 2;
        view.setImageBitmap(BitmapFactory.decodeFile(path, o));
    }
}
