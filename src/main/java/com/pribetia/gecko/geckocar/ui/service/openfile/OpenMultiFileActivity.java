/*
 * Shows one TextView as the whole screen, reads the address and title from the intent, and
 * downloads the file with DownloadUtil into the SD card cache root. Progress and failure are
 * written to that TextView. On success, openFile builds an ACTION_VIEW intent, and the activity
 * closes only after another app has taken the file.
 */
package com.pribetia.gecko.geckocar.ui.service.openfile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.kotlin.sys.util.DownloadUtil;
import com.kotlin.sys.util.SysSDCardCacheDir;
import com.pribetia.gecko.geckocar.util.OpenFileUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.io.File;

/**
 * Opens a document (Word, Excel, PDF...) given by its address: downloads it, showing the
 * progress, then hands it to an app that views its type and closes.
 * Extras: fileUrl (the address), fileName and title (shown while it loads).
 */
public class OpenMultiFileActivity extends RxAppCompatActivity {

    private TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvStatus = new TextView(this);
        tvStatus.setGravity(Gravity.CENTER);
        setContentView(tvStatus);
        String fileUrl = getIntent().getStringExtra("fileUrl");
        String title = getIntent().getStringExtra("title");
        // The title extra wins and fileName is the fallback; with neither, the bar shows an empty
        // title.
        if (TextUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("fileName");
        }
        setTitle(TextUtils.isEmpty(title) ? "" : title);
        if (TextUtils.isEmpty(fileUrl)) {
            tvStatus.setText("文件地址为空");
            // With no address nothing is downloaded, and the screen stays open showing the
            // message.
            return;
        }
        tvStatus.setText("正在下载…");
        DownloadUtil.getInstance().download(fileUrl, SysSDCardCacheDir.getRootDir().getAbsolutePath(),
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String filePath) {
                        openFile(new File(filePath));
                    }

                    @Override
                    public void onDownloading(int progress) {
                        tvStatus.setText("正在下载 " + progress + "%");
                    }

                    @Override
                    public void onDownloadFailed() {
                        tvStatus.setText("文件下载失败");
                    }
                });
    }

    private void openFile(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".download.fileprovider", file);
            // Lets the receiving app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, OpenFileUtils.getMIMEType(file));
        try {
            startActivity(intent);
            // finish is reached only when startActivity did not throw; otherwise the message below
            // stays on screen.
            finish();
        } catch (ActivityNotFoundException e) {
            tvStatus.setText("没有可以打开此文件的应用：" + file.getName());
        }
    }
}
