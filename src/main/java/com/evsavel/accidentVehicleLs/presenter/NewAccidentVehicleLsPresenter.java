/*
 * Loads a paged, filtered list of accident vehicles and a list of company names for its view. Both
 * calls subscribe to HttpData observables composed through Transformer.switchSchedulers, with a
 * CommonObserver built on the Context cast from the view. Code 0 passes the whole model to a view
 * method for that call, 401 starts an activity by intent action, and any other code shows the
 * server's msg.
 */
package com.evsavel.accidentVehicleLs.presenter;

import android.content.Context;
import android.content.Intent;

import com.evsavel.accidentVehicleLs.contact.NewAccidentVehicleLsContact;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetComPanyNameListModel;
import http.http.datamodel.work.AccidentVehicleLsViewModel;
import http.http.observer.CommonObserver;

public class NewAccidentVehicleLsPresenter implements NewAccidentVehicleLsContact.Presenter {

    private NewAccidentVehicleLsContact.View view;
    private HttpData httpData;
    private Context context;

    /**
     * The view must be a Context subclass, because the cast below throws ClassCastException
     * otherwise; the view's presenter is set before the cast.
     */
    public NewAccidentVehicleLsPresenter(NewAccidentVehicleLsContact.View view) {
        this.view = view;
        view.setPresenter(this);

        context = (Context)view;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getAccidentVehicleList(int pageIndex, String keywords,int pageSize, String startDate, String endDate, String s) {

        // All six arguments go to HttpData unchanged and in the same order. Nothing is validated
        // or defaulted here, so null dates or keywords and a zero pageSize are sent as given.
        httpData.getAccidentVehicleList(pageIndex,keywords,pageSize,startDate,endDate,s)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<AccidentVehicleLsViewModel>(context, true) {
                    @Override
                    protected void onError(String message) {
                        view.showFailure(message);
                    }

                    @Override
                    protected void onSuccess(AccidentVehicleLsViewModel data) {
                        int code = data.getCode();
                        if (code == 0) {
                            // The full model, not just its result list, goes to showSucess.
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
    public void getComPanyNameList() {

        // Takes no filter; the response is handled apart from the vehicle list and goes to its own
        // view method.
        httpData.getComPanyNameList().compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetComPanyNameListModel>(context, true) {
                    @Override
                    protected void onError(String message) {
                        view.showFailure(message);
                    }

                    @Override
                    protected void onSuccess(GetComPanyNameListModel data) {
                        int code = data.getCode();
                        if (code == 0) {
                            // Code 0 passes the whole company-name model to the view; other codes
                            // follow the same 401 and msg handling as the vehicle list.
                            view.showSucessGetComPanyNameList(data);
                        } else if(code == 401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showFailure(data.getMsg());
                        }
                    }
                });
    }
}
