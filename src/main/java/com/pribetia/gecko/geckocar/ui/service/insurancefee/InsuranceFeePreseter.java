/*
 * Fetches the insurance fee page address for a module type and reports the outcome to the view.
 * The constructor registers itself with the view and keeps the view as its context. getModuleUrl
 * switches schedulers, ties the request to the activity lifecycle, and sorts the response by its
 * code.
 */
package com.pribetia.gecko.geckocar.ui.service.insurancefee;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.InsCountModel;
import http.http.observer.CommonObserver;

/**
 * @Description 车险算费
 */

public class InsuranceFeePreseter implements InsuranceFeeContract.Preseter{

    private InsuranceFeeContract.View view;
    private Context context;
    private HttpData httpData;

    public InsuranceFeePreseter(InsuranceFeeContract.View view){
        this.view = view;
        view.setPresenter(this);
        // This cast, like the one in getModuleUrl, requires the view to be an activity; any other
        // view would throw ClassCastException.
        context = (Context) view;
        httpData =  new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getModuleUrl(String type) {
        // The lifecycle binding casts the view to RxAppCompatActivity, so the subscription ends
        // with that activity's lifecycle.
        httpData.getInsH5Url(type)
                .compose(Transformer.<InsCountModel>switchSchedulers())
                .compose(((RxAppCompatActivity)view).<InsCountModel>bindToLifecycle())
                .subscribe(new CommonObserver<InsCountModel>(context,true) {


                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(InsCountModel t) {
                        int newCode = t.getCode();
                        // Code 0 passes the model to the view. Code 401 starts the activity
                        // registered for the relogin action. Any other code shows the server
                        // message as a failure.
                        switch (newCode) {
                            case 0:
                                view.showSucess(t);
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showFailure(t.getMsg());
                                break;
                        }

                    }
                });

    }
}
