/*
 * Fetches one page of the car list over HTTP and hands the result, or a message, to the view.
 * Construction wires the pair: it stores the view and calls the view's setPresenter, so the
 * fragment only has to construct it. Each request runs through the shared scheduler transformer
 * and is bound to the fragment's lifecycle. The response code then picks success, relogin or a
 * message.
 */
package com.tordavel.ui.dz_commodity_car;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.dz.GetShopCarListModel;
import http.http.observer.CommonObserver;

public class DzOnSaleGoodsCarPreseter implements DzOnSaleGoodsCarContract.Preseter {

    private Context context;
    private HttpData httpData;
    private DzOnSaleGoodsCarContract.View view;

    public DzOnSaleGoodsCarPreseter(DzOnSaleGoodsCarContract.View view, Context context) {
        this.view = view;
        // Registering with the view happens in the constructor, so the caller can use its
        // presenter field right after construction.
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }

    /**
     * 请求车辆列表
     *
     * @param searchKey
     * @param sellStauts
     * @param pageIndex
     */
    @Override
    public void getShopCarList(String searchKey, int sellStauts, int pageIndex) {

        httpData.getShopCarList(searchKey, sellStauts, pageIndex)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetShopCarListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Request or parse failures reach the user as a toast through
                        // showIndicator.
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetShopCarListModel getShopCarListModel) {

                        // Code 0 is success, 401 starts the relogin action, and any other code
                        // shows the server's message.
                        if (getShopCarListModel.getCode() == 0) {

                            view.getShopCarListSucess(getShopCarListModel);

                        } else if (getShopCarListModel.getCode() == 401) {
                            //未授权，重新登录
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {

                            view.showIndicator(getShopCarListModel.getMsg());
                        }
                    }
                });
    }


    /**
     * Left empty, and since the constructor calls it, anything added here runs once for each
     * construction.
     */
    @Override
    public void start() {

    }
}
