/*
 * Full-screen image viewer that reads a path from the "imgPath" extra, which start puts there.
 * initViews builds a progress dialog, registers a tap listener and then loads the image into a
 * PhotoView with Glide. For a non-empty path, a progress listener registered under that path
 * pushes progress into the dialog. The dialog is shown when loading starts and dismissed on
 * success or failure. A missing or empty path loads the default image with no dialog, and any tap
 * on the photo closes the screen.
 */
package com.pribetia.gecko.geckocar.ui.xzd_workorder_detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.evsavel.customer.CustomProgressDialog;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.util.ProgressInterceptor;
import com.pribetia.gecko.geckocar.util.ProgressListener;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class NoTitleShowBigImageActivity extends BaseActivity implements PhotoViewAttacher.OnViewTapListener {
    @Bind(R.id.photoView)
    PhotoView photoView;
    private CustomProgressDialog mDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_title_show_big_image;
    }

    @Override
    public void initViews() {
        // The dialog must be created before getArg runs, because the load callbacks show, update
        // and dismiss it.
        mDialog = new CustomProgressDialog(this, "正在加载中",
                R.style.Dialog_Fullscreen, R.drawable.frame);
        photoView.setOnViewTapListener(this);
        getArg();
    }

    private void getArg() {
        final String imgPath = getIntent().getStringExtra("imgPath");
        // TextUtils.isEmpty is true for both null (extra absent) and "", so either case takes the
        // default-image branch below.
        if (!TextUtils.isEmpty(imgPath)) {
            // The progress listener is keyed by the image path, and the same string is used to
            // remove it once the image is ready or has failed.
            ProgressInterceptor.addListener(imgPath, new ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    mDialog.setProgress(progress);
                }
            });
            Glide.with(getApplicationContext())
                    .load(imgPath).fitCenter()
                    .placeholder(com.lzy.imagepicker.R.mipmap.default_image)
                    .error(com.lzy.imagepicker.R.mipmap.default_image)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(new GlideDrawableImageViewTarget(photoView) {
                        @Override
                        public void onLoadStarted(Drawable placeholder) {
                            // The super call puts the placeholder into the PhotoView; the dialog
                            // is shown only after that.
                            super.onLoadStarted(placeholder);
                            mDialog.show();
                        }
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                            // Without the super call the loaded drawable would never be set on the
                            // PhotoView.
                            super.onResourceReady(resource, animation);
                            mDialog.dismiss();
                            ProgressInterceptor.removeListener(imgPath);
                        }
                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // The super call shows the error drawable, which is the same default
                            // image used as placeholder.
                            super.onLoadFailed(e, errorDrawable);
                            mDialog.dismiss();
                            ProgressInterceptor.removeListener(imgPath);
                        }
                    });
        }else {
            // Nothing is downloaded here, so no dialog is shown and no progress listener is
            // registered.
            Glide.with(getApplicationContext()).load(com.lzy.imagepicker.R.mipmap.default_image).fitCenter()
                    .placeholder(com.lzy.imagepicker.R.mipmap.default_image)
                    .error(com.lzy.imagepicker.R.mipmap.default_image).into(photoView);
        }
    }

    /**
     * Callers open the viewer through this method so the extra key matches the one getArg reads; a
     * null imgPath ends in the default-image branch.
     */
    public static void start(Context context,String imgPath) {
        Intent starter = new Intent(context, NoTitleShowBigImageActivity.class);
        starter.putExtra("imgPath",imgPath);
        context.startActivity(starter);
    }

    /**
     * Any tap on the photo ends the activity, including a tap made while the image is still
     * loading.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        finish();
    }
}
