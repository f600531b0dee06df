/*
 * Fetches one detail record and binds a callee number, turning each response code into a view
 * call. Both methods subscribe to an HttpData observable composed through
 * Transformer.switchSchedulers and use the Context cast from the view in the constructor. Code 0
 * counts as success, 401 starts an activity by intent action, and any other code shows the
 * server's msg.
 */
package com.evsavel.accidentVehicleLs.presenter;

import android.content.Context;
import android.content.Intent;

import com.evsavel.accidentVehicleLs.contact.NewAccidentVehicleLsDetailsContact;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetLsMstrDetailModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class NewAccidentVehicleLsDetailsPresenter implements NewAccidentVehicleLsDetailsContact.Presenter {

    private NewAccidentVehicleLsDetailsContact.View view;
    private HttpData httpData;
    private Context context;

    /**
     * The view must be a Context subclass, or the cast below throws ClassCastException.
     */
    public NewAccidentVehicleLsDetailsPresenter(NewAccidentVehicleLsDetailsContact.View view) {
        this.view = view;
        view.setPresenter(this);

        httpData = new HttpData();
        context = (Context)view;
    }

    @Override
    public void start() {

    }

    @Override
    public void getLsMstrDetail(String id) {
        httpData.getLsMstrDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetLsMstrDetailModel>(context,true){
                    @Override
                    protected void onError(String message) {
                        view.showFailure(message);
                    }

                    @Override
                    protected void onSuccess(GetLsMstrDetailModel data) {
                        int code = data.getCode();
                        if (code == 0) {
                            // On code 0 the whole model goes to showSucess, so the view reads both
                            // the code and the result from it.
                            view.showSucess(data);
                        } else if(code == 401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showFailure(data.getMsg());
                        }
                    }
                });
    }

    @Override
    public void bindCalleeNumber(int orderNo,String calleeNumber) {
        httpData.bindCalleeNumber(calleeNumber)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String message) {
                        view.showFailure(message);
                    }

                    @Override
                    protected void onSuccess(HttpResult data) {
                        int code = data.getCode();
                        if (code == 0) {
                            Object result = data.getResult();
                            // Success is reported only when the result is a String. A null or any
                            // other type with code 0 leads to no view call at all.
                            if (result instanceof String) {
                                view.bindCalleeNumberSucess(orderNo,result.toString());
                            }
                        } else if(code == 401){
                            // A 401 starts an activity by intent action instead of showing a
                            // failure message.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showFailure(data.getMsg());
                        }
                    }
                });
    }
}
