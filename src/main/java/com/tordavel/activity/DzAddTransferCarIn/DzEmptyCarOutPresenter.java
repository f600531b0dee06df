/*
 * Sends the exit check request for the empty-car screen and turns the response into view calls.
 * The request runs on the schedulers set by switchSchedulers and is bound to the view's lifecycle,
 * so it stops with the screen. Code 0 reports a pass, 401 starts the relogin action, and any other
 * code reports a fail after an optional message. Transport errors only call showError and report
 * no verdict.
 */
package com.tordavel.activity.DzAddTransferCarIn;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.dz.RegTrailCarListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class DzEmptyCarOutPresenter implements DzEmptyCarOutContract.Presenter {
    private DzEmptyCarOutContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * Registers itself with the view through setPresenter, so constructing it in the activity is
     * all the wiring needed.
     */
    public DzEmptyCarOutPresenter(DzEmptyCarOutContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void checkTrailCar(String GPM_ID, String GPR_ID, String CAR_IMAGE_URL, int flag,List<RegTrailCarListModel> regTrailCarList) {
        // The bindToLifecycle cast requires the view to be an RxFragmentActivity; any other view
        // type throws ClassCastException when this method runs.
        httpData.checkTrailCar(GPM_ID, GPR_ID, CAR_IMAGE_URL, flag,regTrailCarList)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragmentActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult data) {
                        int code = data.getCode();
                        // Only code 0 counts as a pass and opens the success result page through
                        // the view.
                        if (code == 0) {
                            view.showSuccessCheckTrailCar(true);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // Trims the server message before testing it. A message that is blank
                            // after trimming shows no toast, but the failed verdict is still
                            // reported.
                            String msg = data.getMsg().trim();
                            if (!TextUtils.isEmpty(msg)) {
                                view.showError(msg);
                            }
                            view.showSuccessCheckTrailCar(false);
                        }
                    }
                });
    }
}
