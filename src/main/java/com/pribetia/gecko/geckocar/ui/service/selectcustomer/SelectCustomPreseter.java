/*
 * Presenter for the customer picker: it requests one page of customers through HttpData and passes
 * the outcome to the view. The constructor registers itself with the view and casts the view to a
 * Context, so the view must be an Android Context such as an activity. A result code of 0 delivers
 * the model to the view, and 401 starts the relogin action. Any other code, like a transport
 * error, shows a message.
 */
package com.pribetia.gecko.geckocar.ui.service.selectcustomer;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.CustomerListModel;
import http.http.observer.CommonObserver;

/**
 * 描    述 ： 选择客户
 */
public class SelectCustomPreseter implements SelectCustomerContact.Presenter {
    private SelectCustomerContact.View view;
    private HttpData httpData;
    private Context context;


    public SelectCustomPreseter(SelectCustomerContact.View view) {
        this.view = view;
        // Registering here means the view's presenter field is already set when this constructor
        // returns.
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    /**
     * 描述 ： 获取客户列表
     *
     * @param phone
     * @param pageIndex
     */
    @Override
    public void getCustomList(String phone, String pageIndex) {
        httpData.getCustomerList(phone, pageIndex)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CustomerListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CustomerListModel ocrModel) {
                        int code = ocrModel.getCode();
                        if (code == 0) {
                            view.shoSucess(ocrModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(ocrModel.getMsg());
                        }
                    }
                });

    }
}
