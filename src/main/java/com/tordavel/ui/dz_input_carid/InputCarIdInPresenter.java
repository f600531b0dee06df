/*
 * Sends a manually entered plate or frame number to the server and routes the reply back to the
 * view. The constructor registers itself with the view, reuses the view as the Context and creates
 * its own HttpData client. manualTrigger chains the request through the scheduler transformer and
 * a lifecycle binding on the view, then maps the response code to the view's success or error
 * callback or to a re-login screen.
 */
package com.tordavel.ui.dz_input_carid;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class InputCarIdInPresenter implements InputCarIdInContract.Preseter {

    private InputCarIdInContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The view must be a Context, and for manualTrigger also an RxAppCompatActivity, otherwise the
     * casts throw ClassCastException.
     */
    public InputCarIdInPresenter(InputCarIdInContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void manualTrigger(int type, String carId, String vin, String ip) {
        httpData.manualTrigger(type, carId,vin, ip)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String message) {
                        view.showError(message);
                    }

                    @Override
                    protected void onSuccess(HttpResult data) {
                        // Code 0 is success; 401 launches the activity registered for the RELOGIN
                        // action without touching the view; any other code, e.g. 500, shows the
                        // server's message as an error.
                        int code = data.getCode();
                        switch (code) {
                            case 0:
                                view.showSucess(data.getMsg());
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(data.getMsg());
                                break;

                        }

                    }
                });
    }
}
