/*
 * Loads the selectable vehicle list for the view and routes each response back to it. The
 * constructor registers itself on the view through setPresenter, and the view object also serves
 * as the Context for the request observer and for navigation. A reply is dropped when the hosting
 * Activity is finishing. Otherwise a code of 0 goes to showSucess, 401 starts the relogin action,
 * and any other code or a transport error goes to showFailure.
 */
package com.pribetia.gecko.geckocar.ui.service.vehicleselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.VehicleSelectModel;
import http.http.observer.CommonObserver;

public class VehicleSelecPreseter implements VehicleSelectContract.Preseter {


    private VehicleSelectContract.View view;

    private HttpData httpData;
    private Context context;

    public VehicleSelecPreseter(VehicleSelectContract.View mView) {

        this.view = mView;
        mView.setPresenter(this);
        // The view must also be a Context, or this cast throws ClassCastException.
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    /**
     * Returns false whenever the context is not an Activity, so callbacks are then always
     * delivered.
     */
    private boolean isViewGone() {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }


    @Override
    public void getWorkRecordCarList(String searchText, String pageIndex) {
        httpData.getWorkRecordCarList(searchText, pageIndex)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<VehicleSelectModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        if (isViewGone()) {
                            return;
                        }
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(VehicleSelectModel vehicleSelectModel) {
                        if (isViewGone()) {
                            return;
                        }
                        int code = vehicleSelectModel.getCode();
                        if (code == 0) {
                            view.showSucess(vehicleSelectModel);

                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(vehicleSelectModel.getMsg());
                        }

                    }
                });
    }

}
