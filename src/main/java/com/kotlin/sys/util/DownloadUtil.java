/*
 * Downloads a URL into a file in saveDir without blocking the caller, and tells the listener about
 * progress, success or failure on the main thread. One shared instance holds one OkHttp client and
 * one main-thread Handler. download works out the file name from the URL and enqueues the request.
 * The response callback then streams the body to the file on OkHttp's background thread, posting
 * each change of whole percentage. Every listener call goes through mainHandler, so listeners may
 * touch views.
 */
package com.kotlin.sys.util;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file into a folder (named by the URL's last segment) and reports progress and the
 * result on the main thread.
 */
public class DownloadUtil {

    private static final DownloadUtil INSTANCE = new DownloadUtil();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface OnDownloadListener {
        void onDownloadSuccess(String filePath);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static DownloadUtil getInstance() {
        return INSTANCE;
    }

    public void download(String url, String saveDir, final OnDownloadListener listener) {
        // The name is the text after the last '/', with any query cut off: a URL ending in
        // "/files/app.apk?v=2" gives "app.apk". A URL ending in '/' leaves an empty name, so the
        // current time in milliseconds is used instead.
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        final File file = new File(saveDir, name.isEmpty() ? String.valueOf(System.currentTimeMillis()) : name);
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status or a missing body counts as failure, and the response is closed
                // so its connection is released.
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    failed(listener);
                    return;
                }
                long total = response.body().contentLength();
                byte[] buffer = new byte[8192];
                long sum = 0;
                int lastProgress = -1;
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        sum += len;
                        // Percent of contentLength read so far, computed in long before the cast
                        // so large files do not overflow int; e.g. 8192 of 20000 bytes gives 40.
                        // When the length is unknown (not positive), progress stays 0.
                        final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        // Posts once per new percentage rather than once per 8 KB buffer, so a
                        // large file does not flood the main thread.
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onDownloading(progress);
                                }
                            });
                        }
                    }
                } catch (IOException e) {
                    // A read or write error reports failure; success is posted only after both
                    // streams have closed.
                    failed(listener);
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDownloadSuccess(file.getAbsolutePath());
                    }
                });
            }
        });
    }

    private void failed(final OnDownloadListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadFailed();
            }
        });
    }
}
