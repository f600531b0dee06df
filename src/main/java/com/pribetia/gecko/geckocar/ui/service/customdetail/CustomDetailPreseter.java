/*
 * Presenter for a customer detail screen. Each of its three request methods asks HttpData for one
 * record and passes the response through the shared scheduler transformer and the activity's
 * lifecycle binding. It then routes the response to the view. A body code of 0 hands the data to a
 * view callback, 401 starts the re-login intent action, and any other code or a request error goes
 * to showFailure. The view must be both a Context and an RxAppCompatActivity: the constructor
 * casts it to the first, and every request casts it to the second.
 */
package com.pribetia.gecko.geckocar.ui.service.customdetail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.CustomerRemindModel;
import http.http.Transformer;
import http.http.datamodel.CustomerDetailModel;
import http.http.datamodel.GetMembersDetailModel;
import http.http.observer.CommonObserver;

public class CustomDetailPreseter implements CustomDetailContract.Preseter {
    private CustomDetailContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The presenter registers itself with the view before anything else, so the view already holds
     * it when the constructor returns. A view that is not a Context fails at the cast below with a
     * ClassCastException.
     */
    public CustomDetailPreseter(CustomDetailContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // This is the same object as view. The observer callbacks use it to start the re-login
        // activity.
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void getCustomerDetail(String cusNo) {
        // bindToLifecycle disposes the subscription at the matching lifecycle event of the
        // activity, so a response that arrives after the screen is gone never reaches the view.
        httpData.getCustomDetail(cusNo)
                .compose(Transformer.<CustomerDetailModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<CustomerDetailModel>bindToLifecycle())
                .subscribe(new CommonObserver<CustomerDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        CustomDetailPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CustomerDetailModel t) {
                        int code = t.getCode();
                        // Code 0 unwraps only the result part of the model. For example, code 401
                        // skips the view and opens re-login, while code 500 shows the server's
                        // message through showFailure.
                        if(code==0) {
                            CustomerDetailModel.ResultBean result = t.getResult();
                            CustomDetailPreseter.this.view.showSucess(result);
                        }else if(code==401) {
                            CustomDetailPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            CustomDetailPreseter.this.view.showFailure(t.getMsg());
                        }

                    }
                });
    }

    @Override
    public void getCustomRemindList(String cus_no, String remind_tag,String remind_type) {
        httpData.getRemindList(cus_no,remind_tag,remind_type)
                .compose(Transformer.<CustomerRemindModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<CustomerRemindModel>bindToLifecycle())
                .subscribe(new CommonObserver<CustomerRemindModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        CustomDetailPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CustomerRemindModel t) {
                        int code = t.getCode();
                        if(code==0) {
                            CustomDetailPreseter.this.view.showRemindResult(t);
                        }else if(code==401) {
                            CustomDetailPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            CustomDetailPreseter.this.view.showFailure(t.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getMembersDetail(String mem_no) {
        httpData.getMembersDetail(mem_no)
                .compose(Transformer.<GetMembersDetailModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<GetMembersDetailModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetMembersDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        CustomDetailPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetMembersDetailModel t) {
                        int code = t.getCode();
                        if(code==0) {
                            CustomDetailPreseter.this.view.showMembersDetail(t);
                        }else if(code==401) {
                            CustomDetailPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            CustomDetailPreseter.this.view.showFailure(t.getMsg());
                        }
                    }
                });
    }

    /**
     * The constructor calls this once. Its body is empty, so creating the presenter sends no
     * request until one of the get methods is called.
     */
    @Override
    public void start() {

    }
}
