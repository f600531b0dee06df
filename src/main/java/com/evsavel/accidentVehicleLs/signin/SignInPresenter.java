/*
 * Performs the sign-in network calls for a SignInContract.View and reports the results back to it.
 * Both calls use the same pipeline: the HttpData request, scheduler switching, a lifecycle binding
 * on the view's activity, and an observer. The observer maps code 0 to the view's success method
 * and 401 to starting the relogin action. Any other code goes to showFailure with the server
 * message, as does the observer's error path.
 */
package com.evsavel.accidentVehicleLs.signin;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GetSignInInfoModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class SignInPresenter implements SignInContract.Preseter {
    private HttpData mHttpData;
    private SignInContract.View mView;
    private Context mContext;


    /**
     * The view must itself be a Context and an RxAppCompatActivity, because the constructor and
     * both requests cast it. Any other view implementation throws ClassCastException.
     */
    public SignInPresenter(SignInContract.View view) {
        mContext = (Context) view;
        mView = view;
        mHttpData = new HttpData();
        // Registering with the view last means the view receives a presenter whose fields are
        // already set.
        mView.setPresenter(this);
    }


    @Override
    public void start() {

    }

    @Override
    public void saveSignInInfo(int signInStatus, String userUrl) {
        // bindToLifecycle ends the subscription at the matching lifecycle event of the activity,
        // so results do not reach a finished screen.
        mHttpData.saveSignInInfo(signInStatus, userUrl)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) mView).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String msg) {
                        mView.showFailure(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult t) {
                        int code = t.getCode();
                        if (code == 0) {
                            mView.showSucess(t.getMsg());
                        } else if (code == 401) {
                            // Code 401 opens the relogin screen through an implicit intent action
                            // and shows no message.
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showFailure(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getSignInInfo() {
        mHttpData.getSignInInfo()
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) mView).bindToLifecycle())
                .subscribe(new CommonObserver<GetSignInInfoModel>() {
                    @Override
                    protected void onError(String msg) {
                        mView.showFailure(msg);
                    }

                    @Override
                    protected void onSuccess(GetSignInInfoModel t) {
                        int code = t.getCode();
                        if (code == 0) {
                            mView.getSignInInfoSucess(t);
                        } else if (code == 401) {
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showFailure(t.getMsg());
                        }
                    }
                });
    }
}
