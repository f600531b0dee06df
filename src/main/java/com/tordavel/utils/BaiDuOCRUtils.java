package com.tordavel.utils;

import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.cyvevex.application.MyApplication;
import com.google.gson.Gson;

import java.io.File;

import http.http.datamodel.BaiDuOcrResultModel;

/**
 * Reads a licence plate from a photo with Baidu OCR (the SDK holds the token the application got
 * at start). The result, or the reason it failed, comes back on the main thread.
 */
public class BaiDuOCRUtils {

    private static final BaiDuOCRUtils INSTANCE = new BaiDuOCRUtils();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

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
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(imagePath));
        OCR.getInstance(MyApplication.getAppContext()).recognizeLicensePlate(params, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                final BaiDuOcrResultModel model = new Gson().fromJson(result.getJsonRes(), BaiDuOcrResultModel.class);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (model != null && model.getWords_result() != null) {
                            callBack.requestSuccess(model);
                        } else {
                            callBack.requestFailure(type + "识别失败");
                        }
                    }
                });
            }

            @Override
            public void onError(final OCRError error) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.requestFailure(type + "识别失败：" + error.getMessage());
                    }
                });
            }
        });
    }
}
