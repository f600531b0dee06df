/*
 * Static helpers for Bitmap and Drawable work: rotating by an angle, reading the rotation stored
 * in a photo's EXIF orientation tag, building filled rounded-rectangle drawables coloured from a
 * colour resource, scaling to exact pixel sizes, and loading an image URL into an ImageView.
 * readPictureDegree and rotateToDegrees work as a pair: the angle read from a file can be passed
 * straight to rotateToDegrees to turn a decoded bitmap upright. setImage downloads the image
 * through OkGo and scales it with zoomImg. It shows the bundled logo instead when the URL is
 * blank, contains the marker text or fails to load.
 */
package com.evsavel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.widget.ImageView;

import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.Utils;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ImageUtils {

	/**
	 * 	通过bitmap为图片设置旋转角度
	 */
	public static Bitmap rotateToDegrees(Bitmap bitmap, float degrees) {
	    // The rotation is about the origin; createBitmap maps the bitmap's bounds through the
	    // matrix, so for 90 or 270 degrees the result has width and height swapped.
	    Matrix matrix = new Matrix();
	    matrix.reset();
	    matrix.setRotate(degrees);
	    int width = bitmap.getWidth();
	    int height = bitmap.getHeight();
	    // The last argument turns on filtering for smoother edges; a new bitmap is returned and
	    // assigned over the parameter.
	    bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
	    return bitmap;
	}
	
	/**
	 * 旋转角度
	 */
	public static int readPictureDegree(String path) {
		// Stays 0 for normal, undefined, mirrored or transposed orientations and when reading
		// fails, since only the three pure rotation tags are matched below.
		int degree = 0;
		try {
			// 从指定路径下读取图片，并获取其EXIF信息
			ExifInterface exifInterface = new ExifInterface(path);
			// 获取图片的旋转信息
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			// A file that is missing or can't be read only prints the trace, and the method then
			// returns 0.
			e.printStackTrace();
		}
		return degree;
	}
	
	 /**
     * 设置圆角Shape
     */
    public static Drawable setRoundRectShape(int rgb) {
    	// 外圆角矩形弧度
    	float[] outRect = new float[] { 20, 20, 20, 20, 20, 20, 20, 20 };

    	// The eight radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
    	// corners, here 20 pixels each; a null inner rectangle makes the shape solid.
    	RoundRectShape rr = new RoundRectShape(outRect, null, null);
    	ShapeDrawable drawable = new ShapeDrawable(rr);
    	// 设置color
    	drawable.getPaint().setColor(Utils.getResources().getColor(rgb));
    	// rgb is a colour resource id resolved through Utils.getResources, not a packed colour
    	// value; FILL paints the whole interior.
    	drawable.getPaint().setStyle(Paint.Style.FILL);
    	return drawable;
    }

	/**
	 * Same as the fixed version, but every corner uses the given radius in pixels.
	 */
	public static Drawable setRoundRectShape(int rgb, float dimens) {
		// 外圆角矩形弧度
		float[] outRect=new float[]{dimens,dimens,dimens,dimens,dimens,dimens,dimens,dimens};

		RoundRectShape rr = new RoundRectShape(outRect,null,null);
		ShapeDrawable drawable= new ShapeDrawable(rr);
		//设置color
		drawable.getPaint().setColor(Utils.getResources().getColor(rgb));
		drawable.getPaint().setStyle(Paint.Style.FILL);
		return drawable;
	}

    /**
     * 设置圆角Shape
     */
    public static Drawable setRoundRectShape(int rgb, float topLeft, float topRight, float bottomRight, float bottomLeft) {
    	// 外圆角矩形弧度
    	float[] outRect = new float[] { topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft };

    	// Each corner radius is repeated so its x and y radii match, e.g. (10, 10, 0, 0) rounds
    	// only the top two corners.
    	RoundRectShape rr = new RoundRectShape(outRect, null, null);
    	ShapeDrawable drawable = new ShapeDrawable(rr);
    	// 设置color
    	drawable.getPaint().setColor(Utils.getResources().getColor(rgb));
    	drawable.getPaint().setStyle(Paint.Style.FILL);
    	return drawable;
    }
    
    /***
     * 图片缩放处理
     *
     * @param bm
     *            对象
     * @param w
     *            要缩放的宽度
     * @param h
     *            要缩放的高度
     * @return newBmp 新 Bitmap对象
     */
    public static Bitmap zoomImg(Bitmap bm, int w, int h) {
        // 获得Bitmap 对象的 宽 和 高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Separate x and y factors stretch the bitmap to exactly w by h without keeping the aspect
        // ratio: 200x100 scaled to 70x70 uses 0.35 and 0.7.
        matrix.postScale((float) w / width, (float) h / height);
        // 得到新的图片 Bitmap对象 
        Bitmap newBmp = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        return newBmp;
    }

	/**
	 * 设置logo图 (设置成公司自身的图片)
	 */
	public static void setImage(Context context,String url,final ImageView imageView) {
		// A blank URL or one containing "xxx" skips the network and shows the bundled logo through
		// Glide.
		if(TextUtils.isEmpty(url)||url.contains("xxx")){
			setLogo(context, imageView);
		}else {
			LogUtils.e("转意后的图片url"+url);

			// The request runs asynchronously and is tagged with the context; the ImageView is
			// final so the callbacks can reach it.
			OkGo.get(url).tag(context).execute(new BitmapCallback() {
						@Override
						public void onSuccess(Bitmap bitmap, Call call, Response response) {
							// The downloaded bitmap is shown as a square whose side is the dp70
							// dimension.
							int dimens = Utils.getDimens(R.dimen.dp70);
							zoomImg(bitmap, dimens, dimens );
							imageView.setImageBitmap(zoomImg(bitmap, dimens, dimens ));
						}

						@Override
						public void onError(Call call, Response response, Exception e) {
							//加载不出图片的情况,加载默认logo
							imageView.setImageResource(R.mipmap.icon_logo);
						}
					});
		}

	}

	private static void setLogo(Context context, ImageView imageView) {
		// Glide loads the mipmap resource into the view.
		Glide.with(context).load(R.mipmap.icon_logo).into(imageView);
	}
}
