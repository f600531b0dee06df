/*
 * Fetches one vehicle's details over HTTP and reports the outcome to the view. The constructor
 * links presenter and view both ways, and its casts require a view that is also a Context and an
 * RxAppCompatActivity. getCarDetail switches schedulers, ties the request to the activity's
 * lifecycle, and sorts the response by its code.
 */
package com.pribetia.gecko.geckocar.ui.service.vehicleinfo;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.CarDetailModel;
import http.http.observer.CommonObserver;

public class VehicleInfoPreseter implements VehicleInfoContract.Preseter {

    private VehicleInfoContract.View view;
    private Context context;
    private HttpData httpData;

    public VehicleInfoPreseter(VehicleInfoContract.View view) {
        this.view = view;
        // Registering with the view first lets the caller use the presenter field as soon as
        // construction returns.
        this.view.setPresenter(this);
        this.context = (Context) view;
        httpData = new HttpData();
        this.start();
    }

    @Override
    public void getCarDetail(final String car_identify_no) {
        // bindToLifecycle disposes the subscription at the matching lifecycle event, so no
        // callback reaches a destroyed activity.
        httpData.getVehicleDetail(car_identify_no)
                .compose(Transformer.<CarDetailModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<CarDetailModel>bindToLifecycle())
                .subscribe(new CommonObserver<CarDetailModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CarDetailModel carDetailModel) {
                        // Code 0 shows the model, 401 starts the app's relogin action, and any
                        // other code shows the server's message; transport errors reach
                        // showFailure through onError.
                        int code = carDetailModel.getCode();
                        if (code == 0) {
                            view.showSucess(carDetailModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(carDetailModel.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
