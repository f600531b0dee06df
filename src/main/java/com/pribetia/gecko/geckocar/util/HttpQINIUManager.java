package com.pribetia.gecko.geckocar.util;

import com.lzy.imagepicker.bean.ImageItem;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;
import constants.BaseUrlConfig;

/**
 * Uploads a picture to the Qiniu storage and hands back its address on the CDN. The upload
 * itself (size reduction, token, host) is com.cyvevex.cachemanager.HttpQINIUManager's.
 */
public class HttpQINIUManager {

    private static final String CDN_HOST = "http://images.example/";
    private static final String KEY_PREFIX = "pbox/bzmapp/photo/";
    private static HttpQINIUManager instance;

    public interface UploadResultCallback {
        void onSucess(String imgPath);

        void onFailure(String msg);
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
        ImageItem item = new ImageItem();
        item.path = localPath;
        String key = KEY_PREFIX + System.currentTimeMillis() + ".jpg";
        com.cyvevex.cachemanager.HttpQINIUManager.getInstance().ImageToQINIUBySmall(null, item, key,
                new com.cyvevex.cachemanager.HttpQINIUManager.DataCallBack() {
                    @Override
                    public void requestSuccess(ResponseInfo info, JSONObject response) throws Exception {
                        if (info.isOK()) {
                            callback.onSucess(BaseUrlConfig.onServer(CDN_HOST + response.getString("key")));
                        } else {
                            callback.onFailure("图片上传失败：" + info.error);
                        }
                    }
                });
    }
}
