/*
 * Presenter for the second-hand car registration detail screen. It sends four requests through
 * HttpData: look up a car, bind an EPC, check an RFID and save the car. Each request follows the
 * same path. The observable switches schedulers, is bound to the activity's lifecycle, and then is
 * subscribed with a CommonObserver. That observer shows transport errors as a toast and sorts a
 * non-null result by its code into three outcomes: a success callback on the view, the re-login
 * screen, or the view's indicator with the server message.
 */
package com.tordavel.ui.dz_secondhandcar_register;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.CheckRFIDModel;
import http.http.datamodel.GetUsedCarByVinModel;
import http.http.datamodel.SaveUsedCarModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import org.jetbrains.annotations.NotNull;

public class DzSecondHandcarRegisterDetailPresenter implements DzSecondHandcarRegisterDetailContract.Preseter {

    private DzSecondHandcarRegisterDetailContract.View view;
    private Context context;
    private HttpData httpData;


    /**
     * Registers itself on the view through setPresenter and then casts the same view to Context.
     * Every request method also casts it to RxAppCompatActivity, so the view must be such an
     * activity or a ClassCastException is thrown.
     */
    public DzSecondHandcarRegisterDetailPresenter(DzSecondHandcarRegisterDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void start() {
    }

    @Override
    public void getUsedCarByVin(@NotNull String USER_ID, @NotNull String guid , int from) {
        // The cast supplies bindToLifecycle, so the subscription is disposed by the activity's
        // lifecycle and no callback reaches a torn-down screen.
        RxAppCompatActivity activity = (RxAppCompatActivity) view;
        httpData.getUsedCarByVin(USER_ID, guid, from)
                .compose(Transformer.switchSchedulers())
                .compose(activity.bindToLifecycle())
                .subscribe(new CommonObserver<GetUsedCarByVinModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Transport failures go to a short toast directly, not through the view,
                        // so the view is never told that the request ended.
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetUsedCarByVinModel model) {
                        // A null model is dropped silently. Code 0 calls the view's success
                        // method, 401 opens the re-login screen, and any other code shows
                        // model.getMsg() on the view.
                        if (model != null) {
                            switch (model.getCode()) {
                                case 0:
                                    view.getUsedCarByVinSucess(model);
                                    break;
                                case 401:
                                    // Starts whatever activity answers the re-login action string.
                                    // The current screen is not finished here.
                                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    view.showIndicator(model.getMsg());
                                    break;
                            }
                        }
                    }
                });

    }

    @Override
    public void EPCBinding(int type, @NotNull String EPC, @NotNull String GUID , @NotNull  String USER_ID) {
        RxAppCompatActivity activity = (RxAppCompatActivity) view;
        httpData.EPCBinding(type, EPC, GUID, USER_ID)
                .compose(Transformer.switchSchedulers())
                .compose(activity.bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult model) {
                        if (model != null) {
                            switch (model.getCode()) {
                                case 0:
                                    // Hands the caller's type back with the result, so the view
                                    // can tell which binding the reply belongs to.
                                    view.EPCBindingSucess(model,type);
                                    break;
                                case 401:
                                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    view.showIndicator(model.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void CheckRFID(@NotNull String RFID, @NotNull String GUID , @NotNull String USER_ID) {
        RxAppCompatActivity activity = (RxAppCompatActivity) view;
        httpData.CheckRFID(RFID, GUID, USER_ID)
                .compose(Transformer.switchSchedulers())
                .compose(activity.bindToLifecycle())
                .subscribe(new CommonObserver<CheckRFIDModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CheckRFIDModel model) {
                        if (model != null) {
                            switch (model.getCode()) {
                                case 0:
                                    // The checked RFID model is passed whole, and the view decides
                                    // what to do with its contents.
                                    view.CheckRFIDSucess(model);
                                    break;
                                case 401:
                                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    view.showIndicator(model.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void SaveUsedCar(@NotNull String GUID, @NotNull String CarId, @NotNull String RFID, @NotNull String HandoverPdfBase64, @NotNull String USER_ID) {
        RxAppCompatActivity activity = (RxAppCompatActivity) view;
        // The handover PDF travels as a Base64 string alongside the ids. No encoding or size check
        // is done here.
        httpData.SaveUsedCar(GUID, CarId, RFID, HandoverPdfBase64, USER_ID)
                .compose(Transformer.switchSchedulers())
                .compose(activity.bindToLifecycle())
                .subscribe(new CommonObserver<SaveUsedCarModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SaveUsedCarModel model) {
                        if (model != null) {
                            switch (model.getCode()) {
                                case 0:
                                    // Only code 0 reports success. Every other code ends in the
                                    // re-login screen or in the indicator message.
                                    view.showSucess(model);
                                    break;
                                case 401:
                                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    view.showIndicator(model.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }
}
