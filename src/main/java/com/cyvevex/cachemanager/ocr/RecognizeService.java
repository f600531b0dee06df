/*
 * Hands a picture's path to HttpsManagerToken.getToken and turns the JSON reply into recognized
 * text lines for the listener. A network failure, a reply that is not JSON and a reply carrying
 * error_code each end in onError. Any other reply ends in onResult.
 */
package com.cyvevex.cachemanager.ocr;

import com.cyvevex.cachemanager.DataCallBack;
import com.cyvevex.cachemanager.HttpsManagerToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Reads the text lines of a picture (a VIN, a part number) with Baidu's text recognition through
 * HttpsManagerToken.getToken; onResult gets the lines, without spaces.
 */
public class RecognizeService {

    public interface OnOCRResultListener<T> {
        void onResult(T result);

        void onError(String errorCode, String errorMsg);
    }

    public static void doRecognize(String filePath, final OnOCRResultListener<List<String>> listener) {
        HttpsManagerToken.getInstance().getToken(filePath, new DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                listener.onError("-1", "识别失败，请检查网络");
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                JSONObject json;
                // A reply that does not parse is passed to onError whole, as the message, under
                // code "-1".
                try {
                    json = new JSONObject(result);
                } catch (Exception e) {
                    listener.onError("-1", result);
                    return;
                }
                if (json.has("error_code")) {
                    listener.onError(json.optString("error_code"), json.optString("error_msg"));
                    return;
                }
                List<String> lines = new ArrayList<>();
                JSONArray words = json.optJSONArray("words_result");
                // A reply without words_result gives an empty list, not an error. Each entry's
                // words loses all its spaces, so "AB 12" becomes "AB12".
                for (int i = 0; words != null && i < words.length(); i++) {
                    lines.add(words.getJSONObject(i).optString("words").replace(" ", ""));
                }
                listener.onResult(lines);
            }
        });
    }
}
