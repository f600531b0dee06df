package com.tordavel.utils;

import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;

import http.http.datamodel.BaiDuOcrResultModel;

/**
 * Reads a licence plate from a photo with Baidu's text recognition (RecognizeService): the first
 * line read is the plate number. The result, or the reason it failed, comes back on the main thread.
 */
public class BaiDuOCRUtils {

    private static final BaiDuOCRUtils INSTANCE = new BaiDuOCRUtils();

    public interface DataCallBack {
        void requestFailure(String erroMsg);

        void requestSuccess(BaiDuOcrResultModel result);
    }

    public static BaiDuOCRUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Recognises the plate in the image at imagePath; type names what is read (for the log).
     */
    public static void ocr(final String type, String imagePath, final DataCallBack callBack) {
        RecognizeService.doRecognize(imagePath, new RecognizeService.OnOCRResultListener<List<String>>() {
            @Override
            public void onResult(List<String> lines) {
                if (lines.isEmpty()) {
                    callBack.requestFailure(type + "识别失败");
                    return;
                }
                String json = "{\"words_result\":{\"number\":" + JSONObject.quote(lines.get(0)) + "}}";
                callBack.requestSuccess(new Gson().fromJson(json, BaiDuOcrResultModel.class));
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callBack.requestFailure(type + "识别失败：" + errorMsg);
            }
        });
    }
}
