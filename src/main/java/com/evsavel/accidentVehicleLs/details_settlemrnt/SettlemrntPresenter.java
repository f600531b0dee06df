/*
 * Submits a settlement, made of a lead id, a date string and an amount, to the server and reports
 * the result to the settlement view. The constructor registers the presenter with its view through
 * setPresenter. balanceLeads runs the HttpData call on the shared schedulers and sorts the reply
 * by result code.
 */
package com.evsavel.accidentVehicleLs.details_settlemrnt;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class SettlemrntPresenter implements SettlemrntContract.Presenter {
    private SettlemrntContract.View view;
    private Context context;
    private HttpData httpData;

    public SettlemrntPresenter(SettlemrntContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void balanceLeads(String leadsId, String balanceDate, double balanceAmtn) {
        // The values go through unchanged; the date is the "yyyy-MM-dd HH:mm" text that
        // SettlemrntActivity produced.
        httpData.balanceLeads(leadsId, balanceDate, balanceAmtn)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Failures before any reply arrives end up here and are shown as the
                        // observer's message.
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult t) {
                        int code = t.getCode();
                        // Code 0 calls showSucess and 401 starts the relogin activity without
                        // telling the view. Any other code passes the server's message to
                        // showFailure, so the screen stays open.
                        if (code == 0) {
                            view.showSucess();
                        } else if (code == 401) {
                            // session expired, ask the user to sign in again
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });
    }
}
