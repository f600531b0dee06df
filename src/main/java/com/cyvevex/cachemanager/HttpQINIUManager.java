/*
 * Uploads a local file, or a shrunken JPEG of it, to Qiniu storage through one lazily built
 * UploadManager. Each upload gets a fresh token, signed here with HmacSHA1 over a put policy
 * scoped to the bucket and key and valid for one hour. The completion handler passes Qiniu's info
 * and response straight to DataCallBack on whatever thread the SDK calls it. When the
 * BaseUrlConfig server property is set, the manager is built with zone0 and every URL is rewritten
 * by BaseUrlConfig.onServer.
 */
package com.cyvevex.cachemanager;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lzy.imagepicker.bean.ImageItem;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.http.UrlConverter;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.UrlSafeBase64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import constants.BaseUrlConfig;

/**
 * Uploads pictures to Qiniu storage under the given key, shrunk to at most 1280 pixels a side as
 * JPEG. The upload token is signed here from the account keys; with the server setting of
 * BaseUrlConfig the upload goes to that server.
 */
public class HttpQINIUManager {

    private static final String ACCESS_KEY = "YOUR_QINIU_ACCESS_KEY";
    private static final String SECRET_KEY = "YOUR_QINIU_SECRET_KEY";
    private static final String BUCKET = "YOUR_QINIU_BUCKET";
    private static final int MAX_SIDE = 1280;

    private static HttpQINIUManager instance;
    /**
     * Built on first use by manager(), under the instance lock, and reused for every upload.
     */
    private UploadManager uploadManager;

    public static synchronized HttpQINIUManager getInstance() {
        if (instance == null) {
            instance = new HttpQINIUManager();
        }
        return instance;
    }

    /** Upload result: info.isOK() tells success, response holds the stored "key". */
    public interface DataCallBack {
        void requestSuccess(ResponseInfo info, JSONObject response) throws Exception;
    }

    public static int dp2px(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Uploads the file of imageItem as it is (a recording, say); dialog is left to the caller. */
    public void ImageToQINIU(Dialog dialog, ImageItem imageItem, String key, DataCallBack callBack) {
        // No shrinking here: the file at imageItem.path is sent as is, with a fresh token and null
        // upload options.
        manager().put(imageItem.path, key, token(key), handler(callBack), null);
    }

    /** Uploads the picture of imageItem; dialog is the caller's progress dialog, left to it. */
    public void ImageToQINIUBySmall(Dialog dialog, ImageItem imageItem, String key, final DataCallBack callBack) {
        UpCompletionHandler handler = handler(callBack);
        // If the picture cannot be decoded, small returns null and the original file is uploaded
        // instead, under the same key with a fresh token.
        byte[] data = small(imageItem.path);
        if (data != null) {
            manager().put(data, key, token(key), handler, null);
        } else {
            manager().put(imageItem.path, key, token(key), handler, null);
        }
    }

    private static UpCompletionHandler handler(final DataCallBack callBack) {
        return new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Exceptions from the callback are printed so they do not propagate into the SDK's
                // completion call.
                try {
                    callBack.requestSuccess(info, response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private synchronized UploadManager manager() {
        if (uploadManager == null) {
            Configuration.Builder builder = new Configuration.Builder();
            // The property is read only when the manager is first built, so setting it later does
            // not change this instance.
            if (System.getProperty(BaseUrlConfig.SERVER_PROPERTY) != null) {
                builder.zone(FixedZone.zone0).urlConverter(new UrlConverter() {
                    @Override
                    public String convert(String url) {
                        return BaseUrlConfig.onServer(url);
                    }
                });
            }
            uploadManager = new UploadManager(builder.build());
        }
        return uploadManager;
    }

    private static byte[] small(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass decodes only the size. The sample then doubles until the longer side
        // divided by it is at most 1280. For 4000×3000, 4000 becomes 2000 at 2 and 1000 at 4, so
        // the sample is 4 and the bitmap comes out about 1000×750.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that is not an image leaves outWidth and outHeight at -1, so the sample stays 1
        // and decoding returns null here.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Re-encoded as JPEG at quality 80 whatever the source format, so any transparency is
        // dropped.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /** Upload token for key: access key, signature and put policy (scope and deadline). */
    private static String token(String key) {
        try {
            // Deadline in seconds is now plus 3600; a clock at 1000 s gives 4600.
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            // The scope bucket:key limits the token to that one key.
            String policy = new JSONObject().put("scope", BUCKET + ":" + key).put("deadline", deadline).toString();
            String encodedPolicy = UrlSafeBase64.encodeToString(policy.getBytes("UTF-8"));
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes("UTF-8"), "HmacSHA1"));
            // The signature is the URL-safe Base64 of HMAC-SHA1 over the already encoded policy,
            // not over the raw JSON. The token is the access key, signature and encoded policy
            // joined by colons.
            String sign = UrlSafeBase64.encodeToString(mac.doFinal(encodedPolicy.getBytes("UTF-8")));
            return ACCESS_KEY + ":" + sign + ":" + encodedPolicy;
        } catch (Exception e) {
            // Failures are rethrown unchecked, so an upload call can throw instead of reaching the
            // callback.
            throw new IllegalStateException(e);
        }
    }
}
