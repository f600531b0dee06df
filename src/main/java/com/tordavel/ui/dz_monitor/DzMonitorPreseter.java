/*
 * Drives the monitoring screen: each request method builds a string parameter map, sends it
 * through HttpData (or, for dictionary lookups, through HttpManager) and turns the reply into
 * calls on the View. The Rx-based requests share one shape: switchSchedulers is composed first,
 * then bindToLifecycle on the view cast to RxAppCompatActivity, then a CommonObserver whose
 * onSuccess branches on the reply code. Code 0 reports success, 401 starts the relogin activity,
 * and any other code shows the reply message, sometimes after a failure callback. Errors reported
 * by the observer go to showIndicator. The view, context and HttpData are set once in the
 * constructor and used by the requests that follow.
 */
package com.tordavel.ui.dz_monitor;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.bean.GetDicData;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GetAllChannelDeviceModel;
import http.http.datamodel.dz.DzGetChannelOfDoorModel;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state; each method builds its own parameter map and observer, so several
 * requests can be in flight at once.
 */
public class DzMonitorPreseter implements DzMonitorContract.Preseter {
    /**
     * Receives every result and message; it is also cast to Context here and to
     * RxAppCompatActivity in each Rx request.
     */
    private DzMonitorContract.View view;
    /**
     * Same object as view, kept as a Context for starting the relogin intent, building observers
     * and showing toasts.
     */
    private Context context;
    /**
     * Created once in the constructor and used by every Rx-based request; getBaseValueByType goes
     * through HttpManager instead.
     */
    private HttpData httpData;

    public DzMonitorPreseter(DzMonitorContract.View view)
    {
        this.view=view;
        // Hands this presenter to the view, which holds it for its own later calls into the
        // methods below.
        view.setPresenter(this);
        // Throws ClassCastException unless the view is also a Context, so a view that is not an
        // activity fails here, at construction time.
        context=(Context)view;

        httpData=new HttpData();
    }

    @Override
    public void start() {

    }
    @Override
    public void getChannelOfDoor() {
        httpData.getChannelOfDoor()
                .compose(Transformer.<DzGetChannelOfDoorModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<DzGetChannelOfDoorModel>bindToLifecycle())
                .subscribe(new CommonObserver<DzGetChannelOfDoorModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DzGetChannelOfDoorModel httpResult) {
                        int Code = httpResult.getCode();
                        // 0 is the success code in every Rx handler in this class.
                        if (0 == Code) {
                            DzGetChannelOfDoorModel.ResultBean data= httpResult.getResult();
                            view.showChannelOfDoorSucess(data);
                        } else if (401 == Code) {
                            // A 401 reply starts an implicit intent with the relogin action from
                            // the screen's context; this branch calls no view method.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void monoitorIgoreAll() {
        httpData.monoitorIgoreAll()
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            view.monoitorIgoreAllSucess();
                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getMonitoringList(String keyword, String Status, final int page) {
        HashMap<String,String> params=new HashMap<>();
        params.put("Keyword",keyword);
        params.put("PageIndex",""+page);
        params.put("PageSize","10");
        params.put("Status",Status);
        httpData.GetGwMonitoringList(params)
                .compose(Transformer.<GetMonitoringListModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<GetMonitoringListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetMonitoringListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetMonitoringListModel httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            // getResult() must be non-null when the code is 0, because getTime()
                            // is read from it before the view is called.
                            int count=httpResult.getResult().getTime();
                            view.onReturnData(httpResult,count);
                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void updatePurposeParam(String tmId, String purpose) {
        HashMap<String,String> params=new HashMap<>();
        params.put("TmId",tmId);
        params.put("Purpose",purpose);
        httpData.MonitoringUpdatePurpose(params)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            view.onRetrunMonitorUpdatePurpose(purpose);
                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.onRetrunMonitorUpdatePurposeFailure(purpose);
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void MonitorClose(String tmId, String reason) {
        HashMap<String,String> params=new HashMap<>();
        params.put("TmId",tmId);
        httpData.MonitorClose(params)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            view.onRefreshPage();
                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void monitorIgnore(String tmId) {
        HashMap<String,String> params=new HashMap<>();
        params.put("TmId",tmId);
        httpData.MonitorIgnore(params)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            view.onRefreshPage();
                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void UpdateMonitoringVin(String TmId, final String Vin, String TmType) {
        if(Vin.length()!=6){
            view.showIndicator("请输入车架号后六位");
            return;
        }
        HashMap<String,String> params=new HashMap<>();
        params.put("TmId",TmId);
        params.put("Vin",Vin);
        params.put("TmType",TmType);
        httpData.UpdateMonitoringVin(params)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            view.UpdateMonitoringVinSucess(Vin);
                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // On a non-401 failure the fail callback runs first, then the reply
                            // message is shown.
                            view.UpdateMonitoringVinFail();
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void MonitoringUpdateCarId(String TmId, String carId) {
        HashMap<String,String> params=new HashMap<>();
        params.put("TmId",TmId);
        params.put("CarId",carId);
        httpData.MonitoringUpdateCarId(params)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            view.onRefreshPage();
                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void Apply(String TmId, final String reason) {
        HashMap<String,String> params=new HashMap<>();
        params.put("TmId",TmId);
        params.put("APPLY_REASON",reason);
        httpData.Apply(params)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            view.onApplySucess(httpResult.getMsg());
                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.onApplyFail(httpResult.getMsg());
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void obtainElectronicPassSingle(String car_id, String handle_id, String tm_id) {
        HashMap<String,String> params=new HashMap<>();
        params.put("car_id",car_id);
        params.put("handle_id",handle_id);
        params.put("tm_id",tm_id);
        httpData.obtainElectronicPassSingle(params)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            view.onAskElecReleaseListSucess();
                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.onAskElecReleaseListFailure();
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getBaseValueByType(String typeCode,String pCode) {
        String params= ParamObject.dictionary(typeCode,pCode);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, params, new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                // Loading is closed first in both callbacks, so it is dismissed whether or not the
                // reply can be used.
                view.cloaseLoading();
                // Shows the request's toString text, not the exception's message.
                view.showIndicator(request.toString());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                view.cloaseLoading();
                Gson gson = new Gson();
                // A null body skips parsing and ends in the toast below.
                if(result!=null){
                    try {
                        JSONObject reader = new JSONObject(result);
                        // A missing IsSuccess key throws JSONException, which the catch below only
                        // prints, so neither returnBaseData nor a toast runs.
                        if ("true".equals(reader.getString("IsSuccess"))) {
                            // The parsed JSONObject is turned back into text and parsed again by
                            // Gson into GetDicData.
                            GetDicData getDicData = gson.fromJson(String.valueOf(reader),GetDicData.class);

                            List<GetDicData.ResultBean> dicData = getDicData.getResult();
                            view.returnBaseData(dicData);

                        } else if ("false".equals(reader.getString("IsSuccess"))) {
                            // A missing msg key throws JSONException here as well and is caught
                            // below.
                            ToastUtil.showShort(context, reader.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if(result==null){
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }
        });


    }

    @Override
    public void getAllChannelDevice() {
        httpData.getAllChannelDevice()
                .compose(Transformer.<GetAllChannelDeviceModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<GetAllChannelDeviceModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetAllChannelDeviceModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetAllChannelDeviceModel httpResult) {
                        int Code = httpResult.getCode();
                        if (0 == Code) {
                            List<GetAllChannelDeviceModel.ResultBean> results=httpResult.getResult();
                            view.getAllChannelDeviceSuccess(results);

                        } else if (401 == Code) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.onAskElecReleaseListFailure();
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }
}
