/*
 * Presenter that fetches vehicle pages over HTTP and hands each result to the view. The view it
 * receives must also be a Context and an RxAppCompatActivity, since it is cast to both. Responses
 * are sorted by server code: 0 goes to the view, 401 starts the relogin screen, and any other code
 * shows the server message.
 */
package com.tordavel.ui.gate_select_vehicle;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.DzSelectVehicleModel;
import http.http.observer.CommonObserver;

public class DzVehicleSelectPreseter implements DzVehicleSelectContract.Preseter {
    private HttpData httpData;
    private Context context;
    private DzVehicleSelectContract.View view;

    /**
     * Registers itself with the view before anything else, so the view can issue requests as soon
     * as this constructor returns.
     */
    public DzVehicleSelectPreseter(DzVehicleSelectContract.View view) {
        this.view = view;
        view.setPresenter(this);//将自身注册到View中
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getCarList(int type,String carId,int pageIndex) {

        // bindToLifecycle ties the request to the activity, so a response arriving after the
        // screen is destroyed is not delivered to it.
        httpData.getCarList(type,carId,pageIndex).compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).<DzSelectVehicleModel>bindToLifecycle())
                .subscribe(new CommonObserver<DzSelectVehicleModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DzSelectVehicleModel data) {

                        int code = data.getCode();
                        // Only code 0 reaches getCarListSucess; for example 401 opens the relogin
                        // action, and any other code just shows the message text.
                        if (code == 0) {
                            data.getResult();

                            view.getCarListSucess(data);

                        }else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showIndicator(data.getMsg());
                        }

                    }

                });

    }

}
