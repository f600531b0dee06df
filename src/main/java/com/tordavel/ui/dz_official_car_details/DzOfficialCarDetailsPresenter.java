/*
 * Carries out the official car details requests for a view that must itself be the Activity. Each
 * method builds its parameters and sends the call through HttpData. It switches schedulers with
 * Transformer and handles the reply in a CommonObserver. Every reply is sorted by its code the
 * same way: 0 calls the matching view success method, 401 starts the relogin activity by its
 * intent action, and any other code or transport error goes to showError. finishTestDrive is the
 * only method that checks its input before sending.
 */
package com.tordavel.ui.dz_official_car_details;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GettestBusDetailModel;
import http.http.datamodel.dz.GetPassListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DzOfficialCarDetailsPresenter implements DzOfficialCarDetailsContract.Preseter {

    private DzOfficialCarDetailsContract.View view;
    private Context context;
    private HttpData httpData;
    private ArrayList<WorkshopRecordWindowBean> mListData;
    private ArrayList<WorkshopRecordWindowBean> worksShopRecordListData;
    private ArrayList<String> mTabListbV_No;
    private ArrayList<String> mTabListbV_Value;

    /**
     * The view is cast to Context here and to RxAppCompatActivity in gettestBusDetail. A view that
     * is not such an activity therefore throws ClassCastException. Calling setPresenter first
     * gives the view its presenter as soon as the presenter is constructed.
     */
    public DzOfficialCarDetailsPresenter(DzOfficialCarDetailsContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void gettestBusDetail(String tdcId) {
        // Only this request is composed with bindToLifecycle, so RxLifecycle cuts its stream off
        // when the activity's lifecycle moves past the matching end event.
        httpData.gettestBusDetail(tdcId)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GettestBusDetailModel>(context, true) {
                    @Override
                    protected void onError(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(GettestBusDetailModel result) {
                        // A null reply becomes a fixed empty-data error message instead of being
                        // read.
                        if (result != null) {
                            int code = result.getCode();
                            if (code == 0) {
                                view.gettestBusDetailSuccess(result);
                            } else if (code == 401) {
                                // Code 401 never reaches the view. It fires an implicit intent for
                                // the relogin action, so the screen gets no error callback.
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                view.showError(result.getMsg());
                            }
                        } else {
                            view.showError("返回数据为空");
                        }
                    }
                });
    }

    @Override
    public void getCarPassList(String carId) {
        // The id is sent under the key carId in a map built fresh for each call.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("carId", carId);
        httpData.getCarPassList(hashMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetPassListModel>(context, true) {
                    @Override
                    protected void onError(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(GetPassListModel result) {
                        int code = result.getCode();
                        if (code == 0) {
                            // The nested car pass list is handed to the view as returned, without
                            // copying or filtering.
                            List<GetPassListModel.ResultBean.CarPassListBean> carPassList = result.getResult().getCarPassList();
                            view.getPassListSucess(carPassList);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void writeOffByAuthId(String tdcId, String authId) {
        // Both ids go into one request map under the keys tdcId and authId.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("tdcId", tdcId);
        hashMap.put("authId", authId);
        httpData.writeOffByAuthId(hashMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        if (code == 0) {
                            view.writeOffAuthSucess();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void testDriveReg(HashMap<String, Object> map) {
        // Unlike the other requests, this observer is built with no arguments, so it does not get
        // the context and true flag the other calls pass.
        httpData.TestDriveReg(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        if (code == 0) {
                            view.registSucess();

                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void finishTestDrive(String tdcId, String authId, String mileage, int drivertype) {
        // TextUtils.isEmpty is true for both null and "", so either value stops here with a
        // required-mileage error and no request is sent. The ids are not checked.
        if(TextUtils.isEmpty(mileage)){
            view.showError("里程数必填");
            return;
        }
        // drivertype is passed straight through as an int, and its values are not checked here.
        httpData.finishTestDrives(tdcId,authId,mileage,drivertype)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        if (code == 0) {
                            view.finishUseCarSucess();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(result.getMsg());
                        }
                    }
                });
    }

    /**
     * No work happens on start. Every request is triggered by the view calling the methods above.
     */
    @Override
    public void start() {
    }
}
