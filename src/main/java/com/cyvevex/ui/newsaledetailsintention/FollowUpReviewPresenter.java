/*
 * Backs the follow-up review screen with three network calls whose outcomes are pushed to the
 * view. The task setup call posts a JSON body through HttpManager and decodes the reply with
 * org.json and Gson. The follow-up submission and access token calls run as HttpData observables
 * bound to the activity lifecycle. The view object also serves as the Context and as an
 * RxAppCompatActivity, so it must be both.
 */
package com.cyvevex.ui.newsaledetailsintention;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.AliyunNlsAccessTokenModel;
import http.http.datamodel.CrmLeadsFollowYelpModel;
import http.http.datamodel.GetTaskMstrModel;
import http.http.observer.CommonObserver;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowUpReviewPresenter implements FollowUpReviewContract.Presenter {
    private FollowUpReviewContract.View mView;
    private Context context;
    private HttpData httpData;

    /**
     * Registers itself with the view first, then reuses the same view object as the Context; a
     * view that is not a Context fails here with ClassCastException.
     */
    public FollowUpReviewPresenter(FollowUpReviewContract.View view){
        this.mView=view;
        mView.setPresenter(this);
        context=(Context)view;
        httpData=new HttpData();
    }

    @Override
    public void getTaskMstrSet(String orgNo, String LEADS_ID, String LD_ID) {
        // A JSONException while filling the body is only printed, and the body is still posted
        // with whichever keys were set.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("orgNo",orgNo);
            jsonObject.put("LEADS_ID",LEADS_ID);
            jsonObject.put("LD_ID",LD_ID);
        } catch (JSONException e) {
            e.printStackTrace();        }
        HttpManager.getInstance().postAsync(HttpAddress.GETTASKMSTRSET, jsonObject.toString(), new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                Gson gson=new Gson();
                JSONObject jsonObject;
                if (result != null){
                    try {
                        jsonObject=new JSONObject(result);
                        // Only an IsSuccess text of "true" reaches the view. A missing IsSuccess
                        // or a malformed reply raises JSONException, which is printed and dropped.
                        if ("true".equals(jsonObject.getString("IsSuccess"))){
                            // The parsed object is turned back into text so Gson can map the whole
                            // reply onto GetTaskMstrModel; the view is given only its result part.
                            GetTaskMstrModel model=gson.fromJson(String.valueOf(jsonObject),GetTaskMstrModel.class);
                            GetTaskMstrModel.ResultBean resultBean = model.getResult();
                            mView.responseTaskMstrsetSuccess(resultBean);
                        }else if ("false".equals(jsonObject.getString("IsSuccess"))){

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

            }
        });
    }
    @Override
    public void start() {

    }

    @Override
    public void submitCrmLeadsFollowYelp(String orgId, String id, String ldId) {
        // bindToLifecycle ties this subscription to the activity, which is why the view must be
        // castable to RxAppCompatActivity.
        httpData.submitCrmLeadsFollowYelp(orgId,id,ldId).compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)mView).bindToLifecycle())
                .subscribe(new CommonObserver<CrmLeadsFollowYelpModel>() {
                    @Override
                    protected void onError(String message) {
                        mView.showResult(message);
                    }

                    @Override
                    protected void onSuccess(CrmLeadsFollowYelpModel model) {
                       // Code 0 and any code other than 401 both show the server message, and
                       // onError shows its message as well. Only a 401, which starts the re-login
                       // intent action, leaves the view without a result.
                       int code=model.getCode();
                        if (code==0){
                            mView.showResult(model.getMsg());
                        }else if (code==401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            mView.showResult(model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getAliyunAccessToken() {
        httpData.getAliyunAccessToken().compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)mView).bindToLifecycle())
                .subscribe(new CommonObserver<AliyunNlsAccessTokenModel>() {
                    @Override
                    protected void onError(String message) {

                    }

                    @Override
                    protected void onSuccess(AliyunNlsAccessTokenModel model) {
                        // The token id is forwarded only when the reply exists, its code is 0 and
                        // it has a result; errors and other codes leave the view without an
                        // update.
                        if (model != null && model.getCode()==0 && model.getResult()!=null){
                            mView.updateAliyunAccessToken(model.getResult().getId());
                        }
                    }
                });
    }
}
