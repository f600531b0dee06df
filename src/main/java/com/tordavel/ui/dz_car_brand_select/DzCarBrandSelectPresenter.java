/*
 * Fetches the grouped car-brand list and sends the outcome to the view. The constructor registers
 * itself through the view's setPresenter and treats the view as its Context. getCarBrand runs the
 * request through Transformer.switchSchedulers, then maps response code 0 to getCarBrandSuccess,
 * 401 to a relogin screen and every other code to showError.
 */
package com.tordavel.ui.dz_car_brand_select;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetBrandListModel;
import http.http.observer.CommonObserver;

import java.util.List;

public class DzCarBrandSelectPresenter implements DzCarBrandSelectContract.Presenter {

    private DzCarBrandSelectContract.View view;
    private Context context;
    private HttpData httpData;


    public DzCarBrandSelectPresenter(DzCarBrandSelectContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        // This cast fails unless the view object is also a Context, such as an Activity.
        this.context = (Context) this.view;
        httpData = new HttpData();
    }

    @Override
    public void getCarBrand() {
        httpData.getBrandList().compose(Transformer.<GetBrandListModel>switchSchedulers())
                .subscribe(new CommonObserver<GetBrandListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetBrandListModel model) {
                        int code = model.getCode();
                        // Only code 0 carries a usable result list.
                        if (code == 0) {
                            List<GetBrandListModel.ResultBean> list = model.getResult();
                            view.getCarBrandSuccess(list);
                        } else if (code == 401) {
                            // Starts whatever activity handles the relogin action string, using
                            // the view as the Context.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {

    }
}
