/*
 * Carries out the parts purchase screen's two network calls, the list page request and the instant
 * order, and reports each result back to the view. The constructor hands itself to the view
 * through setPresenter, so the view can issue requests as soon as construction returns. context is
 * used both for the observers and to start the re-login screen.
 */
package com.pribetia.gecko.geckocar.ui.tp_partspurchase;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.PartsBuyListModel;
import http.http.observer.CommonObserver;

public class TpPartsPurchasePreseter implements TpPartsPurchaseContract.Preseter {
    private HttpData httpData;
    private TpPartsPurchaseContract.View view;
    private Context context;

    public TpPartsPurchasePreseter(TpPartsPurchaseContract.View view, Context context) {
        this.view = view;
        // view.setPresenter runs before httpData is assigned. This works only because the view
        // issues no request until the constructor returns.
        view.setPresenter(this);
        httpData = new HttpData();
        this.context = context;
    }

    @Override
    public void start() {

    }

    @Override
    public void getRecyclerViewData(String SearchKey, String pageIndex) {
        httpData.getTpPurchaseParts(SearchKey, pageIndex)
                .compose(Transformer.<PartsBuyListModel>switchSchedulers())
                .subscribe(new CommonObserver<PartsBuyListModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(PartsBuyListModel partsBuyListModel) {
                        int code = partsBuyListModel.getCode();
                        // Example: code 0 shows the page, and 401 starts the re-login action
                        // without calling the view at all. Any other code, such as 500, shows the
                        // server's message as a failure.
                        switch (code) {
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            case 0:
                                view.showRecyclerViewResult(partsBuyListModel);
                                break;
                            default:
                                view.showFailure(partsBuyListModel.getMsg());
                                break;
                        }
                    }
                });
    }

    @Override
    public void order(String buy_id, String customer_mobile, String car_info, String vin_code, String remark) {
        httpData.instantOrder(buy_id,customer_mobile,car_info,vin_code,remark)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object obj) {
                        // Unlike the list request, no response code is checked here; every
                        // successful response reaches showOrderResult.
                        view.showOrderResult();
                    }
                });
    }
}
