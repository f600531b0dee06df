/*
 * Carries out the three transfer-in requests through HttpData. Each request runs on the schedulers
 * set by Transformer.switchSchedulers, and the result goes to a CommonObserver. Every success
 * handler branches on the response code in the same way: 0 goes to the matching success callback,
 * 401 starts the relogin action, and any other code shows the server message. Transport errors go
 * straight to showError. The presenter holds the view and context it was built with and calls them
 * from the observer callbacks.
 */
package com.tordavel.activity.DzAddTransferCarIn;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.dz.GetBuNosModel;
import http.http.datamodel.dz.RegTrailCarListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

/**
 * Holds no state of its own beyond the view, the context and one HttpData instance that all
 * requests share.
 */
public class DzAddTransferCarInPresenter implements DzAddTransferCarInContract.Presenter {
    private DzAddTransferCarInContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * Calls view.setPresenter from the constructor, so building the presenter is enough to wire it
     * into the view. The caller does not need to pass it back.
     */
    public DzAddTransferCarInPresenter(DzAddTransferCarInContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {
    }

    @Override
    public void submitTrailCarInfo(String GPM_ID, String GPR_ID, String CAR_IMAGE_URL, int flag, List<RegTrailCarListModel> regTrailCarList) {
        // Sends the GPM/GPR ids, the image URL, the flag and the car list in one request. The
        // CommonObserver is built with the same context that is later used to start activities.
        httpData.submitTrailCarInfo(GPM_ID, GPR_ID, CAR_IMAGE_URL, flag, regTrailCarList)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult data) {
                        int code = data.getCode();
                        // Code 0 is the only one treated as success. 401 is handled apart from
                        // every other failure code.
                        if (code == 0) {
                            view.showSuccess();

                        } else if (code == 401) {
                            // Starts an activity by its implicit action string, so some installed
                            // activity must declare this action or the call fails.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // Any code other than 0 or 401 shows the server's own message. For
                            // example, a response with code 500 shows its getMsg() text.
                            view.showError(data.getMsg());
                        }
                    }
                });

    }

    @Override
    public void checkTrailCar(String GPM_ID, String GPR_ID, String CAR_IMAGE_URL, int flag, List<RegTrailCarListModel> regTrailCarList) {
        // Uses the same parameters as submitTrailCarInfo but calls the check endpoint, so the two
        // requests differ only in their endpoint and their success handling.
        httpData.checkTrailCar(GPM_ID, GPR_ID, CAR_IMAGE_URL, flag, regTrailCarList)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult data) {
                        int code = data.getCode();
                        if (code == 0) {
                            view.showSuccessCheckTrailCar(true);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // On a rejected check the message is shown first, then the view is
                            // told the check failed. This lets it show both the message and a
                            // failure result.
                            view.showError(data.getMsg());
                            view.showSuccessCheckTrailCar(false);
                        }
                    }
                });
    }


    @Override
    public void getBuNos(String GAL_ID) {
        // Fetches options for one GAL_ID. The response model carries its own code and message,
        // which is why it is read the same way as HttpResult.
        httpData.getBuNos(GAL_ID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetBuNosModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetBuNosModel data) {
                        int code = data.getCode();
                        if (code == 0) {
                            // Passes the whole model to the view, which extracts the list it
                            // needs.
                            view.showSuccessSpinner(data);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(data.getMsg());
                        }
                    }
                });
    }
}
