/*
 * Loads one page of a car list and hands the reply back to the list screen. The constructor
 * registers itself with the view before it sets context and httpData. It keeps the view as a
 * Context, and during requests uses it as an RxAppCompatActivity, so the view has to be such an
 * activity.
 */
package com.tordavel.ui.dz_rentalcar;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.GetShopCarListModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.Map;

public class DzRentalCarPreseter implements DzRentalCarContract.Preseter{

    private DzRentalCarContract.View view;
    private Context context;
    private HttpData httpData;

    public DzRentalCarPreseter(DzRentalCarContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getTaxiList(String carId, int mark, int pageNum) {
        // Every parameter is sent as a string, with a page size of 10. For example, carId "A1",
        // mark 2 and pageNum 3 send carType "2", carId "A1", PageIndex "3" and PageSize "10".
        HashMap<String , String> paramMap = new HashMap<>();
        paramMap.put("carType", "" + mark);
        paramMap.put("carId", carId);
        paramMap.put("PageIndex", "" + pageNum);// 页数
        paramMap.put("PageSize", "10");// 页大小
        // bindToLifecycle ties the subscription to the activity's lifecycle, so the request is
        // disposed with the activity instead of outliving it and calling back into a finished
        // view.
        httpData.getTaxiList(paramMap)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetShopCarListModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetShopCarListModel mList) {
                        // Code 0 passes the whole model to the view, 401 starts the relogin
                        // action, and any other code shows the server's message.
                        switch (mList.getCode()) {
                            case 0:
                                view.getShopCarListSucess(mList);
                                break;
                            case 401:
                                // session expired: ask for a new login
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showIndicator(mList.getMsg());
                                break;
                        }
                    }
                });
    }

}
