/*
 * Submits a new reminder and loads a customer's cars for a view that is both a Context and an
 * RxAppCompatActivity. Both requests follow the same path: an HttpData call, a scheduler switch,
 * binding to the activity lifecycle, then a CommonObserver. The observer maps code 0 to the view's
 * result callback and 401 to the RELOGIN intent action, and sends any other code or a transport
 * error to showFailure.
 */
package com.pribetia.gecko.geckocar.ui.service.addindicatior;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.NewAddIndicatorModel;
import http.http.Transformer;
import http.http.datamodel.CusCarListModel;
import http.http.observer.CommonObserver;

public class AddIndicatorPreseter implements AddIndicatorContract.Preseter {
    private AddIndicatorContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The view is cast to Context here and to RxAppCompatActivity in each request, so any other
     * view implementation fails with ClassCastException.
     */
    public AddIndicatorPreseter(AddIndicatorContract.View view) {
        this.view = view;
        view.setPresenter(this);
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void addNewIndicator(String content, String cusNo, String carId, String time) {
        // The arguments are sent as given; no field is checked here.
        httpData.addNewIndicator(content, cusNo, carId, time)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).<NewAddIndicatorModel>bindToLifecycle())
                .subscribe(new CommonObserver<NewAddIndicatorModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(NewAddIndicatorModel model) {
                        int code = model.getCode();
                        if (code == 0) {
                            view.showSucess();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getCusCarList(String cusNo) {
        // The whole model goes to showCusCarLisr, which extracts the car ids and opens the picker.
        httpData.getCusCar(cusNo)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).<CusCarListModel>bindToLifecycle())
                .subscribe(new CommonObserver<CusCarListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CusCarListModel model) {
                        int code = model.getCode();
                        if (code == 0) {
                            view.showCusCarLisr(model);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(model.getMsg());
                        }
                    }
                });

    }
}
