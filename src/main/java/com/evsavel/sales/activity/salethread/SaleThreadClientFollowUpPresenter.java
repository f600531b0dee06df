/*
 * Presenter for recording a client follow-up. The contact channel list goes through HttpManager's
 * callback POST to the dictionary endpoint. The follow-up submission and the speech token use
 * HttpData Rx streams, switched by Transformer and tied to the activity lifecycle. Server code 0
 * means success and 401 starts the relogin action. The view must be both a Context and an
 * RxAppCompatActivity, because it is cast to each.
 */
package com.evsavel.sales.activity.salethread;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.evsavel.bean.DefeatCauseBean;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.AliyunNlsAccessTokenModel;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

public class SaleThreadClientFollowUpPresenter implements SaleThreadClientFollowUpContract.Presenter{
    private SaleThreadClientFollowUpContract.View view;
    private Context mContext;
    private HttpData httpData;

    /**
     * The casts on the view require the screen itself to implement the view interface.
     */
    public SaleThreadClientFollowUpPresenter(SaleThreadClientFollowUpContract.View lookNewMsg) {
        this.view = lookNewMsg;
        lookNewMsg.setPresenter(this);
        mContext = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void start() {
    }
    @Override
    public void getCommunicateList(String dict_key,String dict_value) {
        // ParamObject.dictionary builds the request body from the key and value. The reply is
        // parsed straight into DefeatCauseBean without an IsSuccess check.
        String dictionary = ParamObject.dictionary(dict_key, dict_value);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, dictionary, new HttpManager.DataCallBack() {
            @Override
            public void requestFailure(Request request, IOException e) {
                // Failure is only printed; the view is not told, so the channel list stays as it
                // was.
                System.out.println("请求失败"+request.toString());
            }
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("沟通渠道" + result);
                Gson gson = new Gson();
                // Null or empty replies are skipped. A non-empty reply that is not valid JSON
                // makes fromJson throw out of requestSuccess.
                if (!TextUtils.isEmpty(result)) {
                    DefeatCauseBean clientType = gson.fromJson(result, DefeatCauseBean.class);
                    if (clientType != null) {
                        List<DefeatCauseBean.ResultBean> result1 = clientType.getResult();
                        // The list is forwarded as parsed and is null when the reply has no result
                        // field.
                        view.showSuccessGetCommunicateList(result1);
                    }
                }
            }
        });
    }
    @Override
    public void followUp(String leads_id, String contact_record_id, int contect_way, String contact_record_text, String remark, String next_contact_time,
                         String contact_way_txt, String contect_record_voice_url, String record_voice_duration, List<ResFileInfo> attachment) {
        // All arguments are passed through unchanged and in the same order; this presenter
        // validates none of them.
        httpData.followUp(leads_id,  contact_record_id,  contect_way,  contact_record_text,  remark,  next_contact_time,
                 contact_way_txt,  contect_record_voice_url,  record_voice_duration,  attachment)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult resultBeans) {
                        int code = resultBeans.getCode();
                        if (code == 0) {
                            view.showSuccessfollowUp();
                        } else if (code == 401) {
                            // Code 401 is checked before the generic error branch, so an expired
                            // session opens the relogin screen instead of showing an error.
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(resultBeans.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getAliyunAccessToken() {
        httpData.getAliyunAccessToken()
                .compose(Transformer.<AliyunNlsAccessTokenModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<AliyunNlsAccessTokenModel>bindToLifecycle())
                .subscribe(new CommonObserver<AliyunNlsAccessTokenModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(AliyunNlsAccessTokenModel resultBeans) {
                        // Only code 0 with a non-null result updates the view, and the token
                        // passed on is the result's id.
                        if (resultBeans != null && resultBeans.getCode() == 0 && resultBeans.getResult() != null) {
                            view.updateAliyunAccessToken(resultBeans.getResult().getId());
                        }
                    }
                });
    }


}
