/*
 * Carries out the test drive contract over HTTP. Each request builds a parameter map, calls the
 * matching HttpData endpoint, switches schedulers through Transformer and handles the reply in a
 * CommonObserver. Most replies are sorted by code: 0 calls the view's success callback, 401 starts
 * the relogin action, and any other code shows the server message. Transport errors show the error
 * text. The view must also be a Context, which is used to build the observers and to start the
 * relogin activity.
 */
package com.tordavel.ui.dz_try_drive_car;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.dz.GetPassListModel;
import http.http.datamodel.testdrive.GettestDriveDetailsModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

public class DzTestDriveCarPreseter implements DzTestDriveCarContract.Preseter {

    private HttpData httpData;
    private DzTestDriveCarContract.View view;
    private Context context;

    /**
     * Registers itself on the view first and then casts the view to Context; a view that is not a
     * Context fails here with a ClassCastException.
     */
    public DzTestDriveCarPreseter(DzTestDriveCarContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context= (Context) view;
        httpData=new HttpData();
        start();
    }

    /**
     * Called once from the constructor and has an empty body.
     */
    @Override
    public void start() {

    }

    @Override
    public void getCarPassList(String carId) {
        // The car id is sent as carId. On code 0, whatever result.carPassList holds is passed on
        // unchanged.
        HashMap<String,String> data=new HashMap<>();
        data.put("carId",carId);
        httpData.getCarPassList(data)
                .compose(Transformer.<GetPassListModel>switchSchedulers())
                .subscribe(new CommonObserver<GetPassListModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetPassListModel httpResult) {
                        int code=httpResult.getCode();
                        if (code == 0){
                            List<GetPassListModel.ResultBean.CarPassListBean> list=httpResult.getResult().getCarPassList();
                            view.getPassListSucess(list);
                        }else if (code == 401){
                            // This is an implicit Intent, so an activity that handles this action
                            // has to be declared for startActivity to succeed.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getVehicleDetailInfo(String eccId) {
        HashMap<String,String> data=new HashMap<>();
        data.put("eccId",eccId);
        httpData.GettestDriveDetails(data)
                .compose(Transformer.<GettestDriveDetailsModel>switchSchedulers())
                .subscribe(new CommonObserver<GettestDriveDetailsModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GettestDriveDetailsModel httpResult) {
                        // The whole model goes to the view without a code check, so the view has
                        // to handle 401 and other error codes itself.
                        view.getDetailSucess(httpResult);
                    }
                });
    }

    @Override
    public void writeOffByAuthId(String tdcId, String authId) {
        HashMap<String,String> data=new HashMap<>();
        data.put("tdcId",tdcId);
        data.put("authId",authId);
        httpData.writeOffByAuthId(data)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code=httpResult.getCode();
                        if (code == 0){
                            view.writeOffAuthSucess();
                        }else if (code == 401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void testDriveReg(HashMap<String, Object> data) {
        httpData.TestDriveReg(data)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code=httpResult.getCode();
                        if (code == 0){
                            view.registSucess();
                        }else if (code == 401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finishTestDrive(String tdcId, String tdmId, String min, int code) {
        // Mileage is the only field checked locally. A null or empty value shows a prompt and
        // sends nothing.
        if (TextUtils.isEmpty(min)){
            view.showIndicator("里程数必填");
            return;
        }
        // These keys are upper case, unlike the camel-case keys of the other requests, and the
        // code parameter is sent as USE_TYPE.
        HashMap<String,Object> data=new HashMap<>();
        data.put("TDM_ID",tdmId);
        data.put("MILEAGE",min);
        data.put("TDC_ID",tdcId);
        data.put("USE_TYPE",code);
        httpData.finishTestDrives(data)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // This local code holds the reply code and shadows the USE_TYPE parameter
                        // inside onSuccess.
                        int code=httpResult.getCode();
                        if (code == 0){
                            view.finishUseCarSucess();
                        }else if (code == 401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }
}
