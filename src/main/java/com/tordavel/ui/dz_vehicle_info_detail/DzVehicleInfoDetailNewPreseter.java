/*
 * Loads a vehicle's details and runs two actions, updating the receiving handler and checking
 * whether the vehicle may exit, for a view that is also the hosting activity. Each method builds a
 * string map of ids read from the view and sends it through HttpData. The request then switches
 * schedulers, is tied to the activity's lifecycle, and hands the parsed result back to the view.
 * Every response is sorted the same way: code 0 means success, 401 opens the re-login screen, and
 * any other code shows the server message.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.VehicleInfoDetailModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

/**
 * 车辆信息详情   Preseter
 */
public class DzVehicleInfoDetailNewPreseter implements DzVehicleInfoDetailNewContract.Preseter {
    private DzVehicleInfoDetailNewContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The view must be both a Context and an RxAppCompatActivity, since it is cast to each; the
     * presenter registers itself on the view before anything else.
     */
    public DzVehicleInfoDetailNewPreseter(DzVehicleInfoDetailNewContract.View view) {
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
    public void getCarDetailById() {
        HashMap<String, String> map = new HashMap<>();

        // All four values are read from the view when the method is called, so the view must
        // already hold the car's ids by then.
        map.put("CAR_ID", view.getCarId());
        map.put("VIN", view.getVin());
        map.put("GPM_ID", view.getGpmId());
        map.put("InOrHis", view.getInOrHis());

        httpData.getCarDetailById(map)
                .compose(Transformer.<VehicleInfoDetailModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<VehicleInfoDetailModel>bindToLifecycle())
                .subscribe(new CommonObserver<VehicleInfoDetailModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(VehicleInfoDetailModel vehicleInfoDetailModel) {
                        int code=vehicleInfoDetailModel.getCode();
                        if (code== 0){
                            VehicleInfoDetailModel.ResultBean resultBean=vehicleInfoDetailModel.getResult();
                            view.showDetailSucess(resultBean);
                        }else if (code== 401){
                            // The re-login screen is started by an implicit intent action,
                            // launched from the activity context itself.
                            DzVehicleInfoDetailNewPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showIndicator(vehicleInfoDetailModel.getMsg());
                        }

                    }
                });

    }

    /**
     * 修改收车经办人
     */

    @Override
    public void updateReceptMan() {
        HashMap<String, String> map = new HashMap<>();

        map.put("GPM_ID", view.getGpmId());
        // Sends only GPM_ID; on success the view is only notified and is given no result body.
        httpData.updateReceptMan(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.showReceiptSucess();
                        } else if (code == 401) {
                            DzVehicleInfoDetailNewPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 验证是否可以出场
     *
     */

    @Override
    public void canGoOut() {
        //进度条
        final KProgressHUD progressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在核验中")
                .setCancellable(true)
                .show();
        // The spinner opened above belongs to this request alone; unlike the other calls, the
        // observer is built without the context.
        HashMap<String, String> map = new HashMap<>();
        map.put("GPM_ID", view.getGpmId());
        httpData.canGoOut(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                        progressHUD.dismiss();
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // The spinner is dismissed on both paths, before any result is shown.
                        progressHUD.dismiss();
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.showCheckSucess();
                        } else if (code == 401) {
                            DzVehicleInfoDetailNewPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // A failed check both tells the view it failed and shows the server
                            // message.
                            view.showCheckFailure();
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }


}
