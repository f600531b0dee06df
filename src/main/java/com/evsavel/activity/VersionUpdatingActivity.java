/*
 * Downloads a new app package and hands it to the system installer. start packs the version data
 * into the intent, and initWidgetsInstance reads the package URL and version number from it and
 * shows the version after the app name. initWidgetsEvent then starts the download, whose progress
 * drives the number bar. On success the file is opened as an Android package through an
 * ACTION_VIEW intent and the screen finishes; on failure only a toast is shown.
 */
package com.evsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvevex.application.MyApplication;
import com.cyvevex.bean.GetAppVersionData;
import com.cyvevex.superconsultant.R;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.utils.LogUtils;
import com.evsavel.view.NumberProgressBar;
import com.kotlin.app.framework.CustomBaseActivity;
import com.kotlin.sys.util.DownloadUtil;
import com.kotlin.sys.util.SysSDCardCacheDir;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class VersionUpdatingActivity extends CustomBaseActivity {

    private ImageView dp_game_progress_img;
    private TextView activity_version_updating_name;
    private NumberProgressBar numberbar1;
    private String mMVersion_package_url;
    private String mVersion_no;

    @Override
    public void initWidgets() {
        dp_game_progress_img = findViewById(R.id.activity_version_updating_img);
        activity_version_updating_name = findViewById(R.id.activity_version_updating_name);
        numberbar1 = findViewById(R.id.tivity_version_updating_progress);
    }

    @Override
    public void initWidgetsInstance() {
        dp_game_progress_img.setBackground(getResources().getDrawable(R.mipmap.icon_logo));
        // The extra is written by start under BUNDLE; without it the URL and version stay null.
        GetAppVersionData.ResultBean resultBean = getIntent().getParcelableExtra("BUNDLE");
        if (resultBean != null) {
            mMVersion_package_url = resultBean.getVERSION_PACKAGE_URL();
            mVersion_no = resultBean.getVERSION_NO();
        }

        activity_version_updating_name.setText(getResources().getString(R.string.app_names) + mVersion_no);


    }

    @Override
    public void initWidgetsEvent() {
        download();

    }

    public static void start(Context context, GetAppVersionData.ResultBean data) {
        Intent starter = new Intent(context, VersionUpdatingActivity.class);
        starter.putExtra("BUNDLE", data);
        context.startActivity(starter);
    }

    @NotNull
    @Override
    public String initWidgetsDefaultTitleText() {
        return "版本更新";
    }

    @Override
    public int initWidgetsLayoutId() {
        return R.layout.activity_version_updating;
    }

    private void download() {
        // The package is saved under the SD card cache root directory. The listener reports
        // progress, success with the saved file path, or failure.
        DownloadUtil.getInstance().download(mMVersion_package_url,
                SysSDCardCacheDir.getRootDir().getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String filePath) {
                        // 下载完成进行相关逻辑操作
                        installApk(new File(filePath));
                    }

                    @Override
                    public void onDownloading(int progress) {    //下载进度监听

                        LogUtils.e("下载进度d" + progress);
                        // Each progress callback sets the bar directly to the reported value.
                        numberbar1.setProgress(progress);
                    }


                    @Override
                    public void onDownloadFailed() {    //下载异常进行相关提示操作
                        ToastUtil.show(getApplicationContext(), "下载失败");
                    }
                });
    }
    private void installApk(File apkFile) {
        // From API 24 plain file URIs cannot be shared with another app, so a content URI is built
        // through FileProvider. Its authority is the package name plus .download.fileprovider and
        // must match the declared provider.
        if (Build.VERSION.SDK_INT >= 24) {//如果 SDK >= 24，声明的File的访问形式
            Uri fileUri = FileProvider.getUriForFile(MyApplication.getContext(), MyApplication.getAppContext().getPackageName() + ".download.fileprovider", apkFile);
            Intent openFile = new Intent(Intent.ACTION_VIEW);
            openFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Grants the installer read access to the content URI; without it the installer cannot
            // open the file.
            openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            openFile.setDataAndType(fileUri, "application/vnd.android.package-archive");
            startActivity(openFile);
        } else {//否则使用之前的Uri的方式
            Intent openFile = new Intent(Intent.ACTION_VIEW);
            //文件作为数据源
            openFile.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
            openFile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(openFile);
        }
        // The screen finishes right after launching the installer, whichever branch ran.
        finish();
    }
}
