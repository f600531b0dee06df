/*
 * Sends one picture to the OCR service chosen by type and hands back the raw reply. getOCRALIBB
 * reads and Base64-encodes the file, builds the JSON body in one of two shapes, and posts it with
 * the APPCODE header on the shared client. Every outcome is posted to the main-thread handler: a
 * file or JSON failure before sending, a network failure, a non-2xx status or success. Callbacks
 * can therefore touch views.
 */
package com.cyvevex.cachemanager;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.evsavel.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import constants.BaseUrlConfig;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Recognizes a picture with the Aliyun market OCR service: type "车牌号" (plate), "身份证" (ID
 * card), "行驶证" (vehicle licence), "合格证" (vehicle certificate) or "营业执照" (business
 * licence). The reply body reaches the callback on the main thread: the plate, certificate and
 * licence services answer with their fields, the ID card and vehicle licence ones with an
 * "outputs" list.
 */
public class HttpALiBBOCR {

    private static final String APPCODE = "YOUR_ALIYUN_OCR_APPCODE";
    private static final String HOST = "https://ocr-api.example/rest/160601/ocr/";
    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=UTF-8");

    private static HttpALiBBOCR instance;
    /**
     * One client with 30-second connect and read timeouts, shared by all calls.
     */
    private final OkHttpClient mClient;
    private final Handler mHandler;

    private HttpALiBBOCR() {
        mClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Bound to the main looper, so posted work runs on the UI thread whichever thread queues
        // it.
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized HttpALiBBOCR getInstance() {
        if (instance == null) {
            instance = new HttpALiBBOCR();
        }
        return instance;
    }

    /**
     * Separate from the cachemanager DataCallBack: a failure here carries any exception rather
     * than an OkHttp request.
     */
    public interface DataCallBack {

        void requestFailure(Exception e);

        void requestSuccess(String result) throws Exception;
    }

    public void getOCRALIBB(String type, String imagePath, final DataCallBack callBack) {
        final Request request;
        try {
            // The whole file is loaded into memory. NO_WRAP keeps line breaks out of the Base64
            // text placed in the JSON value.
            String image = Base64.encodeToString(read(new File(imagePath)), Base64.NO_WRAP);
            JSONObject body = new JSONObject();
            String service;
            // ID card and vehicle licence use the inputs form. The image and a configure text,
            // both tagged dataType 50, go in a one-element array, and the same face-side configure
            // text is sent for both types.
            if ("身份证".equals(type) || "行驶证".equals(type)) {
                service = "身份证".equals(type) ? "ocr_idcard.json" : "ocr_vehicle.json";
                JSONObject input = new JSONObject()
                        .put("image", new JSONObject().put("dataType", 50).put("dataValue", image))
                        .put("configure", new JSONObject().put("dataType", 50).put("dataValue", "{\"side\":\"face\"}"));
                body.put("inputs", new JSONArray().put(input));
            } else {
                // Any type other than the four named ones falls through to the business-licence
                // service, so an unknown type still sends a request.
                if ("车牌号".equals(type)) {
                    service = "ocr_vehicle_plate.json";
                } else if ("合格证".equals(type)) {
                    service = "ocr_vehicle_certificate.json";
                } else {
                    service = "ocr_business_license.json";
                }
                body.put("image", image);
            }
            // The address passes through BaseUrlConfig.onServer before use.
            request = new Request.Builder()
                    .url(BaseUrlConfig.onServer(HOST + service))
                    .addHeader("Authorization", "APPCODE " + APPCODE)
                    .post(RequestBody.create(MEDIA_TYPE_JSON, body.toString()))
                    .build();
        } catch (IOException | JSONException e) {
            // Reading the file or building the JSON failed before any request existed, so the
            // error goes to the callback and nothing is sent.
            failure(e, callBack);
            return;
        }
        mClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failure(e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check so it is logged in both cases. A
                // non-2xx reply becomes an IOException naming only the code; a 403 reply yields
                // the message OCR 403.
                final String result = response.body().string();
                LogUtils.e("OCR " + response.code() + " " + result);
                if (!response.isSuccessful()) {
                    failure(new IOException("OCR " + response.code()), callBack);
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            callBack.requestSuccess(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * Called from the caller's thread and from OkHttp's thread alike. Posting makes requestFailure
     * run on the main thread either way.
     */
    private void failure(final Exception e, final DataCallBack callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.requestFailure(e);
            }
        });
    }

    private static byte[] read(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            // Reads up to the file's length, looping because one read may return less. If the file
            // ends early, the tail of the array stays zero.
            byte[] bytes = new byte[(int) file.length()];
            int n = 0;
            while (n < bytes.length) {
                int r = in.read(bytes, n, bytes.length - n);
                if (r < 0) {
                    break;
                }
                n += r;
            }
            return bytes;
        }
    }
}
