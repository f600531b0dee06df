/*
 * Shows one image full screen and lets the user replace it with an album pick or a new photo.
 * initViews reads the image path and caller code from the intent and loads the image through
 * Glide, while a progress dialog mirrors download progress. The title's right button opens a
 * chooser dialog, and the picked image arrives in takeSuccess and is uploaded. The returned URL
 * replaces imgPath and is loaded again. Leaving by the title's back button or the hardware back
 * key posts a RefreshImgUrlEvent, so subscribers receive the current imgPath and from value.
 */
package com.evsavel.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.Bind;

import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.customerTitle.MyAppTitle;
import com.pribetia.gecko.geckocar.base.BaseTakePhotoActivity;
import com.pribetia.gecko.geckocar.data.event.RefreshImgUrlEvent;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.util.HttpQINIUManager;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.ProgressInterceptor;
import com.pribetia.gecko.geckocar.util.ProgressListener;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;

/**
 * 多图的查看大图
 */
public class MulitShowBigActivity extends BaseTakePhotoActivity {

    @Bind(R.id.photoView)
    PhotoView photoView;
    @Bind(R.id.insurance_index_title)
    MyAppTitle insuranceIndexTitle;
    /**
     * Currently displayed image; starts as the intent's imgPath and is overwritten with the
     * uploaded URL after a successful reshoot.
     */
    private String imgPath;
    private int mFrom;
    /**
     * Only created when the reshoot button is tapped, so the take callbacks check it for null
     * before dismissing.
     */
    private SelectDialog dialog;
    private CustomProgressDialog mDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_mulit_show_big;
    }
    @Override
    public void initViews() {

        setMyAppTitle();
        // The progress dialog must exist before getArg triggers the first load, because the Glide
        // callbacks show and dismiss it.
        mDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);
        getArg();
    }


    private void setMyAppTitle() {
        insuranceIndexTitle.initViewsVisible(true, true, false,true);
        insuranceIndexTitle.setAppTitle("查看大图");
        insuranceIndexTitle.setOnLeftButtonClickListener(new MyAppTitle.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                EventBus.getDefault().post(new RefreshImgUrlEvent(true, imgPath, mFrom));
                MulitShowBigActivity.this.onBackPressed();
            }
        });
        /**
         * 右侧点击
         */
        insuranceIndexTitle.setRightTitle( "重拍");
        insuranceIndexTitle.setOnRightButtonClickListener(new MyAppTitle.OnRightButtonClickListener() {
            @Override
            public void OnRightButtonClick(View v) {
               // A new chooser dialog is built on every tap, replacing the one previously held in
               // dialog.
               initchagePic();
                dialog.show(MulitShowBigActivity.this);

            }
        });
    }

    /**
     * 获取参数
     */
    private void getArg() {
        Intent intent = getIntent();
        String path = intent.getStringExtra("imgPath");
        // A missing from extra yields 0, which is then echoed back in every RefreshImgUrlEvent.
        mFrom = intent.getIntExtra("from", 0);
        imgPath = path;
        loadImag(path);
    }

    private void loadImag(String path) {
        // A null or empty path skips loading entirely, so no dialog is shown and the view keeps
        // whatever it had.
        if (!TextUtils.isEmpty(path)) {
            // The listener is keyed by the path string, and the same key removes it on success or
            // failure.
            ProgressInterceptor.addListener(path, new ProgressListener() {
                @Override
                public void onProgress(int progress) {
                    mDialog.setProgress(progress);
                }
            });
            // Disk caching is off, so each call fetches the image again; placeholder and error
            // both use the image picker's default image.
            Glide.with(getApplicationContext()).load(path).fitCenter().placeholder(com.lzy.imagepicker.R.mipmap.default_image).error(com.lzy.imagepicker.R.mipmap.default_image).diskCacheStrategy(DiskCacheStrategy.NONE).into(new GlideDrawableImageViewTarget(photoView) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    mDialog.show();
                }

                @Override
                public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {
                    super.onResourceReady(drawable, anim);
                    mDialog.dismiss();
                    ProgressInterceptor.removeListener(path);
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    mDialog.dismiss();
                    ProgressInterceptor.removeListener(path);
                }

            });
        }
    }


    /**
     * 初始化选图dialog和拍照设置
     */
    private void initchagePic() {
        final ArrayList<String> sexList = new ArrayList<String>();
        sexList.add("从相册中选择");
        sexList.add("拍照");
        dialog = SelectDialog.newInstance(sexList);
        dialog.setOnDialogItemClickListener(new SelectDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The capture target is a timestamped jpg under temp on external storage, for
                // example temp/<millis>.jpg, and its folder is created first if missing. The file
                // is built for either choice but only used when taking a photo.
                File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);

                // Compression options are applied before either pick path starts.
                initCompressOptions();

                switch (position) {
                    case 0:
                        // Position 0 is the album entry, limited to a single image; position 1
                        // launches the camera, which writes to imageUri.
                        takePhoto.onPickMultiple(1);
                        break;
                    case 1:
                        takePhoto.onPickFromCapture(imageUri);
                        break;
                }
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void takeCancel() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) dialog.dismiss();
        // Uploads the compressed file, not the original.
        uploadImg(result.getImage().getCompressPath());
    }

    private void uploadImg(String path) {
        HttpQINIUManager.getInstance().uploadPic(path, new HttpQINIUManager.UploadResultCallback() {
            @Override
            public void onSucess(String imgUrl) {
                dealImagPath(imgUrl);
            }

            @Override
            public void onFailure(String errorMsg) {
                // On upload failure only a log is written; imgPath and the displayed image stay
                // unchanged.
                LogUtils.e("===msg==" + errorMsg);
            }
        });
    }

    /**
     * 处理图片的回显
     *
     * @param imgPath
     */
    private void dealImagPath(String imgPath) {
        // Updating imgPath before loading means a later back press reports the new URL.
        this.imgPath = imgPath;
        loadImag(imgPath);
    }
/**
     * 接住返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is consumed here: the event is posted and the activity
        // finished without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            EventBus.getDefault().post(new RefreshImgUrlEvent(true, imgPath, mFrom));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
