/*
 * Implements the car exit application presenter, which runs two independent requests and routes
 * their outcomes back to the view. commit hands every form field and the attached files to
 * HttpData, runs the call on switched schedulers bound to the activity lifecycle, and branches on
 * the response code. getBaseValueByType posts a dictionary query through HttpManager, wraps it in
 * showLoading and cloaseLoading, and parses the JSON reply into dictionary entries. The
 * constructor registers itself on the view, so the view holds its presenter as soon as this object
 * exists.
 */
package com.tordavel.ui.unrepair_car_exit_apply;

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
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UnRepairCarExitApplyPresenter implements UnRepairCarExitApplyContract.Presenter {
    private UnRepairCarExitApplyContract.View view;
    private Context context;
    private HttpData mHttpData;

    public UnRepairCarExitApplyPresenter(UnRepairCarExitApplyContract.View view, Context context){
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        this.mHttpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void commit(int carId, String applicantName, String phoneNo, String carcode, String frameNo, String modelName, String mt, String mtt, String applyRemark, int applyType, String broughtTime, List<ResFileInfo> fileInfoList, int exitType) {
        mHttpData.InjectionTransfer( carId,  applicantName,  phoneNo,  carcode,  frameNo,  modelName,  mt,
                 mtt,  applyRemark,  applyType,  broughtTime,  fileInfoList,  exitType)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {

                    @Override
                    protected void onError(String s) {
                        view.showError(s);
                    }

                    @Override
                    protected void onSuccess(HttpResult response) {
                        // Code 0 passes the result, cast to String, and the message to
                        // showSuccess; 401 starts the activity registered for the RELOGIN action;
                        // any other code shows the server message as an error.
                        int iOk = response.getCode();
                        if (iOk == 0) {
                            view.showSuccess((String) response.getResult(), response.getMsg());
                        } else if (iOk == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(response.getMsg());
                        }

                    }
                });
    }

    /**
     * 获取字典的数据
     */
    @Override
    public void getBaseValueByType(final String dictionary, String dictUtils) {
        view.showLoading();
        String paramsDictionary = ParamObject.dictionary(dictionary, dictUtils);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, paramsDictionary, new HttpManager.DataCallBack() {

            @Override
            public void requestFailure(Request request, IOException e) {
                view.cloaseLoading();
                //异常
                view.showError(request.toString());
            }

            @Override
            public void requestSuccess(String result) throws Exception {
                // Loading is closed before parsing, so it is dismissed whatever the reply
                // contains.
                view.cloaseLoading();
                Gson gson = new Gson();
                if (result != null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        // getString throws JSONException when IsSuccess is absent; the exception
                        // is caught below and only printed, so the view gets neither data nor an
                        // error. An IsSuccess other than true or false is ignored.
                        String isSuccess = jsonObject.getString("IsSuccess");
                        if (("true").equals(isSuccess)) {
                            // The object is serialised back to text so Gson can map the whole
                            // reply, including its result list, onto GetDicData.
                            GetDicData dictionnaryBean = gson.fromJson(String.valueOf(jsonObject), GetDicData.class);
                            List<GetDicData.ResultBean> list = dictionnaryBean.getResult();
                            view.returnBaseData(list);
                        } else if (("false").equals(isSuccess)) {
                            ToastUtil.showShort(context, jsonObject.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (result == null) {
                    ToastUtil.showShort(context, "网络开小车。。。");
                }
            }

        });

    }

}
