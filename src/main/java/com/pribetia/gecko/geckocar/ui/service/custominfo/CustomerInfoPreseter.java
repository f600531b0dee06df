/*
 * Presenter for the customer info screen: it loads one customer's details through HttpData and
 * hands the outcome to its view. The view must be an RxAppCompatActivity, because it is cast to
 * Context in the constructor and to RxAppCompatActivity on each request.
 */
package com.pribetia.gecko.geckocar.ui.service.custominfo;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.CustomerDetailModel;
import http.http.observer.CommonObserver;

public class CustomerInfoPreseter implements CustomerInfoContract.Preseter {

    private CustomerInfoContract.View view;
    private Context context;
    private HttpData httpData;


    /**
     * setPresenter is called first, so the view can use this presenter as soon as construction
     * returns.
     */
    public CustomerInfoPreseter(CustomerInfoContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        start();
    }


    @Override
    public void start() {

    }

    @Override
    public void getCustomerDetail(String cus_no) {
        httpData.getCustomDetail(cus_no)
                .compose(Transformer.<CustomerDetailModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<CustomerDetailModel>bindToLifecycle())
                .subscribe(new CommonObserver<CustomerDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        CustomerInfoPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CustomerDetailModel t) {
                        int code = t.getCode();
                        // Code 0 passes only the result to showSucess, and 401 starts the re-login
                        // intent action. Any other code shows the server's message, and so does a
                        // request error delivered through onError.
                        if (code == 0) {
                            CustomerDetailModel.ResultBean resultBean = t.getResult();
                            CustomerInfoPreseter.this.view.showSucess(resultBean);
                        }else if(code == 401) {
                            CustomerInfoPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            CustomerInfoPreseter.this.view.showFailure(t.getMsg());
                        }
                    }
                });

    }
}
