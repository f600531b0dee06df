/*
 * Loads a vehicle's photos for a view that must itself be an RxAppCompatActivity. The constructor
 * casts the view to Context and registers this presenter with it, and the request casts it again
 * to bind to its lifecycle. getCarPhotoByCarId then routes the reply to the view by its code.
 */
package com.tordavel.ui.dz_vehicle_info_detail_img_list;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GetCarPhotoByCarIdModel;
import http.http.observer.CommonObserver;

public class DzVehicleInfoDetailsImgListPresenter implements DzVehicleInfoDetailsImgListContract.Preseter {
    private DzVehicleInfoDetailsImgListContract.View view;
    private Context context;
    private HttpData httpData;

    public DzVehicleInfoDetailsImgListPresenter(DzVehicleInfoDetailsImgListContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context)view;
        httpData = new HttpData();
        this.start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getCarPhotoByCarId(String vin, String Taskid) {
        httpData.getCarPhotoByCarId(vin,Taskid)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).<GetCarPhotoByCarIdModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetCarPhotoByCarIdModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }
                    @Override
                    protected void onSuccess(GetCarPhotoByCarIdModel getCarPhotoByCarIdModel) {
                        int code = getCarPhotoByCarIdModel.getCode();
                        // Code 0 hands the model to the view, and 401 starts the activity
                        // registered for the RELOGIN action. Any other code shows the server's
                        // message.
                        if (code == 0) {
                            view.getCarPhotoByCarIdSuccess(getCarPhotoByCarIdModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                           view.showIndicator(getCarPhotoByCarIdModel.getMsg());
                        }

                    }
                });
    }
}
