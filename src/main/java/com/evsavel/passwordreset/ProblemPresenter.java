/*
 * Runs the two network calls of the password reset for a ProblemContract.View: getMobileCode
 * requests a verification code and forgetPassword submits the new password. Each call goes through
 * HttpData and is composed with Transformer.switchSchedulers and the activity's bindToLifecycle.
 * Each then reports through a CommonObserver whose onSuccess sorts the response code: 0 goes to
 * the view's success method, 401 starts the RELOGIN intent, and any other code shows the server
 * message.
 */
package com.evsavel.passwordreset;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.MobileCode;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class ProblemPresenter implements ProblemContract.Presenter {

    private ProblemContract.View mView;
    private HttpData mHttpData;
    private Context mContext;

    /**
     * The view must be a Context and, for the calls below, an RxAppCompatActivity, or the casts
     * throw ClassCastException. The constructor passes itself to setPresenter, so creating it is
     * all the wiring needed.
     */
    public ProblemPresenter(ProblemContract.View view) {
        mContext = (Context) view;
        mView = view;
        mHttpData = new HttpData();
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMobileCode(String phoneNumber) {
        // bindToLifecycle ties the subscription to the activity's lifecycle, so the result is not
        // delivered once the activity has ended.
        mHttpData.getMobileCode(phoneNumber)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) mView).bindToLifecycle())
                .subscribe(new CommonObserver<MobileCode>(mContext) {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(MobileCode mc) {
                        int code = mc.getCode();
                        if (code == 0) {
                            mView.showSuccess(mc);
                        } else if (code == 401) {
                            // session expired: ask the user to log in again
                            ProblemPresenter.this.mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showError(mc.getMsg());
                        }
                    }
                });
    }

    @Override
    public void forgetPassword(String phoneNumber, String msgId, String valueCode, String newPwd) {
        mHttpData.forgetPassword(phoneNumber, msgId, valueCode, newPwd)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) mView).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // Code handling matches getMobileCode: for example, a response code of 401
                        // restarts login instead of showing its message, and any non-zero code
                        // other than 401 is shown through showError.
                        int code = httpResult.getCode();
                        if (code == 0) {
                            mView.forgetPasswordSuccess();
                        } else if (code == 401) {
                            ProblemPresenter.this.mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showError(httpResult.getMsg());
                        }
                    }
                });
    }


}
