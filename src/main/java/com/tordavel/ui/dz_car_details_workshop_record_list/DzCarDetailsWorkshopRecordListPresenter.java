/*
 * Requests a page of workshop history for od_id and routes the reply to the view. A reply with
 * code 0 goes to workShopHisListSuccess, and 401 starts the relogin action. Any other code, and
 * any error reported to onError, goes to showIndicator. The view passed in must be an
 * RxAppCompatActivity, because the constructor casts it to Context and the request casts it to
 * RxAppCompatActivity for lifecycle binding.
 */
package com.tordavel.ui.dz_car_details_workshop_record_list;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.WorkShopHisListModel;
import http.http.observer.CommonObserver;

public class DzCarDetailsWorkshopRecordListPresenter implements DzCarDetailsWorkshopRecordListContract.Preseter {
    private DzCarDetailsWorkshopRecordListContract.View view;
    private Context context;
    private HttpData httpData;

    public DzCarDetailsWorkshopRecordListPresenter(DzCarDetailsWorkshopRecordListContract.View view) {
        this.view = view;
        // Registers this presenter with the view during construction, so the view holds it before
        // any request is made.
        this.view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void workShopHisList(String od_id, int itemNumber, int PageSize) {
        httpData.workShopHisList(od_id, itemNumber, PageSize)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<WorkShopHisListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(WorkShopHisListModel t) {
                        int code = t.getCode();
                        if (code == 0) {
                            view.workShopHisListSuccess(t);
                        } else if (code == 401) {
                            // A 401 code launches the implicit relogin action from this
                            // presenter's context instead of showing the message.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(t.getMsg());
                        }
                    }
                });
    }
}
