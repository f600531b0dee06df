/*
 * Presenter for the car return application screen. It submits the two kinds of return request,
 * loads dictionary values and reads business settings, and passes every outcome back to the view.
 * The constructor registers this presenter with the view and keeps the view both as a Context and,
 * inside each Rx call, as an RxAppCompatActivity, so the view must be such an activity. The Rx
 * requests switch schedulers and are bound to the activity lifecycle. They map result code 0 to
 * success, 401 to a re-login activity and any other code to showError. The dictionary request
 * instead goes through HttpManager callbacks and parses its JSON reply by hand.
 */
package com.tordavel.ui.dz_rent_car_apply;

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
import http.http.datamodel.GetBuSettingModel;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DzRentalCarExitApplyPreseter implements DzRentalCarExitApplyContract.Preseter {

    private DzRentalCarExitApplyContract.View view;
    private Context context;
    /**
     * Builds the Rx request observables used by commit, commitInjectionTransfer and getBuSetting;
     * getBaseValueByType does not use it.
     */
    private HttpData httpData; //网络具体封装

    public DzRentalCarExitApplyPreseter(DzRentalCarExitApplyContract.View view) {
        this.view = view;
        // The view receives this presenter before context and httpData are assigned, so those
        // fields are still null during setPresenter.
        view.setPresenter(this);
        // This cast throws ClassCastException unless the view is a Context; each Rx call below
        // also casts the view to RxAppCompatActivity.
        this.context = (Context) view;
        httpData = new HttpData();

    }

    /**
     * Empty: no request starts here, and each one runs only when its own method is called.
     */
    @Override
    public void start() {

    }

    /**
     * 提交二手车退车申请
     *
     * @param userId
     * @param shopId
     * @param divicesIDs
     * @param taskTypeIDs
     * @param carID
     * @param specMaint
     * @param repairremark
     * @param CusTemperContent
     * @param carOilQuantity
     * @param deptID
     * @param paramFile
     */
    @Override
    public void commit(String userId, String shopId, String divicesIDs, String taskTypeIDs, String carID, String specMaint, String repairremark, String CusTemperContent, int carOilQuantity, String deptID, List<ResFileInfo> paramFile) {

        // Sends the form with the oil quantity as an int; bindToLifecycle unsubscribes at the
        // matching lifecycle end event, so no callback arrives after that.
        httpData.secondHandCar(userId, shopId, divicesIDs, taskTypeIDs, carID, specMaint, repairremark, CusTemperContent, carOilQuantity, deptID, paramFile)
                .compose(Transformer.switchSchedulers())//线程调度
                .compose(((RxAppCompatActivity) view).bindToLifecycle())//防止RxJava内存泄漏
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String message) {
                        // Failures reported by CommonObserver reach the view through the same
                        // showError as server-side rejections below.
                        DzRentalCarExitApplyPreseter.this.view.showError(message);

                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        // Code 0 is success, and its result payload is cast straight to String
                        // before it is handed to showSuccess with the server message.
                        if (code == 0) {
                            //退车申请成功
                            DzRentalCarExitApplyPreseter.this.view.showSuccess((String) httpResult.getResult(), httpResult.getMsg());
                        } else if (code == 401) {
                            // Code 401 starts whichever activity handles the re-login action, and
                            // the view gets no callback in that case.
                            DzRentalCarExitApplyPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            //退车申请失败
                            DzRentalCarExitApplyPreseter.this.view.showError(httpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 提交挡板退车申请
     *
     * @param userId
     * @param shopId
     * @param divicesIDs
     * @param taskTypeIDs
     * @param carID
     * @param specMaint
     * @param repairremark
     * @param CusTemperContent
     * @param extractStateIndex
     * @param deptID
     * @param paramFile
     * @param extractStateRealIndex
     */
    @Override
    public void commitInjectionTransfer(int serviceID, String userId, String shopId, String divicesIDs, String taskTypeIDs, String carID, String specMaint, String repairremark, String CusTemperContent, int extractStateIndex, String deptID, List<ResFileInfo> paramFile, int extractStateRealIndex) {
        //提交退车申请
        httpData.InjectionTransfer(serviceID, userId, shopId, divicesIDs, taskTypeIDs, carID, specMaint, repairremark, CusTemperContent, extractStateIndex, deptID, paramFile, extractStateRealIndex)
                .compose(Transformer.switchSchedulers())//线程调度
                .compose(((RxAppCompatActivity) view).bindToLifecycle())//防止RxJava内存泄漏
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    // Result handling is the same as in commit: 0 goes to showSuccess, 401 to
                    // re-login, and other codes and failures go to showError. The request also
                    // carries serviceID and two extract state indexes instead of an oil quantity.
                    @Override
                    protected void onError(String message) {
                        DzRentalCarExitApplyPreseter.this.view.showError(message);

                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            //挡板退车申请成功
                            DzRentalCarExitApplyPreseter.this.view.showSuccess((String) httpResult.getResult(), httpResult.getMsg());
                        } else if (code == 401) {
                            DzRentalCarExitApplyPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            //挡板退车申请失败
                            DzRentalCarExitApplyPreseter.this.view.showError(httpResult.getMsg());
                        }
                    }
                });

    }

    @Override
    public void getBaseValueByType(String typecode, String dicsID) {
        // The loading indicator opens here and is closed first in both callbacks, so every path
        // hides it before any message appears.
        view.showLoading();
        final String url = HttpAddress.DICTIONARY;
        String params = ParamObject.dictionary(typecode, dicsID);
        HttpManager instance = HttpManager.getInstance();
        instance.postAsync(url, params, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                DzRentalCarExitApplyPreseter.this.view.cloaseLoading();
                // On failure the view shows the string form of the request, not the IOException
                // message.
                DzRentalCarExitApplyPreseter.this.view.showError(request.toString());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                DzRentalCarExitApplyPreseter.this.view.cloaseLoading();
                Gson gson = new Gson();
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // getString throws JSONException when IsSuccess is missing; the catch
                        // below only logs it, so the user sees nothing.
                        String isSuccess = jsonObject.getString("IsSuccess");
                        // The flag is compared as text, so a JSON boolean true and the string
                        // "true" both match; any value other than true or false is silently
                        // ignored.
                        if ("true".equals(isSuccess)) {
                            // String.valueOf serialises the parsed object back to JSON so that
                            // Gson can map the whole reply to GetDicData and take its result list.
                            List<GetDicData.ResultBean> result1 = gson.fromJson(String.valueOf(jsonObject), GetDicData.class).getResult();
                            DzRentalCarExitApplyPreseter.this.view.returnBaseData(result1);
                        } else if ("false".equals(isSuccess)) {
                            ToastUtil.showShort(DzRentalCarExitApplyPreseter.this.context, jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    // A null body produces only a toast, and the view gets no callback.
                    ToastUtil.showShort(DzRentalCarExitApplyPreseter.this.context, "网络开小车。。。");
                }
            }
        });


    }

    @Override
    public void getBuSetting() {
        // Uses the no-argument CommonObserver, unlike the two submit calls; on code 0 the whole
        // model is passed to getBuSettingSuccess.
        httpData.getBuSetting()//网络请求
                .compose(Transformer.switchSchedulers())//线程调度
                .compose(((RxAppCompatActivity) view).bindToLifecycle())//防止RxJava内存泄漏
                .subscribe(new CommonObserver<GetBuSettingModel>() {
                    @Override
                    protected void onError(String message) {
                        DzRentalCarExitApplyPreseter.this.view.showError(message);
                    }

                    @Override
                    protected void onSuccess(GetBuSettingModel getBuSettingModel) {
                        int code = getBuSettingModel.getCode();
                        if (code == 0) {
                            DzRentalCarExitApplyPreseter.this.view.getBuSettingSuccess(getBuSettingModel);
                        } else if (code == 401) {
                            DzRentalCarExitApplyPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            DzRentalCarExitApplyPreseter.this.view.showError(getBuSettingModel.getMsg());
                        }
                    }
                });

    }
}
