/*
 * Sends a repair-module lead record to the server and passes the outcome to a view. The
 * constructor registers itself with the view through setPresenter, so the view can reach the
 * presenter as soon as construction returns. saveLeads runs the HttpData request through the
 * shared scheduler transformer and a CommonObserver, then branches on the result code the server
 * returns.
 */
package com.evsavel.accidentVehicleLs.details_perfect;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.work.GetRepairModuleRmModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class DetailsPerfectPresenter implements DetailsPerfectContract.Presenter {
    private DetailsPerfectContract.View view;
    private Context context;
    private HttpData httpData;

    public DetailsPerfectPresenter(DetailsPerfectContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void saveLeads(GetRepairModuleRmModel model) {
        // The caller owns the model; it is handed to HttpData as is, with no checks here.
        httpData.saveLeads(model)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Transport or parsing errors arrive here instead of in onSuccess, and
                        // only the message is shown.
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult t) {
                        int code = t.getCode();
                        // Code 0 means success, 401 starts the activity registered for the relogin
                        // action instead of calling the view, and any other code, for example 500,
                        // shows the server's own message.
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
