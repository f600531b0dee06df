/*
 * Presenter that loads one lead's details for the new task list. The Context is passed in
 * separately and must be an RxAppCompatActivity, because the request stream is bound to its
 * lifecycle.
 */
package com.evsavel.sales.activity.salethread;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GetLeadsDetailModel;
import http.http.observer.CommonObserver;

import org.jetbrains.annotations.Nullable;

public class TaskListNewPresent implements TaskListNewContact.Presenter {

    private TaskListNewContact.View view;
    private Context mContext;
    private HttpData httpData;

    /**
     * Unlike the other presenters, this one does not get its Context by casting the view, so the
     * view need not be an activity.
     */
    public TaskListNewPresent(TaskListNewContact.View look, Context mContext) {
        this.view = look;
        look.setPresenter(this);
        this.mContext = mContext;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getLeadsDetail(@Nullable String id) {
        // The id may be null and is passed to HttpData as is. Code 0 shows the detail, 401 starts
        // the relogin action, and any other code shows the server message.
        httpData.getLeadsDetail(id)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) mContext).bindToLifecycle())
                .subscribe(new CommonObserver<GetLeadsDetailModel>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetLeadsDetailModel resultBeans) {
                        int code = resultBeans.getCode();
                        if (code == 0) {
                            view.showGetLeadsDetail(resultBeans);
                        } else if (code == 401) {
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(resultBeans.getMsg());
                        }
                    }
                });
    }
}
