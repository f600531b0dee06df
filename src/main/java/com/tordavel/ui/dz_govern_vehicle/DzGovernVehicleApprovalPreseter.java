/*
 * Submits a vehicle-use approval form and turns the server reply into a view callback. The view is
 * cast to both Context and RxAppCompatActivity, so it must be such an activity.
 */
package com.tordavel.ui.dz_govern_vehicle;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class DzGovernVehicleApprovalPreseter implements DzGovernVehicleApprovalContract.Preseter {
    private DzGovernVehicleApprovalContract.View view;
    private Context context;
    private HttpData httpData;

    public DzGovernVehicleApprovalPreseter(DzGovernVehicleApprovalContract.View view) {
        this.view = view;
        // Registers this presenter with the view at once, so the view holds it before it can call
        // commit.
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void commit(String vehicleType, String startDate, String endData, String drivingCarNo,
                       String driverName, String useType, String useCarName, int driverCount, String remark, List<ResFileInfo> fileList) {
        // Sends all fields in one request. The lifecycle binding stops results from reaching the
        // view once the activity is torn down.
        httpData.publicErrandApply(vehicleType, startDate, endData, drivingCarNo, driverName, useType,
                useCarName, driverCount, remark, fileList)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String err) {
                        view.showError(err);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            // Code 0 expects the result payload to be a String, which is passed to
                            // showSuccess as the gpm_id along with the server message.
                            String gpmId = (String) httpResult.getResult();
                            view.showSuccess(gpmId, httpResult.getMsg());
                        } else if (code == 401) {
                            // On 401, starts the activity that handles this relogin action instead
                            // of showing an error. Any other non-zero code shows the server
                            // message.
                            Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(intent);
                        } else {
                            view.showError(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
