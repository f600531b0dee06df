/*
 * Loads purchasable parts filtered by brand, model and part name, and places instant orders, both
 * through HttpData with results delivered to the view. Each request composes
 * Transformer.switchSchedulers and subscribes a CommonObserver. The list request branches on the
 * response code: 0 shows the list, 401 starts the relogin activity, and any other code shows the
 * server message.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.PartsBuyListModel;
import http.http.observer.CommonObserver;

public class PartsPurchasePreseter implements PartsPurchaseContract.Preseter {
    private PartsPurchaseContract.View view;
    private HttpData httpData;
    private Context context;
    /**
     * setPresenter is called before httpData and context are assigned, so the view must not start
     * a request from inside setPresenter, or it would reach a null httpData.
     */
    public PartsPurchasePreseter(PartsPurchaseContract.View view, Context context) {

        this.view = view;
        view.setPresenter(this);
        this.httpData = new HttpData();
        this.context = context;
    }

    @Override
    public void start() {

    }

    @Override
    public void getRecyclerViewData(String brandAndModel, String partsName) {
        httpData.getPurchaseParts(brandAndModel,partsName)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<PartsBuyListModel>(context,true) {
                    @Override
                    protected void onError(String msg) {
                        view.showFailure(msg);
                    }

                    @Override
                    protected void onSuccess(PartsBuyListModel partsBuyListModel) {
                        int code = partsBuyListModel.getCode();
                        if(code==0){
                            view.showRecyclerViewResult(partsBuyListModel);
                        }else if(code==401){
                            // session expired: ask the user to log in again
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showFailure(partsBuyListModel.getMsg());
                        }
                    }
                });
    }

    @Override
    public void order(String name, String mobileTel, String remarks,String brandAndModel, String partsName) {
        // The raw CommonObserver types the result as Object. onSuccess shows the order result for
        // any emitted value without reading a response code, and only onError reports failure.
        httpData.instantOrder(name,mobileTel,remarks,brandAndModel,partsName)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver(context,true) {
                    @Override
                    protected void onError(String msg) {
                        view.showFailure(msg);
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        view.showOrderResult();
                    }
                });
    }
}
