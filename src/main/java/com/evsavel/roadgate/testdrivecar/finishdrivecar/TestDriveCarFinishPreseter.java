/*
 * Sends the finish request for a use record and maps the server reply to view calls. The request
 * runs through Transformer.switchSchedulers and a CommonObserver. Code 0 calls showSucess, code
 * 401 starts the relogin action, and any other code shows the server message; transport errors
 * show the error text.
 */
package com.evsavel.roadgate.testdrivecar.finishdrivecar;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class TestDriveCarFinishPreseter implements TestDriveCarFinishContract.Preseter {

    private TestDriveCarFinishContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * Casts the view to Context, so the view must be an Activity or another Context. It registers
     * with the view before anything else so the view can call back into it.
     */
    public TestDriveCarFinishPreseter(TestDriveCarFinishContract.View view) {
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
    public void finishTestDrive(String TDM_ID, String mileage, String remarks) {
        // Rejects an empty mileage with a prompt before any network call.
        if (TextUtils.isEmpty(mileage)) {
            view.showIndicator("里程数必填");
            return;
        }
        httpData.finishTestDrive(TDM_ID, mileage, remarks)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.showSucess();
                        } else if(code==401){
                            // A 401 reply sends no message to the view and instead starts an
                            // Activity through the implicit action string.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }


                });
    }
}
