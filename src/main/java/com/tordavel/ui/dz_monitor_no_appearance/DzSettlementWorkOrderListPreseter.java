/*
 * Fetches the unpaid order list over HTTP and sends the reply to the view according to its
 * response code. The constructor registers itself with the view and then uses that same view as
 * the Android Context and as an RxAppCompatActivity, so the view must be such an activity. Each
 * call to getUnpaidOrderList starts a new request that is switched across schedulers and bound to
 * the activity lifecycle.
 */
package com.tordavel.ui.dz_monitor_no_appearance;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.GetUnpaidOrderListModel;
import http.http.observer.CommonObserver;

public class DzSettlementWorkOrderListPreseter implements DzSettlementWorkOrderListContract.Preseter {
    private DzSettlementWorkOrderListContract.View view;
    private Context context;
    private HttpData httpData;

    public DzSettlementWorkOrderListPreseter(DzSettlementWorkOrderListContract.View view) {
        this.view = view;
        // setPresenter is called inside the constructor, so the view already holds this presenter
        // when construction returns.
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getUnpaidOrderList(String vehicle,String vin) {
        httpData.getUnpaidOrderList( vehicle,vin)
                .compose(Transformer.<GetUnpaidOrderListModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<GetUnpaidOrderListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetUnpaidOrderListModel>(context, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetUnpaidOrderListModel model) {
                        // Code 0 passes the result bean on, and 401 starts the relogin action
                        // without telling the view. Any other code shows the server message; for
                        // example, code 500 calls showError(model.getMsg()).
                        switch (model.getCode()) {
                            case 0:
                                view.getAllChannelDeviceSuccess(model.getResult());
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(model.getMsg());
                                break;
                        }
                    }
                });
    }
}
