/*
 * Loads a customer's policy list over HTTP and routes the result to the view. The constructor
 * hands itself to the view, keeps the view as a Context for starting activities, and calls the
 * empty start. Requests run on the schedulers from Transformer and are bound to the activity's
 * lifecycle, so the view must be an RxAppCompatActivity.
 */
package com.pribetia.gecko.geckocar.ui.service.policy;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.PolicyManageModel;
import http.http.observer.CommonObserver;

public class PolicyRecordPreseter implements PolicyRecordContract.Preseter {
    private PolicyRecordContract.View view;
    private Context context;
    private HttpData httpData;

    public PolicyRecordPreseter(PolicyRecordContract.View view) {
        this.view=view;
        this.view.setPresenter(this);
        context=(Context) this.view;
        httpData=new HttpData();
        start();
    }

    @Override
    public void getCusInsList(String cusNo, String pageIndex) {
        httpData.getCusInsList(cusNo,pageIndex)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).bindToLifecycle())
                .subscribe(new CommonObserver<PolicyManageModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(PolicyManageModel policyManageData) {
                        int code=policyManageData.getCode();
                        // Code 0 delivers the page, 401 starts the relogin intent action, and any
                        // other code shows the server message as a failure, which also rolls back
                        // the offset.
                        if (code==0){
                            view.showSucess(policyManageData);
                        }else if (code==401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showFailure(policyManageData.getMsg());
                        }

                    }
                });

    }

    @Override
    public void start() {

    }
}
