/*
 * Drives the add-vehicle screen: addNewVehicle checks that a plate number is present and then
 * posts every form string through HttpData, while getInsCompany loads the insurance company list.
 * Both requests are composed with Transformer.switchSchedulers and bound to the activity lifecycle
 * through RxLifecycle. The view must therefore be both a Context and an RxAppCompatActivity. On
 * code 0 the view gets showSucess or showInsResult, on 401 the relogin intent action starts, and
 * any other code or error goes to view.showIndicator.
 */
package com.pribetia.gecko.geckocar.ui.service.addvehicle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.AddVehicleModel;
import http.http.datamodel.InsuranceCompanyModel;
import http.http.observer.CommonObserver;

public class AddVehiclePreseter implements AddVehicleContract.Preseter {

    private Context context;
    private HttpData httpData;
    private AddVehicleContract.View view;

    /**
     * The view is cast to Context here and to RxAppCompatActivity on each request; a view of any
     * other type throws ClassCastException.
     */
    public AddVehiclePreseter(AddVehicleContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    /**
     * Only licnplateNo is required. The other 27 strings are passed through as given, even when
     * they are empty or null.
     */
    @Override
    public void addNewVehicle(String agencyId, String woLogUrl, String addType, String carId, String carBrand,
                              String carSerie, String carModel, String firstDate, String platDate,
                              String licnplateNo, String knd, String regPart, String regUnit, String vhcCd,
                              String vinNo, String cusId, String cusName, String mobile, String coCustomerIds,
                              String password, String coCustomerNames, String linkPerson, String email, String idCard,
                              String address, String contractId, String insrBase, String saleId) {
        // A null or "" plate number stops the submit with a message through showIndicator, and no
        // request is made.
        if (TextUtils.isEmpty(licnplateNo)) {
            view.showIndicator("车牌号为必填项");
            return;
        }
        httpData.addVehicle(agencyId, woLogUrl, addType, carId, carBrand,
                carSerie, carModel, firstDate, platDate,
                licnplateNo, knd, regPart, regUnit, vhcCd,
                vinNo, cusId, cusName, mobile, coCustomerIds,
                password, coCustomerNames, linkPerson, email, idCard,
                address, contractId, insrBase, saleId)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<AddVehicleModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(AddVehicleModel t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            // Success sends no data to the view; the AddVehicleModel is read only
                            // for its code.
                            view.showSucess();
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(t.getMsg());
                        }
                    }
                });

    }

    /**
     * Same pipeline and lifecycle binding as addNewVehicle; on code 0 the whole company model goes
     * to view.showInsResult.
     */
    @Override
    public void getInsCompany() {
        httpData.getInsCompany()
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<InsuranceCompanyModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(InsuranceCompanyModel t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            view.showInsResult(t);
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(t.getMsg());
                        }
                    }
                });

    }
}
