/*
 * Sends the entry request and maps the reply onto the view. The constructor registers the
 * presenter with its view, so constructing one is enough to wire it up. theCarComeIn switches
 * schedulers, ties the subscription to the activity's lifecycle and branches on the reply code.
 */
package com.tordavel.ui.dz_manual_duty_car_inout_infor;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.FileInfoModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class CarApproahPresenter implements CarApproahContract.Presenter {

    private CarApproahContract.View view;
    private HttpData httpData;
    private Context context;

    public CarApproahPresenter(CarApproahContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // This cast and the one in theCarComeIn both require the view to be an activity; any other
        // view fails with a ClassCastException.
        context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void theCarComeIn(String carId, String vin, String r_IP, String r_name, String r_id,
                             String r_belongd_to, int mode, String remarks, FileInfoModel fileInfoModel) {
        httpData.theCarComeIn(carId, vin, r_IP, r_name, r_id, r_belongd_to, mode, remarks, fileInfoModel)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        // Code 0 means success, and 401 opens the relogin action without a
                        // message. Any other code shows the server's message; for example, code
                        // 500 shows getMsg().
                        if (code == 0) {//进场成功
                            view.showSuccess();
                        } else if (code == 401) {//需要重新登录
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {//进场错误
                            view.showError(httpResult.getMsg());
                        }
                    }
                });
    }
}
