/*
 * Fetches one page of workshop vehicles for the view and routes the reply by its result code. The
 * constructor hands itself to the view through setPresenter, so the view has a presenter as soon
 * as it creates one. Each request is bound to the view's lifecycle, which requires the view to be
 * both a Context and an RxFragmentActivity. Results go back through getWorkShopCarListSuccess or
 * showIndicator.
 */
package com.tordavel.ui.dz_workshop_car;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.GetWorkShopCarListModel;
import http.http.observer.CommonObserver;

public class DzWorkshopCarPresenter implements DzWorkshopCarContract.Preseter {
    private Context context;
    private DzWorkshopCarContract.View view;
    private HttpData httpData;

    public DzWorkshopCarPresenter(DzWorkshopCarContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // Because of this cast, only a Context-based view such as an activity can be passed in.
        context = (Context) view;
        httpData = new HttpData();
        this.start();
    }

    @Override
    public void getWorkShopCarList(String keyword, int pageIndex, int pageSize) {
        // bindToLifecycle ends the subscription with the activity's lifecycle, so replies are not
        // delivered to a finished screen.
        httpData.getWorkShopCarList(keyword, pageIndex, pageSize).compose(Transformer.switchSchedulers())
                .compose(((RxFragmentActivity) view).<GetWorkShopCarListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetWorkShopCarListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetWorkShopCarListModel getWorkShopCarListModel) {
                        int code = getWorkShopCarListModel.getCode();
                        // Code 0 hands the model to the view. Code 401 starts the relogin action
                        // instead of showing data. Any other code shows the server's message.
                        switch (code) {
                            case 0:
                                view.getWorkShopCarListSuccess(getWorkShopCarListModel);
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showIndicator(getWorkShopCarListModel.getMsg());
                                break;
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
