/*
 * Sends the three registration requests over HTTP and reports each result back to the view. Each
 * request switches schedulers and is bound to the lifecycle of the view, which must be an
 * RxAppCompatActivity. A reply code of 0 goes to the matching success callback, 401 launches the
 * relogin intent action, and any other code shows the server message. Observer errors surface
 * through showError.
 */
package com.evsavel.register;

import android.content.Context;
import android.content.Intent;

import com.evsavel.bean.SendValidCodeModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class RegisterPresenter implements RegisterContract.Presenter{

    private RegisterContract.View mView;
    private Context mContext;
    private HttpData mHttpData;
    public RegisterPresenter(RegisterContract.View view) {
        // The view doubles as the Context used to start the relogin activity, so it must be a
        // Context or this cast throws.
        this.mContext = (Context)view;
        this.mView = view;
        mHttpData = new HttpData();
        // Registering with the view here lets the caller discard the new presenter, because the
        // view keeps the reference.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void sendValidCode(String mobile) {
        mHttpData.sendValidCode(mobile)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)mView).bindToLifecycle())
                .subscribe(new CommonObserver<SendValidCodeModel>() {
                    @Override
                    protected void onError(String error) {
                        mView.showError(error);
                    }

                    @Override
                    protected void onSuccess(SendValidCodeModel bean) {
                        // On code 0 the whole model goes to the view, which reads msgId from its
                        // result.
                        int code = bean.getCode();
                        if(code == 0){
                            mView.sendValidCodeSuccess(bean);
                        }else if (code == 401){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            mView.showError(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void checkValidCode(String msgId, String valId) {
        mHttpData.checkValidCode(msgId, valId)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)mView).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String error) {
                        mView.showError(error);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        if(code == 0){
                            mView.checkValidCodeSuccess();
                        }else if (code == 401){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            mView.showError(result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void validMobile(String phoneNumber) {
        // Success here makes the view call sendValidCode, so a code is requested only for numbers
        // that this check accepts.
        mHttpData.validMobile(phoneNumber)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)mView).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String error) {
                        mView.showError(error);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        if(code == 0){
                            mView.validMobileSuccess();
                        }else if (code == 401){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            mView.showError(result.getMsg());
                        }
                    }
                });
    }
}
