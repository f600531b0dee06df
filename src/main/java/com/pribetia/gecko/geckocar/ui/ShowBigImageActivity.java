/*
 * Shows one image full-screen in a zoomable PhotoView. start() puts the path in the "imgPath"
 * extra; initViews sets the title, builds the progress dialog, then loads the image. With a path,
 * a progress listener feeds the dialog while Glide loads the full-size image, and both the ready
 * and the failed callbacks close the dialog and drop the listener. With no path, the default image
 * is shown.
 */
package com.pribetia.gecko.geckocar.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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

/**
 * 说明:大图片查看界面
 */

public class ShowBigImageActivity extends BaseActivity {

  @Bind(R.id.iv_back) ImageView ivBack;
  @Bind(R.id.ll_back) LinearLayout llBack;
  @Bind(R.id.photoView) PhotoView photoView;
  @Bind(R.id.tv_title) TextView tvTitle;

  /**
   * Created in initViews before the load starts, because the progress listener and the load
   * callbacks all use it.
   */
  private CustomProgressDialog mDialog;

  @Override public void initViews() {
    tvTitle.setText("查看大图");
    mDialog = new CustomProgressDialog(this, "正在加载中",
        R.style.Dialog_Fullscreen, R.drawable.frame);
    getArg();
  }

  private void getArg() {
    String imgPath = getIntent().getStringExtra("imgPath");
    if (!TextUtils.isEmpty(imgPath)) {
      // The listener is keyed by the exact imgPath string also given to load; removeListener below
      // uses the same key once the image is ready or has failed.
      ProgressInterceptor.addListener(imgPath, new ProgressListener() {
        @Override public void onProgress(int progress) {
          mDialog.setProgress(progress);
        }
      });

      // Uses the application context, so the request follows the app's lifecycle rather than this
      // activity's.
      Glide.with(getApplicationContext())
          .load(imgPath)
          .fitCenter()
          .placeholder(com.lzy.imagepicker.R.mipmap.default_image)
          .error(com.lzy.imagepicker.R.mipmap.default_image)
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
          .into(new GlideDrawableImageViewTarget(photoView) {
            @Override public void onLoadStarted(Drawable placeholder) {
              super.onLoadStarted(placeholder);
              mDialog.show();
            }

            @Override public void onResourceReady(GlideDrawable resource,
                GlideAnimation<? super GlideDrawable> animation) {
              super.onResourceReady(resource, animation);
              mDialog.dismiss();
              ProgressInterceptor.removeListener(imgPath);
            }

            @Override public void onLoadFailed(Exception e, Drawable errorDrawable) {
              super.onLoadFailed(e, errorDrawable);
              mDialog.dismiss();
              ProgressInterceptor.removeListener(imgPath);
            }
          });
    } else {
      // A null or empty path loads the default image itself, with no dialog and no progress
      // listener.
      Glide.with(getApplicationContext())
          .load(com.lzy.imagepicker.R.mipmap.default_image)
          .fitCenter()
          .placeholder(com.lzy.imagepicker.R.mipmap.default_image)
          .error(com.lzy.imagepicker.R.mipmap.default_image)
          .into(photoView);
    }
  }

  @OnClick(R.id.ll_back) public void onViewClicked() {
    finish();
  }
  /**
   * Call this to open the viewer; the path given here is what getArg later reads back.
   */
  public static void start(Context context, String imgPath){
    Intent intent = new Intent(context, ShowBigImageActivity.class);
    intent.putExtra("imgPath",imgPath);
    context.startActivity(intent);
  }

  @Override public int getLayoutId() {
    return R.layout.activity_show_big_image;
  }
}
