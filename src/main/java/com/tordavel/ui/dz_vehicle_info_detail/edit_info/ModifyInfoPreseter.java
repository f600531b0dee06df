/*
 * Sends an edited vehicle record to the server through HttpData and reports the outcome to the
 * edit view. The constructor links presenter and view both ways and keeps the view as a Context
 * for starting activities. updateCarMessage applies Transformer.switchSchedulers before
 * subscribing, then branches on the response code.
 */
package com.tordavel.ui.dz_vehicle_info_detail.edit_info;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class  ModifyInfoPreseter implements ModifyInfoContract.Preseter {
    private ModifyInfoContract.View view;
    private Context context;
    private HttpData httpData;
    public ModifyInfoPreseter(ModifyInfoContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // The view must also be a Context, as ModifyInfoActivity is; any other View implementation
        // fails this cast.
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void updateCarMessage(String brand, String carId, String mobile, String carUserName, String gpmId,String vin) {
        httpData.updateCarMessage(brand,carId ,mobile,carUserName,gpmId,vin)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        // Code 0 means saved; 401 starts the relogin action without touching the
                        // view; any other code shows the server's message. Failures that never
                        // produce a result reach onError instead.
                        if (code == 0) {
                            view.editCarInfoSucess();
                        } else if (code == 401) {
                            //重新登录
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());


                        }
                    }
                });
    }


}
