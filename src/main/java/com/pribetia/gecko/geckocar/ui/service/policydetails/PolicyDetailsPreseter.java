/*
 * Loads one policy's details over HTTP and routes the result to the view. The constructor
 * registers this presenter through the view's setPresenter, builds its own HttpData and calls
 * start(). getRecyclerViewData subscribes with switched schedulers, and the response code chooses
 * the outcome: 0 shows the model, 401 starts the relogin action, and any other code shows the
 * server's message.
 */
package com.pribetia.gecko.geckocar.ui.service.policydetails;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.PolicyDetailModel;
import http.http.observer.CommonObserver;

public class PolicyDetailsPreseter implements PolicyDetailsContract.Preseter {
    private HttpData httpData;
    private PolicyDetailsContract.View view;
    private Context context;

    public PolicyDetailsPreseter(PolicyDetailsContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getRecyclerViewData(String id) {
        httpData.getInsDetail(id)
                .compose(Transformer.<PolicyDetailModel>switchSchedulers())
                .subscribe(new CommonObserver<PolicyDetailModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors reported by the observer arrive as a message string and reach the
                        // same failure display as non-zero codes.
                        PolicyDetailsPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(PolicyDetailModel policyDetailModel) {
                        // Example: code 0 goes to showSucess, code 401 opens the relogin screen
                        // without calling the view, and code 500 shows getMsg().
                        int code = policyDetailModel.getCode();
                        if (code == 0) {
                            PolicyDetailsPreseter.this.view.showSucess(policyDetailModel);
                        } else if (code == 401) {
                            // Uses an implicit intent action, so the screen that opens is the one
                            // whose intent filter declares this action, not a named class.
                            PolicyDetailsPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else
                            PolicyDetailsPreseter.this.view.showFailure(policyDetailModel.getMsg());
                    }
                });
    }


}
