/*
 * Fetches a menu over HTTP for a view that is also the hosting activity, and routes the reply to
 * the view's success or error callbacks. The constructor registers itself with the view and keeps
 * the view as a Context. getMenu casts the same view to RxFragmentActivity so the request is bound
 * to that activity's lifecycle.
 */
package com.evsavel.presenter;

import android.content.Context;
import android.content.Intent;

import com.evsavel.contract.ChangeRoleContract;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.login.NewRoleBean;
import http.http.observer.CommonObserver;

public class ChangeRolePresenter implements ChangeRoleContract.Presenter{

    private ChangeRoleContract.View mView;
    private Context context;
    private HttpData httpData;
    public ChangeRolePresenter(ChangeRoleContract.View view) {
        mView = view;
        mView.setPresenter(this);
        // The view must be a Context, because it is used to start the relogin activity; any other
        // view makes this cast throw.
        context = ((Context)mView);
        httpData = new HttpData();
        start();
    }
    @Override
    public void getMenu() {
        httpData.getMenu()
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragmentActivity)mView).bindToLifecycle())
                .subscribe(new CommonObserver<NewRoleBean>() {
                    @Override
                    protected void onError(String error) {
                        mView.showError(error);
                    }

                    @Override
                    protected void onSuccess(NewRoleBean bean) {
                        // Code 0 passes the bean to showSuccess, 401 starts the relogin intent
                        // action, and any other code shows the server message. A null bean shows a
                        // fixed error.
                        if(bean != null){
                            int code = bean.getCode();
                            if(code == 0) {
                                mView.showSuccess(bean);
                            } else if (code == 401) {
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                mView.showError(bean.getMsg());
                            }
                        }else{
                            mView.showError("返回数据为空,保存失败");
                        }
                    }
                });
    }
    @Override
    public void start() {
    }
}
