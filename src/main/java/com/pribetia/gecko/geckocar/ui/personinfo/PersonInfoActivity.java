/*
 * Personal info screen: it shows name, store, job title and avatar from stored preferences, and
 * lets the user open password reset, log out, or pick a new avatar. Avatar changes go through a
 * two option dialog into the TakePhoto library, which picks or captures, crops and compresses the
 * image and then calls takeSuccess, takeFail or takeCancel here. Permission checks run through
 * invoke and onRequestPermissionsResult, which share the saved invokeParam. The takePhoto instance
 * is created in onCreate and reused by every later step.
 */
package com.pribetia.gecko.geckocar.ui.personinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.cyvevex.application.MyApplication;
import com.cyvevex.superconsultant.R;
import com.bumptech.glide.Glide;
import com.pribetia.gecko.geckocar.base.BaseActivity;
import com.pribetia.gecko.geckocar.dialog.SelectDialog;
import com.pribetia.gecko.geckocar.ui.mine.login.LoginActivity;
import com.pribetia.gecko.geckocar.ui.mine.resetpwd.ResetPwdActivity;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.util.ArrayList;

/**
 * @Description: 个人信息
 */
public class PersonInfoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_back)
    LinearLayout llBack;
    @Bind(R.id.iv_avator)
    ImageView ivAvator;
    @Bind(R.id.fl_change_avator)
    FrameLayout flChangeAvator;
    @Bind(R.id.tv_username)
    TextView tvUsername;
    @Bind(R.id.tv_store)
    TextView tvStore;
    @Bind(R.id.tv_job)
    TextView tvJob;
    @Bind(R.id.fl_modify_pwd)
    FrameLayout flModifyPwd;
    /**
     * Created lazily by getTakePhoto; other methods read this field directly, so they rely on
     * onCreate having set it.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the pending call while a permission request is waiting, so it can be replayed in
     * onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    private SelectDialog dialog;
    /**
     * Compressed path of the last picked image.
     */
    private String imgUrl = null;



    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initViews() {
        tvTitle.setText("个人信息");
        loadData();
    }

    private void loadData() {

        // These are the same keys that removeData clears on logout.
        String pic = SPUtil.getString("USR_AVATAR_PATH");
        String name = SPUtil.getString("USR_NAME");
        String storename = SPUtil.getString("BU_NAME");
        String title = SPUtil.getString("USR_TITLE");
        tvUsername.setText(name);
        tvStore.setText(storename);
        tvJob.setText(title);
        Glide.with(PersonInfoActivity.this).load(pic).into(ivAvator);
    }

    /**
     * Rebuilds the dialog on each call, so each opening gets a fresh listener.
     */
    private void initchagePic() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("从相册中选择");
        arrayList.add("拍照");
        dialog = SelectDialog.newInstance(arrayList);
        dialog.setOnDialogItemClickListener(position -> {
            // Each pick gets its own file named by the current time, as temp/<millis>.jpg under
            // external storage, so earlier images are not overwritten.
            File file = new File(Environment.getExternalStorageDirectory(), "/temp/" +
                    System
                    .currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
            Uri imageUri = Uri.fromFile(file);
            // Compression has to be turned on before the pick or capture starts, so it is set for
            // every choice.
            initCompressOptions();
            // Position 0 is the album entry and 1 the camera entry, in the order they were added
            // above.
            switch (position) {
                case 0:
                    takePhoto.onPickFromDocumentsWithCrop(imageUri, getCropOptions());
                    break;
                case 1:
                    takePhoto.onPickFromCaptureWithCrop(imageUri, getCropOptions());
                    break;
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.fl_change_avator, R.id.fl_modify_pwd, R.id.tv_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.fl_change_avator:
                changeAvator();
                break;
            case R.id.fl_modify_pwd:
                modifyPwd();
                break;
            case R.id.tv_exit_login:
                exitLogin();
                break;
        }
    }

    /**
     * Clears the session first, then opens login and closes this screen so back does not return
     * here.
     */
    private void exitLogin() {
        removeData();
        startActivity(new Intent(PersonInfoActivity.this, LoginActivity.class));
        finish();
    }

    private void removeData() {
        SPUtil.removeData("USR_ID");
        SPUtil.removeData("USR_NAME");
        SPUtil.removeData("USR_MOBILE");
        SPUtil.removeData("USR_TITLE");
        SPUtil.removeData("USR_AVATAR_PATH");
        SPUtil.removeData("BU_NO");
        SPUtil.removeData("BU_NAME");
        SPUtil.removeData("BG_NO");
        SPUtil.removeData("BG_NAME");
        SPUtil.removeData("BRAND_LIST");
        // has_login is cleared along with the rest, marking the user as logged out.
        SPUtil.removeData("has_login");
    }

    private void modifyPwd() {
        startActivity(new Intent(PersonInfoActivity.this, ResetPwdActivity.class));
    }


    private void changeAvator() {
        initchagePic();
        dialog.show(getActivity());
    }

    @Override
    public void takeSuccess(TResult result) {
        if (dialog != null) dialog.dismiss();
        // Uses the compressed file, not the raw one, for the avatar preview.
        imgUrl = result.getImage().getCompressPath();
        Glide.with(PersonInfoActivity.this).load(imgUrl).into(ivAvator);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        if (dialog != null) dialog.dismiss();
        ToastUtil.toastShortShow(MyApplication.getAppContext(), msg);
    }

    @Override
    public void takeCancel() {
        if (dialog != null) dialog.dismiss();
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the saved invokeParam back so the library can continue or drop the held action.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    //获取TakePhoto实例
    public TakePhoto getTakePhoto() {
        // The proxy lets TakePhoto run permission checks through invoke before its methods run.
        if (takePhoto == null) {
            //动态代理
            TakePhotoInvocationHandler handler = TakePhotoInvocationHandler.of(this);
            takePhoto = (TakePhoto) handler.bind(new TakePhotoImpl(this,this));
        }
        return takePhoto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so takePhoto exists and restores its own state first.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to TakePhoto first so it can finish the pick, crop and compress chain
        // that ends in takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initCompressOptions() {
        // 10 × 10240 = 102400 bytes, the 100KB limit; the larger of width and height, 800, caps
        // the longest side in pixels.
        int maxSize = 10 * 10240;//100KB
        int width = 800;
        int height = 800;
        CompressConfig config;
        config = new CompressConfig.Builder().setMaxSize(maxSize).setMaxPixel(width >= height ? width :
                height).enableReserveRaw(true).create();
        takePhoto.onEnableCompress(config, true);
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        // 800 by 800 is a 1:1 ratio, so the crop is square.
        builder.setAspectX(800).setAspectY(800);
        builder.setWithOwnCrop(false);// true用自带裁剪工具
        return builder.create();
    }

}
