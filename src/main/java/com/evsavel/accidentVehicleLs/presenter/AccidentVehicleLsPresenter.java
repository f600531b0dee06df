/*
 * Requests one page of the accident-vehicle list and routes the response to the view that it
 * registers with in its constructor. Code 0 passes the whole model to showSucess, 401 starts the
 * relogin action, and any other code or an observer error shows a failure message.
 */
package com.evsavel.accidentVehicleLs.presenter;

import android.content.Context;
import android.content.Intent;

import com.evsavel.accidentVehicleLs.contact.AccidentVehicleLsContact;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.work.AccidentVehicleLsViewModel;
import http.http.observer.CommonObserver;

public class AccidentVehicleLsPresenter implements AccidentVehicleLsContact.Presenter {
    private AccidentVehicleLsContact.View view;
    private HttpData httpData;

    private Context context;
    public AccidentVehicleLsPresenter(AccidentVehicleLsContact.View view, Context context) {
        this.view = view;
        // setPresenter runs before context and httpData are assigned, so a request made from
        // inside setPresenter would find httpData null.
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    /**
     * 获取事故车列表
     */
    @Override
    public void getAccidentVehicleList(String status, String searchKey, int orderBy, String pageIndex, String pageSize) {
        // pageIndex and pageSize are forwarded unchanged as text. The list fragment sends a row
        // offset and "10".
        httpData.getAccidentVehicleList(status, searchKey, orderBy, pageIndex, pageSize)
                .compose(Transformer.<AccidentVehicleLsViewModel>switchSchedulers())
                .subscribe(new CommonObserver<AccidentVehicleLsViewModel>(context, true) {
                    @Override
                    protected void onError(String res) {
                        view.showFailure(res);
                    }

                    @Override
                    protected void onSuccess(AccidentVehicleLsViewModel accidentVehicleLsViewModel) {
                        int code = accidentVehicleLsViewModel.getCode();
                        switch (code) {
                            case 0:
                                view.showSucess(accidentVehicleLsViewModel);
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showFailure(accidentVehicleLsViewModel.getMsg());
                                break;
                        }
                    }
                });

    }


}
