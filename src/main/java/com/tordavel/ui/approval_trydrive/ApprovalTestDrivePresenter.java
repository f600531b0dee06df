/*
 * Submits a test-drive application through HttpData and reports the outcome to the view. When
 * subscribing, the view is also cast to RxAppCompatActivity, so it must be such an activity. The
 * separate context is given to the observer and is used to start the relogin screen.
 */
package com.tordavel.ui.approval_trydrive;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class ApprovalTestDrivePresenter implements ApprovalTestDriveContract.Presenter{

    private ApprovalTestDriveContract.View view;
    private Context context;
    private HttpData httpData;
    public ApprovalTestDrivePresenter(ApprovalTestDriveContract.View view,Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    /**
     * start is empty, so constructing the presenter loads nothing.
     */
    @Override
    public void start() {

    }

    @Override
    public void commit(String cusName, String carId, String tdcId, String applyReasons, String applyer, String usrId, int wrkType, String vin, List<ResFileInfo> imgUrls) {
        httpData.testDriveCarApply(cusName,carId,tdcId,applyReasons,applyer,usrId,wrkType,vin,imgUrls)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(
                        new CommonObserver<HttpResult>(context,true) {
                            @Override
                            protected void onError(String errorMsg) {
                                view.showError(errorMsg);
                            }

                            @Override
                            protected void onSuccess(HttpResult result) {
                                int code = result.getCode();
                                // Code 0 passes the result, cast to String, as the auth id; 401
                                // starts the RELOGIN action; any other code shows the message, and
                                // transport errors go to onError.
                                if (code==0){
                                    view.showSuccess((String) result.getResult(), result.getMsg());
                                }
                                else if (code==401){
                                    Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                    context.startActivity(intent);
                                }else{
                                    view.showError(result.getMsg());
                                }

                            }
                        }
                );
    }
}
