/*
 * Fetches customer pages for the list screen and turns each reply into a view callback. The
 * constructor links itself to the view and keeps the view as a Context. getCustomList subscribes
 * to the HTTP call, ties the subscription to the activity's lifecycle, and sorts each reply by its
 * code into success, re-login or failure.
 */
package com.pribetia.gecko.geckocar.ui.service.custommanage;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.CustomerListModel;
import http.http.observer.CommonObserver;

public class CustomerManagePresenter implements CustomerManageContract.Presenter {
    private CustomerManageContract.View view;
    private Context context;
    private HttpData httpData;

    public CustomerManagePresenter(CustomerManageContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // The view is cast to Context here and to RxAppCompatActivity in getCustomList. It must
        // therefore be an activity of that type, or the cast throws ClassCastException.
        this.context = (Context) view;
        this.httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getCustomList(String searchkey, String from) {
        // from is the row offset kept by the activity, passed as a string.
        httpData.getCustomerList(searchkey,from)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<CustomerListModel>(context, true) {
                    @Override
                    protected void onError(String error) {
                        CustomerManagePresenter.this.view.showFailure(error);
                    }

                    @Override
                    protected void onSuccess(CustomerListModel customerListModel) {
                        // A code of 0 is success and passes the model to the view. A code of 401
                        // starts the re-login screen through an implicit intent action instead of
                        // reporting an error. Any other code shows the server's message.
                        if (customerListModel.getCode() == 0) {
                            CustomerManagePresenter.this.view.shoSucess(customerListModel);
                        } else if (customerListModel.getCode() == 401) {
                            CustomerManagePresenter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            CustomerManagePresenter.this.view.showFailure(customerListModel.getMsg());
                        }
                    }
                });
    }
}
