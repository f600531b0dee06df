/*
 * Loads a customer's reminder list and reports the outcome to the view by result code. Unlike the
 * policy presenter, it casts the view itself to Context and to RxAppCompatActivity, so the view
 * must be an RxAppCompatActivity. The request is tied to that activity's lifecycle, and the
 * observer is built with the context and a true flag.
 */
package com.pribetia.gecko.geckocar.ui.service.remindlist;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.CustomerRemindModel;
import http.http.Transformer;
import http.http.observer.CommonObserver;

public class RemindCusListPreseter  implements RemindCusListContract.Preseter {

    private RemindCusListContract.View view;
    private HttpData httpData;
    private Context context;
    public RemindCusListPreseter(RemindCusListContract.View view){
        this.view = view;
        view.setPresenter(this);
        // This cast throws ClassCastException if the view is not a Context. The same object later
        // serves both the observer and the start of the relogin activity.
        context = (Context) view;
        httpData = new HttpData();
        start();
    }
    @Override
    public void getRemindList(String cus_no, String page_index, String page_size) {
        httpData.getRemindList(cus_no,page_index,page_size)
                .compose(Transformer.<CustomerRemindModel>switchSchedulers())
                .compose(((RxAppCompatActivity)view).<CustomerRemindModel>bindToLifecycle())
                .subscribe(new CommonObserver<CustomerRemindModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CustomerRemindModel t) {
                        // The routing matches the policy presenter: 0 shows the result, 401 starts
                        // the relogin action, and any other code shows the server message.
                        int code = t.getCode();
                        if(code==0){
                            view.showRemindResult(t);
                        }else if(code==401){
                            ////401未登录 成功跳转到登录页面
                            Intent Intent1 = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(Intent1);
                        }else{
                            //这里展示下后台返回的错误信息
                            view.showFailure(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
