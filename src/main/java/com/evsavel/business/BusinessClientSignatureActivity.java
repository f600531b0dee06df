/*
 * Shows a full-screen signature pad with the shared title bar hidden. Clear wipes the pad and the
 * delete icon closes the screen. Save first makes sure write-storage permission is held, either at
 * once or after the permission dialog answers. It then writes the drawing to a fixed file on
 * external storage and uploads it through HttpQINIUManager. On a successful upload it returns
 * result 200 with an "APPURL" extra holding the URL built from the returned key, then finishes.
 */
package com.evsavel.business;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.cachemanager.HttpQINIUManager;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.customer.CustomProgressDialog;
import com.evsavel.view.LinePathView;
import com.kotlin.app.framework.CustomBaseActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.qiniu.android.http.ResponseInfo;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;
import constants.BaseUrlConfig;

/**
 * 销售系统，客户签名界面
 */
public class BusinessClientSignatureActivity extends CustomBaseActivity {


    private TextView tv_clear;
    private LinePathView path_signature;
    private TextView tv_save;
    /**
     * One fixed file is overwritten on every save; the pad is written here and the upload reads
     * the same path.
     */
    private String PATH = Environment.getExternalStorageDirectory().getPath() + "/qm.png";
    private ImageView iv_delete;


    public static void start(Context context) {
        context.startActivity(new Intent(context, BusinessClientSignatureActivity.class));
    }


    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_business_client_signature;
    }

    @Override
    public void initWidgets() {

        // Hides the title layout the base activity supplies, so the pad can use the screen.
        findViewById(R.id.ll_title_root).setVisibility(View.GONE);
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        path_signature = (LinePathView) findViewById(R.id.path_signature);
        tv_save = (TextView) findViewById(R.id.tv_save);
        iv_delete = (ImageView) findViewById(R.id.iv_delete);


        path_signature.setBackColor(Color.WHITE);
    }

    @Override
    public void initWidgetsInstance() {

    }

    @Override
    public void initWidgetsEvent() {
        // The activity is the listener for all three views, and onClick dispatches on the view id.
        tv_clear.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
    }


    @Override
    public void onClick(@Nullable View v) {

        switch (v.getId()) {

            case R.id.tv_clear:
                path_signature.clear();
                break;
            case R.id.tv_save:
                // Saving goes through the permission check, which calls saveSigature right away
                // when write access is already granted, or later from onRequestPermissionsResult.
                verifyStoragePermissions(this);
                break;
            case R.id.iv_delete:
                finish();
                break;

        }


    }

    private void saveSigature() {
        // getTouched false means nothing has been drawn, so the user is told no signature was made
        // and nothing is written or uploaded.
        if (path_signature.getTouched()) {
            try {
                path_signature.save(PATH, true, 10);
                // Result 100 carries no intent, and the caller ignores results without data, so
                // leaving before the upload succeeds changes nothing there.
                setResult(100);

                ImageItem imageItem = new ImageItem();
                imageItem.path = PATH;
                // The upload key is the current time in milliseconds plus ".jpg", such as
                // 1234567890123.jpg.
                String fileKey = System.currentTimeMillis() + ".jpg";
                CustomProgressDialog mDialog = new CustomProgressDialog(this, "正在加载中", R.style.Dialog_Fullscreen, R.drawable.frame);

                HttpQINIUManager.getInstance().ImageToQINIUBySmall(mDialog, imageItem, fileKey, new HttpQINIUManager.DataCallBack() {
                    @Override
                    public void requestSuccess(ResponseInfo info, JSONObject response) throws Exception {

                        // The dialog is cancelled before the outcome is checked, so it closes on
                        // both an OK and a failed response.
                        mDialog.cancel();
                        if (info.isOK()) {
                            // The key from the upload response is appended to a fixed base and
                            // passed through BaseUrlConfig.onServer to form the URL that is handed
                            // back.
                            String filePath = BaseUrlConfig.onServer("http://files.example/" + response.getString("key"));
                            // Result 200 replaces the earlier 100; the caller reads "APPURL" for
                            // request code 100 without checking the result code.
                            setResult(200, new Intent().putExtra("APPURL", filePath));
                            finish();
                        } else {
                            ToastUtil.showToast("保存失败");
                        }

                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showToast("保存失败");
            }

        } else {
            ToastUtil.showToast("您没有签名");
        }
    }

    //请求码
    private final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Read and write are requested together, though verifyStoragePermissions only checks write.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * 申请权限
     *
     * @param activity
     */
    public void verifyStoragePermissions(Activity activity) {

        // Any exception from the check or the request is printed and swallowed, so in that case
        // the tap does nothing.
        try {
            //获取写入权限
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            //没有获取写入权限就去申请
            if (permission != PackageManager.PERMISSION_GRANTED) {
                //去申请，这个REQUEST_EXTERNAL_STORAGE只是一个标识，随便写什么都可以
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            } else {
                saveSigature();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            boolean pass = true;

            // Every returned result must be granted; an empty grantResults array leaves pass true
            // and the save goes ahead.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    pass = false;
                    break;
                }
            }
            if (pass) {
                saveSigature();
            } else {
                // On a denial nothing is saved, and the user is pointed to the settings page.
                ToastUtil.showToast("请去设置页面开通权限");
            }
        }

    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return null;
    }

}
