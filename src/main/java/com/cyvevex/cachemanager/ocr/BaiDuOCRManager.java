/*
 * Asks the OCR SDK singleton, bound to the application context, for an access token built from the
 * key pair. The outcome only reaches the log, so callers get nothing back.
 */
package com.cyvevex.cachemanager.ocr;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.cyvevex.application.MyApplication;
import com.evsavel.utils.LogUtils;

/**
 * Gets the Baidu OCR SDK its access token from the app's keys.
 */
public class BaiDuOCRManager {

    private static final String API_KEY = "YOUR_BAIDU_OCR_API_KEY";
    private static final String SECRET_KEY = "YOUR_BAIDU_OCR_SECRET_KEY";

    public static void getToken() {
        // The token arrives later through the listener, not as a return value; on failure only the
        // error message is logged.
        OCR.getInstance(MyApplication.getContext()).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtils.e("百度OCR token " + result.getAccessToken());
            }

            @Override
            public void onError(OCRError error) {
                LogUtils.e("百度OCR token失败 " + error.getMessage());
            }
        }, MyApplication.getContext(), API_KEY, SECRET_KEY);
    }
}
