package com.pribetia.gecko.geckocar.util;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

/**
 * Uploads pictures to the Qiniu storage and hands back their address on the CDN.
 * The upload token comes from the setting qiniu.uptoken; the setting qiniu.uphost, when given,
 * replaces Qiniu's upload host (for example with a local stand-in).
 */
public class HttpQINIUManager {

    private static final String CDN_HOST = "http://images.example/";
    private static final String KEY_PREFIX = "pbox/bzmapp/photo/";
    private static HttpQINIUManager instance;
    private final UploadManager uploadManager;

    public interface UploadResultCallback {
        void onSucess(String imgPath);

        void onFailure(String msg);
    }

    private HttpQINIUManager() {
        String upHost = System.getProperty("qiniu.uphost");
        if (upHost == null || upHost.isEmpty()) {
            uploadManager = new UploadManager();
        } else {
            Configuration config = new Configuration.Builder()
                    .zone(new FixedZone(new String[]{upHost})).useHttps(false).build();
            uploadManager = new UploadManager(config);
        }
    }

    public static synchronized HttpQINIUManager getInstance() {
        if (instance == null) {
            instance = new HttpQINIUManager();
        }
        return instance;
    }

    /**
     * Uploads the local file under a new key; the callback gets the file's CDN address, or the
     * error when the upload fails.
     */
    public void uploadPic(String localPath, final UploadResultCallback callback) {
        String key = KEY_PREFIX + System.currentTimeMillis() + ".jpg";
        String token = System.getProperty("qiniu.uptoken", "");
        uploadManager.put(localPath, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    callback.onSucess(CDN_HOST + key);
                } else {
                    callback.onFailure("图片上传失败：" + info.error);
                }
            }
        }, null);
    }
}
