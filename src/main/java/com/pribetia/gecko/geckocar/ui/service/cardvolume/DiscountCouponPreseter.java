/*
 * Requests a customer's once-card list through HttpData and routes the reply to the view. The
 * constructor registers itself on the view and keeps the view as its Context, so the view must
 * also be a Context. The reply code decides what happens: 0 passes the model to showSucess, 401
 * starts the relogin action, and any other code shows the server message through showFailure.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;
import http.http.observer.CommonObserver;

import java.util.List;

public class DiscountCouponPreseter implements DiscountCouponContract.Preseter {
    private DiscountCouponContract.View view;
    private HttpData httpData;
    private Context context;

    public DiscountCouponPreseter(DiscountCouponContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        //这里进行强转
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {
    }

    @Override
    public void getOnceCardList(String type, String cus_no, String order_cash, String isall, List<ServiceProModel> serviceProList) {
        httpData.getOnceCardList(type, cus_no, order_cash, isall, serviceProList).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetOnceCardListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetOnceCardListModel getOnceCardListModel) {
                        int code = getOnceCardListModel.getCode();
                        if (code == 0) {
                            view.showSucess(getOnceCardListModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(getOnceCardListModel.getMsg());
                        }

                    }
                });
    }

}
