/*
 * Fetches a customer's insurance policy list for a view and routes each reply by its result code.
 * The constructor registers this presenter with the view and builds its own HttpData, so the
 * view's presenter is already set when the constructor returns. getInsList subscribes to the
 * request and calls back into the view with either the model or an error text.
 */
package com.pribetia.gecko.geckocar.ui.service.policymanage;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.PolicyManageModel;
import http.http.observer.CommonObserver;

public class PolicyManagePreseter implements PolicyManageContract.Preseter {

    private PolicyManageContract.View view;
    private HttpData httpData;
    private Context context;
    /**
     * The context is used only to start the relogin activity. start runs last and has an empty
     * body.
     */
    public PolicyManagePreseter(PolicyManageContract.View view,Context context){
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }
    @Override
    public void getInsList(String cus_no, String pageIndex, String pageSize, String is_son) {
        httpData.getInsList(cus_no, pageIndex, pageSize, is_son)
                .compose(Transformer.<PolicyManageModel>switchSchedulers())
                .subscribe(new CommonObserver<PolicyManageModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(PolicyManageModel t) {
                        // Code 0 hands the whole model to the view. Code 401 starts the relogin
                        // action through the stored context. Any other code goes to showFailure
                        // with the server's message, so the view sees transport errors and server
                        // errors the same way.
                        int code = t.getCode();
                        if(code==0){
                            view.ShowSucess(t);
                        }else if(code==401){
                            ////401未登录 成功跳转到登录页面
                            Intent Intent1 = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(Intent1);
                        }else{
                            //这里展示下后台返回的错误信息
                            view.showFailure(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
