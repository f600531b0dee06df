/*
 * Fetches one lead's details and binds a callee phone number, forwarding results to the view that
 * it attaches to in its constructor. Both calls use HttpData observables with the shared scheduler
 * transformer and handle the response code the same way. Code 0 hands the result on, 401 opens the
 * relogin screen through an implicit intent, and any other code shows the server message.
 */
package com.evsavel.accidentVehicleLs.presenter;

import android.content.Context;
import android.content.Intent;

import com.evsavel.accidentVehicleLs.contact.AccidentVehicleLsDetailsContact;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetLsMstrDetailModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class AccidentVehicleLsDetailsPresenter implements AccidentVehicleLsDetailsContact.Presenter {
    private AccidentVehicleLsDetailsContact.View view;
    private HttpData httpData;

    private Context context;
    public AccidentVehicleLsDetailsPresenter(AccidentVehicleLsDetailsContact.View view, Context context) {
        this.view = view;
        // setPresenter runs before httpData and context are assigned, so a request made inside it
        // would find httpData null.
        this.view.setPresenter(this);
        httpData = new HttpData();
        this.context = context;
    }

    @Override
    public void start() {

    }
    /**
     * 获取细节
     */
    @Override
    public void getLsMstrDetail(String lsMstrId) {
        // Observer errors go to showFailure, and a successful response is then switched on its
        // code.
        httpData.getLsMstrDetail(lsMstrId)
                .compose(Transformer.<GetLsMstrDetailModel>switchSchedulers())
                .subscribe(new CommonObserver<GetLsMstrDetailModel>(context, true) {
            @Override
            protected void onError(String res) {
                view.showFailure(res);
            }

            @Override
            protected void onSuccess(GetLsMstrDetailModel accidentVehicleLsViewModel) {
                int code = accidentVehicleLsViewModel.getCode();
                switch (code) {
                    case 0:
                        view.showSucess(accidentVehicleLsViewModel);
                        break;
                    case 401:
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        break;
                    default:
                        // Any code other than 0 or 401 passes the server's own message to the
                        // view.
                        view.showFailure(accidentVehicleLsViewModel.getMsg());
                        break;
                }
            }
        });
    }
    /**
     * 号码绑定
     */
    @Override
    public void bindCalleeNumber(final int type, String phoneNumber) {
        // type is not sent to the server. It is only passed back in bindCalleeNumberSucess, which
        // is why the parameter is final.
        httpData.bindCalleeNumber(phoneNumber).compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String res) {
                        view.showFailure(res);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        switch (code) {
                            case 0:
                                // A code-0 result that is not a String gives the view no callback
                                // at all.
                                if (httpResult.getResult() instanceof String) {
                                    view.bindCalleeNumberSucess(type, httpResult.getResult().toString());
                                }
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showFailure(httpResult.getMsg());
                                break;

                        }

                    }
                });

    }


}
