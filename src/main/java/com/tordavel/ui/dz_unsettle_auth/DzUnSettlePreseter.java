/*
 * Carries out the unsettled-exit screen's two requests and reports back through the view
 * interface. The constructor stores the view, links itself via setPresenter and treats the same
 * object as a Context; commit also casts it to RxAppCompatActivity, so the view must be such an
 * activity. commit runs an Rx request and sorts the reply by result code, while getBaseValueByType
 * posts a dictionary request through a callback client and parses the JSON reply by hand.
 */
package com.tordavel.ui.dz_unsettle_auth;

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

public class DzUnSettlePreseter implements  DzUnSettleContract.Preseter{
    private DzUnSettleContract.View view;
    private HttpData httpData;
    private Context context;

    public DzUnSettlePreseter(DzUnSettleContract.View view) {
        this.view = view;
        // setPresenter runs inside the constructor, so the caller needs no separate assignment.
        view.setPresenter(this);
        this.context = (Context) view;
        httpData=new HttpData();
        start();
    }


    @Override
    public void start() {
    }

    @Override
    public void commit(String mWN_ID, String mCAR_ID, final String mTDC_ID, String mAD_REASON, String usreName, String usrId, int from, String mVIN, List<ResFileInfo> mResImgList) {
        // Schedulers are switched before the chain is bound to the activity lifecycle, so the
        // subscription ends at the activity's matching lifecycle event.
        httpData.unBalanced( mWN_ID,mCAR_ID,mTDC_ID,mAD_REASON,usreName,usrId,from,mVIN,mResImgList)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context,true) {

                    @Override
                    protected void onError(String msg) {
                        view.showError(msg);

                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // Code 0 carries the new application id as the result, 401 means the login
                        // is no longer valid and starts whatever activity handles the relogin
                        // action, and any other code shows the server message.
                        switch (httpResult.getCode()){
                            case 0:
                                view.showSuccess((String) httpResult.getResult(), httpResult.getMsg());
                                break;
                            case 401://未登陆，token过期等
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(httpResult.getMsg());
                                break;
                        }

                    }

                });

    }

    @Override
    public void getBaseValueByType(String type, final String org) {
        // Both callbacks close the loading indicator before doing anything else.
        view.showLoading();
        // The request body is built by ParamObject.dictionary from the type and organisation.
        final String UserID = ParamObject.dictionary(type,org);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY,
                UserID, new HttpManager.DataCallBack() {

                    @Override
                    public void requestFailure(Request request, IOException e) {
                        view.cloaseLoading();
                        view.showError(request.toString());
                    }

                    @Override
                    public void requestSuccess(String result) throws Exception {
                        view.cloaseLoading();
                        Gson gson=new Gson();
                        if (null!=result){

                            try {
                                JSONObject object=new JSONObject(result);
                                // IsSuccess is compared as text, so a JSON true or the string
                                // "true" both match; a reply without the key throws JSONException,
                                // which is only printed.
                                if("true".equals(object.getString("IsSuccess"))){
                                    // The parsed object is turned back into a string so Gson can
                                    // map it onto GetDicData.
                                    GetDicData data=gson.fromJson(String.valueOf(object),GetDicData.class);
                                    List<GetDicData.ResultBean> resultBeanList = data.getResult();
                                    view.returnBaseData(resultBeanList);

                                }else if("false".equals(object.getString("IsSuccess"))){
                                    ToastUtil.showShort(context,object.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        } else if (result==null){
                            ToastUtil.showShort(context,"网络开小车。。。");
                        }
                    }
                });
    }



}
