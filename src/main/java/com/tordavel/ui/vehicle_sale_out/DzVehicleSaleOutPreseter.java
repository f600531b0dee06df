/*
 * Submits a vehicle sale-out record through HttpData and turns the response into view calls. Code
 * 0 shows success, 401 starts the activity registered for the RELOGIN action, and any other code
 * or a request error shows the message. The constructor registers itself on the view, so creating
 * this object is what wires the pair together.
 */
package com.tordavel.ui.vehicle_sale_out;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class DzVehicleSaleOutPreseter implements DzVehicleSaleOutContract.Preseter {

    private DzVehicleSaleOutContract.View view;
    private Context context;
    private HttpData mHttpData;

    public DzVehicleSaleOutPreseter(DzVehicleSaleOutContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        // The view must also be a Context, because it is cast here and later used to start the
        // relogin activity.
        this.context = (Context) view;
        this.mHttpData = new HttpData();
    }

    @Override
    public void start() {

    }

    /**
     * 卖车出场
     */
    @Override
    public void carSaleOut(String gpmId, String userName, String mobile, List<ResFileInfo> fileInfoList) {
        mHttpData.carSaleOut(gpmId, userName, mobile, fileInfoList)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {

                    @Override
                    protected void onError(String s) {
                        view.showIndicator(s);
                    }

                    @Override
                    protected void onSuccess(HttpResult response) {
                        int iOk = response.getCode();
                        if (iOk == 0) {
                            view.showSucess();
                        } else if (iOk == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(response.getMsg());
                        }

                    }
                });

    }
}
