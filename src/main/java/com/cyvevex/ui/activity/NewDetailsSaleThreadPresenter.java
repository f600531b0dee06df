/*
 * Runs the two lead requests for a view that must also be an RxAppCompatActivity. The constructor
 * casts the view to Context and each request casts it to RxAppCompatActivity, so any other view
 * type throws ClassCastException. Each call applies Transformer.switchSchedulers, ties the stream
 * to the activity's lifecycle, and subscribes a CommonObserver. Response code 0 goes to the view's
 * matching show method, 401 starts the relogin intent action, and any other code or an error goes
 * to showFailure.
 */
package com.cyvevex.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.BindSecretNoModel;
import http.http.datamodel.GetLeadsDetailModel;
import http.http.observer.CommonObserver;

public class NewDetailsSaleThreadPresenter implements NewDetailsSaleThreadContract.Presenter {

    private NewDetailsSaleThreadContract.View view;
    private Context context;

    private HttpData httpData;


    public NewDetailsSaleThreadPresenter(NewDetailsSaleThreadContract.View view) {
        this.view = view;
        // Registers this presenter with the view during construction, before any request can be
        // made.
        view.setPresenter(this);
        this.context = (Context) view;
        this.httpData = new HttpData();
    }

    /**
     * Nothing is loaded on start; requests run only when getLeadsDetail or bindSecretNo is called.
     */
    @Override
    public void start() {

    }


    @Override
    public void getLeadsDetail(String leadsId) {
        // bindToLifecycle ends the subscription at the matching activity lifecycle event, so
        // callbacks do not reach a view that is gone.
        httpData.getLeadsDetail(leadsId)
                .compose(Transformer.<GetLeadsDetailModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<GetLeadsDetailModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetLeadsDetailModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetLeadsDetailModel model) {
                        int code = model.getCode();
                        // For example, code 0 shows the details, code 401 opens the relogin
                        // screen, and a code such as 500 passes the model's message to
                        // showFailure.
                        if (code == 0) {
                            view.showGetLeadsDetail(model);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(model.getMsg());
                        }
                    }
                });


    }

    @Override
    public void bindSecretNo(String uuid) {
        httpData.bindSecretNo(uuid)
                .compose(Transformer.<BindSecretNoModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<BindSecretNoModel>bindToLifecycle())
                .subscribe(new CommonObserver<BindSecretNoModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BindSecretNoModel model) {
                        int code = model.getCode();
                        if (code == 0) {
                            view.showBindSecretNo(model);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(model.getMsg());
                        }
                    }
                });
    }


}
