/*
 * Implements the image picker library's ImageLoader by handing displayImage to Glide. It also adds
 * setImage, which downloads a URL as a Bitmap through OkGo and sets it on an ImageView itself.
 */
package com.evsavel.afterSales.fragment.managerprocess;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;

import okhttp3.Call;
import okhttp3.Response;

public class GlideImageLoader implements ImageLoader {

    private Uri mUri;

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Shows the picker library's default image while loading and the app logo on failure.
        Glide.with(activity)
                .load(path)
                .error(com.cyvevex.superconsultant.R.mipmap.logo)
                .placeholder(com.lzy.imagepicker.R.mipmap.default_image)
                .into(imageView);
    }

    /**
     * 加载网络图片
     *
     * @param imageUrl  图片网址地址
     * @param imageView 图片所要展示的区域
     */
    public void setImage(String imageUrl, final ImageView imageView) {
        OkGo.get(imageUrl)     // 请求方式和请求url
                .tag(this)                 // 请求的 tag, 主要用于取消对应的请求
                .execute(new BitmapCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap, Call call, Response response) {
                        // bitmap 即为返回的图片数据
                        imageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Failure falls back to the same logo that displayImage uses for errors,
                        // so both paths show one fallback image.
                        imageView.setImageResource(com.cyvevex.superconsultant.R.mipmap.logo);
                    }
                });
    }

    @Override
    public void clearMemoryCache() {
    }
}
