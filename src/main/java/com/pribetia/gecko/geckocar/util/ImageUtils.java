/*
 * Both loadingImg overloads show the given dialog or HUD, then call load with a Runnable that
 * dismisses it. load attaches a Glide listener that runs that Runnable on both success and
 * failure, so the progress view closes either way.
 */
package com.pribetia.gecko.geckocar.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Loads a picture into an ImageView with Glide while a progress dialog shows.
 */
public class ImageUtils {

    public static void loadingImg(Context context, String path, ImageView imageView, final Dialog dialog) {
        // A null dialog is allowed; the image still loads, with no progress shown.
        if (dialog != null) {
            dialog.show();
        }
        load(context, path, imageView, new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Same flow as above, for a KProgressHUD.
     */
    public static void loadingImg(Context context, String path, ImageView imageView, final KProgressHUD hud) {
        if (hud != null) {
            hud.show();
        }
        load(context, path, imageView, new Runnable() {
            @Override
            public void run() {
                if (hud != null) {
                    hud.dismiss();
                }
            }
        });
    }

    private static void load(Context context, String path, ImageView imageView, final Runnable done) {
        Glide.with(context).load(path).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                done.run();
                // Returning false lets Glide go on as usual and apply its error handling to the
                // target; true would skip that.
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                done.run();
                // false here lets Glide put the picture into the ImageView itself.
                return false;
            }
        }).into(imageView);
    }
}
