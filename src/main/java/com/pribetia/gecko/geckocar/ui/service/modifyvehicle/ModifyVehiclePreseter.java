/*
 * Turns the view's three requests (car detail, insurance companies, vehicle save) into HttpData
 * calls. Each call is passed through Transformer.switchSchedulers and tied to the activity with
 * bindToLifecycle before a CommonObserver subscribes. The three observers branch the same way on
 * the reply's code and send results or messages back to the same view. The constructor wires
 * everything and calls start, so from then on the view and the presenter reference each other.
 */
package com.pribetia.gecko.geckocar.ui.service.modifyvehicle;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.AddVehicleModel;
import http.http.datamodel.CarDetailModel;
import http.http.datamodel.InsuranceCompanyModel;
import http.http.observer.CommonObserver;

/**
 * Presenter for changing a vehicle. The view must be an RxAppCompatActivity: it is the Context
 * and each request is bound to its lifecycle. Code 0 is success, 401 starts the relogin action,
 * any other code shows the server's message.
 */
public class ModifyVehiclePreseter implements ModifyVehicleContract.Preseter {

    /**
     * The same object as view, cast once in the constructor; it is used for the observers and for
     * launching the relogin screen.
     */
    private final Context context;
    private final HttpData httpData;
    private final ModifyVehicleContract.View view;

    public ModifyVehiclePreseter(ModifyVehicleContract.View view) {
        this.view = view;
        // The view receives this presenter before context and httpData are assigned, so the
        // request methods can only work once the constructor has returned.
        view.setPresenter(this);
        // Throws ClassCastException when the view is not a Context; every request method also
        // casts it to RxAppCompatActivity.
        context = (Context) view;
        httpData = new HttpData();
        // Runs the empty start hook, so nothing loads on construction and the view triggers each
        // request itself.
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getCarDetail(String carIdentifyNo) {
        httpData.getVehicleDetail(carIdentifyNo)
                .compose(Transformer.<CarDetailModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<CarDetailModel>bindToLifecycle())
                .subscribe(new CommonObserver<CarDetailModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Failures reported by CommonObserver arrive here as a message and are
                        // shown as is.
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CarDetailModel t) {
                        if (t.getCode() == 0) {
                            view.showDetailResult(t);
                        } else if (t.getCode() == 401) {
                            // Whatever activity declares this implicit action handles it; context
                            // is an activity, so no new-task flag is needed.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getInsCompany() {
        httpData.getInsCompany()
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<InsuranceCompanyModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(InsuranceCompanyModel t) {
                        if (t.getCode() == 0) {
                            view.showInsResult(t);
                        } else if (t.getCode() == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(t.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the edit request: all 29 String arguments go to editVehicle in the same order. Every
     * parameter is a String, so a swapped pair still compiles and puts a value in the wrong field;
     * both lists must stay aligned.
     */
    @Override
    public void addNewVehicle(String carIdentifyNo, String cusNo, String carBrandId, String carBrandName, String carClassId,
                              String carClassName, String carTypeId, String carTypeName, String carSubtypeId,
                              String carSubtypeName, String carId, String vin, String engineNo,
                              String outFactoryDate, String annualInsectionTime, String insCompanyNo,
                              String insCompanyName, String bizCompanyNo, String bizCompanyName,
                              String jqxCompanyNo, String jqxCompanyName, String bizInsNo, String bizInsEdate,
                              String jqxInsNo, String jqxInsEdate, String vinPath,
                              String drivingPath, String commercialInsurancePath, String stronginsurancePath) {
        httpData.editVehicle(carIdentifyNo, cusNo, carBrandId, carBrandName, carClassId,
                carClassName, carTypeId, carTypeName, carSubtypeId,
                carSubtypeName, carId, vin, engineNo,
                outFactoryDate, annualInsectionTime, insCompanyNo,
                insCompanyName, bizCompanyNo, bizCompanyName,
                jqxCompanyNo, jqxCompanyName, bizInsNo, bizInsEdate,
                jqxInsNo, jqxInsEdate, vinPath,
                drivingPath, commercialInsurancePath, stronginsurancePath)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<AddVehicleModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(AddVehicleModel t) {
                        if (t.getCode() == 0) {
                            // A successful save hands no data to the view; only the code is
                            // checked.
                            view.showSucess();
                        } else if (t.getCode() == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(t.getMsg());
                        }
                    }
                });
    }
}
