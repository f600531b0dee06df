/*
 * Drives the vehicle-entry screen by turning view requests into OCR calls or HttpData requests and
 * routing each outcome back to the view. The view passed in must be both a Context and an
 * RxFragmentActivity, because the constructor and every HTTP method cast it. Server replies share
 * one dispatch: code 0 goes to a success callback, 401 starts the RELOGIN activity, and any other
 * code shows the reply's msg through showError, as do transport errors. Only VIN recognition uses
 * the progress HUD.
 */
package com.tordavel.ui.da_car_info_add;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.cachemanager.ocr.RecognizeService;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.ToastUtil;
import com.tordavel.utils.BaiDuOCRUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.BaiDuOcrResultModel;
import http.http.datamodel.dz.CarDoorHasChannelModel;
import http.http.datamodel.dz.GetBuNosModel;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class DzCarinfoAddPresenter implements DzCarinfoAddContract.Presenter{

     private DzCarinfoAddContract.View view;
     private Context context;
     private HttpData httpData;

     /**
      * Progress dialog created once per presenter and reused; only ocrVinCode shows it, and both
      * of its callbacks dismiss it.
      */
     private KProgressHUD mKProgressHUD;

     public DzCarinfoAddPresenter(DzCarinfoAddContract.View view) {
          this.view = view;
          // Registers this presenter with the view before anything else runs, so the view can
          // forward user actions to it.
          view.setPresenter(this);
          // Throws ClassCastException unless the view is itself a Context; later methods also cast
          // it to RxFragmentActivity, so in practice it is the activity.
          context = (Context) view;
          httpData = new HttpData();
          // setCancellable(true) lets the user close the HUD before a result arrives.
          mKProgressHUD = KProgressHUD.create(context).setCancellable(true);
          // start is empty, so construction does nothing beyond this wiring.
          start();
     }

     @Override
     public void start() {

     }

     @Override
     public void imageToALIBB(String path, String num) {
          // The returned instance is unused; ocr is then called statically.
          BaiDuOCRUtils.getInstance();
          // path and num go to the helper unchanged, and no HUD is shown for plate recognition.
          BaiDuOCRUtils.ocr(path, num, new BaiDuOCRUtils.DataCallBack() {
               @Override
               public void requestFailure(String erroMsg) {
                    // Failure only toasts; the view gets no showError call, so it should not wait
                    // for one.
                    ToastUtil.showToast(erroMsg);
               }

               @Override
               public void requestSuccess(BaiDuOcrResultModel result) {
                    ocrSuccess(result);
               }
          });
     }

     private void ocrSuccess(BaiDuOcrResultModel result) {
          // getWords_result().getNumber() is read once for the log and again for the view; a
          // result with no words_result would throw a NullPointerException here.
          LogUtils.e("====百度车牌识别2===" + result.getWords_result().getNumber());
          String number = result.getWords_result().getNumber();
          view.baiDuOcrCarIdSuccess(number);
     }

     @Override
     public void ocrVinCode(String path) {
          // Shown before the request and dismissed in both callbacks, so either outcome clears it.
          mKProgressHUD.show();
          com.pribetia.gecko.geckocar.util.LogUtils.e("========vinImgPath======"+path);
          RecognizeService.doRecognize(path, new RecognizeService.OnOCRResultListener<List<String>>() {
               @Override
               public void onResult(List<String> data) {
                    mKProgressHUD.dismiss();
                    // The whole candidate list is passed on unchanged; choosing among candidates
                    // is left to the view.
                    view.ocrVinCodeSuccess(data);
               }

               @Override
               public void onError(String error1, String error2) {
                    mKProgressHUD.dismiss();
                    // Only the second error string is shown; the first is ignored.
                    com.cyvevex.utils.ToastUtil.showToast(error2);
               }
          });
     }

     @Override
     public void getStoreBuNos(int bellType) {
          httpData.getStoreBuNos(bellType)
                  .compose(Transformer.switchSchedulers())
                  .compose(((RxFragmentActivity) view).<GetBuNosModel>bindToLifecycle())
                  .subscribe(new CommonObserver<GetBuNosModel>(context, true) {

                       @Override
                       protected void onError(String errorMsg) {
                            view.showError(errorMsg);
                       }

                       @Override
                       protected void onSuccess(GetBuNosModel cloudAlarmModel) {
                            // A reply can reach onSuccess yet still carry a failure code, so the
                            // body code is checked; for example code 500 ends in showError with
                            // getMsg.
                            int requstCode = cloudAlarmModel.getCode();
                            if (requstCode == 0) {
                                 view.showSuccessSpinner(cloudAlarmModel);
                            } else if (requstCode == 401) {
                                 // Started from the presenter's context, which is the activity, so
                                 // no new-task flag is needed.
                                 context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                 view.showError(cloudAlarmModel.getMsg());
                            }
                       }
                  });
     }

     @Override
     public void getCarDoorHasChannel() {
          httpData.getCarDoorHasChannel()
                  .compose(Transformer.switchSchedulers())
                  .compose(((RxFragmentActivity) view).<CarDoorHasChannelModel>bindToLifecycle())
                  .subscribe(new CommonObserver<CarDoorHasChannelModel>(context, true) {

                       @Override
                       protected void onError(String errorMsg) {
                            view.showError(errorMsg);
                       }

                       @Override
                       protected void onSuccess(CarDoorHasChannelModel bean) {
                            int requstCode = bean.getCode();
                            if (requstCode == 0) {
                                 // Same code dispatch as getStoreBuNos, delivering the channel
                                 // model on code 0.
                                 view.getCarDoorHasChannelSuccess(bean);
                            } else if (requstCode == 401) {
                                 context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                 view.showError(bean.getMsg());
                            }
                       }
                  });
     }

     @Override
     public void commit(String CarLicenseNum, String VIN, int AV_ID, String AV_SeriesName, String AV_ModelName,
                        String AV_EngineNum, String AV_Color, String AV_SalePrice,
                        String AV_Mileage, String AV_Remark, String ComeFrom,  List<ResFileInfo> list){
          // Every field passes straight to SubmitVehicleEntry; nothing here checks for empty or
          // null values.
          httpData.SubmitVehicleEntry(CarLicenseNum, VIN, AV_ID, AV_SeriesName,
                  AV_ModelName, AV_EngineNum, AV_Color, AV_SalePrice,
                  AV_Mileage, AV_Remark, ComeFrom, list)
                  .compose(Transformer.switchSchedulers())
                  .compose(((RxFragmentActivity) view).<HttpResult>bindToLifecycle())
                  .subscribe(new CommonObserver<HttpResult>(context, true) {

                       @Override
                       protected void onError(String errorMsg) {
                            view.showError(errorMsg);
                       }

                       @Override
                       protected void onSuccess(HttpResult bean) {
                            int requstCode = bean.getCode();
                            if (requstCode == 0) {
                                 // On code 0 the server's msg is shown as the success text.
                                 view.showSuccess(bean.getMsg());
                            } else if (requstCode == 401) {
                                 context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                 view.showError(bean.getMsg());
                            }
                       }
                  });
     }
}
