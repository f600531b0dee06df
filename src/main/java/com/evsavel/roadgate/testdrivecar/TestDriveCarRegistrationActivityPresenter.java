/*
 * Sends the registration map through HttpData on switched schedulers and routes the reply back to
 * the view. Code 0 shows the message and calls showSuccess, 401 starts the relogin action, and
 * other codes or transport errors call showError.
 */
package com.evsavel.roadgate.testdrivecar;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

public class TestDriveCarRegistrationActivityPresenter implements TestDriveCarRegistrationActivityContract.Preseter {
    private TestDriveCarRegistrationActivityContract.View view;
    private Context context;
    private HttpData httpData;
    public TestDriveCarRegistrationActivityPresenter(TestDriveCarRegistrationActivityContract.View view,Context context){
        this.view = view;
        // Registers itself with the view here, so constructing the presenter is enough to wire the
        // two together.
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }
    @Override
    public void testDriveReg(HashMap<String,Object> hashMap) {
        httpData.TestDriveReg(hashMap)
            .compose(Transformer.switchSchedulers())
            .subscribe(new CommonObserver<HttpResult>() {
                @Override
                protected void onError(String errorMsg) {
                    view.showError(errorMsg);
                }

                @Override
                protected void onSuccess(HttpResult result) {
                    if(result!=null){
                        final int code = result.getCode();
                        // On code 0 the message is toasted here and again in the view's
                        // showSuccess.
                        if(code == 0){
                            ToastUtil.showToast(result.getMsg());
                            view.showSuccess(result.getMsg());
                        }else if (code==401){
                            // Starts the relogin screen by implicit action through the context
                            // given to the constructor; the activity passes itself.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // Other codes go to showError with the server's message, so the
                            // screen stays open.
                            view.showError(result.getMsg());
                        }
                    }else{
                        view.showSuccess("返回数据为空,保存失败");
                    }
                }
            });
    }

    @Override
    public void start() {

    }
}
