/*
 * Presenter that sends one request, noCarIdTurnCar, converting a task with no car id into a
 * licensed car. The view must be an RxAppCompatActivity, because it is cast both to Context and to
 * that class. Code 0 passes the server message to showSuccess, 401 starts relogin, and any other
 * code or a transport error goes to showError.
 */
package com.tordavel.ui.dz_no_license_to_license_car;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class DzNoLicenseToLicenseCarPresenter implements DzNoLicenseToLicenseCarContract.Presenter {
    private DzNoLicenseToLicenseCarContract.View view;
    private Context mContext;
    private HttpData httpData;

    /**
     * The view passed in must be an Activity subclass of RxAppCompatActivity; otherwise the
     * Context cast below, or the later lifecycle cast, throws a ClassCastException.
     */
    public DzNoLicenseToLicenseCarPresenter(DzNoLicenseToLicenseCarContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // The view is also used as the Context, so no separate context argument is needed.
        mContext = (Context) view;
        httpData= new HttpData();
    }

    @Override
    public void noCarIdTurnCar(String tmId, String carNo, String caLicenseNumber, List<ResFileInfo> rows) {
        // The subscription is bound to the activity's lifecycle, so callbacks stop once that
        // activity is destroyed.
        httpData.noCarIdTurnCar(tmId,carNo,caLicenseNumber,rows)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(mContext,true) {
                    @Override
                    protected void onError(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        if (code == 0) {
                            // On success the server's own message is shown rather than fixed text.
                            view.showSuccess(result.getMsg());
                        }else if (code == 401) {
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else{
                            view.showError(result.getMsg());
                        }
                    }
                });
    }
    @Override
    public void start() {

    }
}
