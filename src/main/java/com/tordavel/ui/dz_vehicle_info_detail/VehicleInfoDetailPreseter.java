/*
 * Fetches a vehicle's details for a view that is also its hosting activity, with the car id, VIN,
 * GPM_ID and in-or-history marker passed as arguments. The request goes through HttpData with
 * schedulers switched and the activity lifecycle bound. Code 0 passes the result bean to the view,
 * 401 opens re-login, and other codes show the server message.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.VehicleInfoDetailModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * 车辆信息详情   Preseter
 */
public class VehicleInfoDetailPreseter implements VehicleInfoDetailContract.Preseter {
    private VehicleInfoDetailContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The view must be both a Context and an RxAppCompatActivity, since it is cast to each.
     */
    public VehicleInfoDetailPreseter(VehicleInfoDetailContract.View view) {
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
     * 车辆详情
     */

    @Override
    public void getCarDetailById(@NotNull String carId, @NotNull String vin, @NotNull String gpmId, @NotNull String inOrHis) {
        HashMap<String, String> map = new HashMap<>();

        map.put("CAR_ID", carId);
        map.put("VIN", vin);
        map.put("GPM_ID", gpmId);
        map.put("InOrHis", inOrHis);

        httpData.getCarDetailById(map)
                .compose(Transformer.<VehicleInfoDetailModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<VehicleInfoDetailModel>bindToLifecycle())
                .subscribe(new CommonObserver<VehicleInfoDetailModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(VehicleInfoDetailModel vehicleInfoDetailModel) {
                        int code=vehicleInfoDetailModel.getCode();
                        // A success hands over only the result part of the model, not its code or
                        // message.
                        if (code== 0){
                            VehicleInfoDetailModel.ResultBean resultBean=vehicleInfoDetailModel.getResult();
                            view.showDetailSucess(resultBean);
                        }else if (code== 401){
                            // Re-login is started from the activity context by an implicit intent
                            // action.
                            VehicleInfoDetailPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showIndicator(vehicleInfoDetailModel.getMsg());
                        }

                    }
                });

    }

}
