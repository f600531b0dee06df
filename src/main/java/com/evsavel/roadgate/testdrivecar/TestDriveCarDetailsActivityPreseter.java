/*
 * Runs the two network calls behind the test-drive details screen and passes each outcome back to
 * its view. Each request goes from HttpData through switchSchedulers into a CommonObserver built
 * with the context and true, whose onSuccess forwards to the matching view callback and whose
 * onError always goes to showError. The constructor registers this presenter with the view, so the
 * view can call it only after the presenter is constructed.
 */
package com.evsavel.roadgate.testdrivecar;

import android.content.Context;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.testdrive.GettestDriveDetailsModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

public class TestDriveCarDetailsActivityPreseter implements TestDriveCarDetailsActivityContract.Preseter {
    private HttpData httpData;
    private TestDriveCarDetailsActivityContract.View view;
    private Context context;

    public TestDriveCarDetailsActivityPreseter(TestDriveCarDetailsActivityContract.View view, Context context) {
        this.view = view;
        // Registers with the view before context and httpData are assigned, so the view must not
        // call back into the presenter from setPresenter.
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getListData(HashMap<String, String> params) {
        // The params map is sent as given; the details screen supplies only its tcdId entry.
        httpData.GettestDriveDetails(params)
                .compose(Transformer.<GettestDriveDetailsModel>switchSchedulers())
                .subscribe(new CommonObserver<GettestDriveDetailsModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        TestDriveCarDetailsActivityPreseter.this.view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GettestDriveDetailsModel data) {
                        TestDriveCarDetailsActivityPreseter.this.view.onReturnData(data);
                    }
                });

    }

    @Override
    public void CancelTestDrive(HashMap<String, String> cancelmap) {
        // Errors here reach the same showError as load errors, so the view cannot tell which call
        // failed.
        httpData.CancelTestDrive(cancelmap)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        TestDriveCarDetailsActivityPreseter.this.view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult data) {
                        // The view reacts to this result by showing its message and reloading the
                        // details.
                        TestDriveCarDetailsActivityPreseter.this.view.onReturnCancelTestDrive(data);
                    }
                });
    }

}
