/*
 * Fetches one page of use history with the parameter map from the view and routes the reply. Code
 * 0 passes the whole model to showSucess, 401 starts the relogin action, and other codes show the
 * model's message. Transport errors go to showIndicator. The constructor registers the presenter
 * with the view and casts the view to Context for the observer and the relogin intent.
 */
package com.evsavel.roadgate.testdrivecar.trycarhistory;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.testdrive.TestDriveHistoryModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;

public class UserTryCarHistoryPreseter implements UserTryCarHistoryContract.Preseter {

    private UserTryCarHistoryContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The cast requires the view to be a Context. Registering first lets the view call
     * getTestDriveHistory right after constructing the presenter.
     */
    public UserTryCarHistoryPreseter(UserTryCarHistoryContract.View view) {
        this.view=view;
        view.setPresenter(this);
        context= (Context) view;
        httpData=new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getTestDriveHistory(HashMap<String, String> hashMap) {
        // Sends the view's map as it is; the view reuses and changes that same map for later
        // requests.
        httpData.TestDriveHistory(hashMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<TestDriveHistoryModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(TestDriveHistoryModel tryCarHistoryModel) {
                        int code = tryCarHistoryModel.getCode();
                        // Only code 0 updates the list; any other code leaves the shown rows
                        // unchanged.
                        if (code==0) {
                            view.showSucess(tryCarHistoryModel);
                        } else if (code==401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(tryCarHistoryModel.getMsg());
                        }
                    }
                });
    }
}
