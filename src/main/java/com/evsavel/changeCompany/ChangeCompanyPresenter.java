/*
 * Sends three HttpData requests and turns their results into view callbacks: the business unit
 * list for a key, the authority update for an org number, and the app login. Each call builds the
 * same Rx chain. The chain switches schedulers through Transformer, ties itself to the activity
 * lifecycle, and subscribes a CommonObserver that splits failures from server result codes. The
 * constructor registers this presenter with the view, so it must run before any request.
 */
package com.evsavel.changeCompany;

import android.content.Context;
import android.content.Intent;

import com.evsavel.bean.NewChangeCompanyBean;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

/**
 * Mediates between the company switch screen and HttpData: code 0 is success, 401 starts the
 * re-login action, and any other code goes to the view as an error. The view must be an
 * RxAppCompatActivity; it gets this presenter through setPresenter.
 */
public class ChangeCompanyPresenter implements ChangeCompanyContract.Presenter {

    private final ChangeCompanyContract.View mView;
    private final Context mContext;
    private final HttpData mHttpData;

    public ChangeCompanyPresenter(ChangeCompanyContract.View view) {
        mView = view;
        // The view object also serves as the Context for starting the re-login intent. A view that
        // is not a Context fails here with a ClassCastException.
        mContext = (Context) view;
        mHttpData = new HttpData();
        // Hands itself to the view during construction, so the view can call it as soon as the
        // presenter exists.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void getBuListByPage(String key) {
        // bindToLifecycle comes after the scheduler switch and needs the view to be an
        // RxAppCompatActivity. The subscription then ends with the activity's lifecycle, and
        // results no longer reach a destroyed screen.
        mHttpData.getBuListByPage(key)
                .compose(Transformer.<NewChangeCompanyBean>switchSchedulers())
                .compose(((RxAppCompatActivity) mView).<NewChangeCompanyBean>bindToLifecycle())
                .subscribe(new CommonObserver<NewChangeCompanyBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(NewChangeCompanyBean bean) {
                        // A response that arrives can still carry a failure code. Code 0 shows the
                        // list, 401 starts the re-login action instead of calling the view, and
                        // any other code shows the server message.
                        int code = bean.getCode();
                        if (code == 0) {
                            mView.showSuccess(bean);
                        } else if (code == 401) {
                            // Starts the activity registered for this implicit action string. No
                            // view callback runs in this case.
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showError(bean.getMsg());
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void updateAuthority(String orgNo) {
        mHttpData.updateAuthority(orgNo)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) mView).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        if (code == 0) {
                            // On success only the server message reaches the view, not the whole
                            // result.
                            mView.updateAuthorityShowSuccess(result.getMsg());
                        } else if (code == 401) {
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showError(result.getMsg());
                        }
                    }
                });
    }

    @SuppressWarnings("unchecked")
    @Override
    public void appLogin(String mUserNanme, String mPsw) {
        // Passes the fixed value 1 and the context to HttpData along with the user name and
        // password.
        mHttpData.appLogin(mUserNanme, mPsw, 1, mContext)
                .compose(Transformer.<NewLoginModel>switchSchedulers())
                .compose(((RxAppCompatActivity) mView).<NewLoginModel>bindToLifecycle())
                .subscribe(new CommonObserver<NewLoginModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Login failures, both transport errors and non-zero codes other than 401,
                        // go to appLoginFailure rather than showError.
                        mView.appLoginFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(NewLoginModel model) {
                        int code = model.getCode();
                        if (code == 0) {
                            mView.appLoginSucess(model);
                        } else if (code == 401) {
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.appLoginFailure(model.getMsg());
                        }
                    }
                });
    }
}
