// Stand-in for the Baidu OCR Android SDK (not served). The OCR service is a host that can't be had
// here: the token request is refused through the listener, so no recognition result is ever made up.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

public class OCR {
    /** The error code this stand-in reports: the OCR service is not reachable. */
    public static final int SERVICE_UNAVAILABLE = -1;

    private static OCR instance;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onError(new OCRError(SERVICE_UNAVAILABLE, "OCR service not available: no token for key " + ak));
    }
}
