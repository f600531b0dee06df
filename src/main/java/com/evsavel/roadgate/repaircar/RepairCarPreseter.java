/*
 * Fetches the repair-car list for a RepairCarConract.View. The constructor assigns itself to the
 * view through setPresenter and casts the view to Context, so the view must be a Context such as
 * an Activity. getRepaireCarList passes the offset and keyword to HttpData. Code 0 hands the whole
 * model to showSucess, and code 401 starts the relogin intent action. Any other code, and any
 * transport error, goes to showFailure.
 */
package com.evsavel.roadgate.repaircar;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.RepairCarListModel;
import http.http.Transformer;
import http.http.observer.CommonObserver;

public class RepairCarPreseter implements RepairCarConract.Preseter {

    private RepairCarConract.View view;
    private Context context;
    private HttpData httpData;

    public RepairCarPreseter(RepairCarConract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = (Context)view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getRepaireCarList(int pageIndex,String keyword) {
        // pageIndex is the record offset the activity keeps, such as 0, 10 or 20, and is passed on
        // unchanged.
        httpData.repairCar(pageIndex,keyword).compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<RepairCarListModel>(context,true) {
                    @Override
                    protected void onError(String e) {
                        view.showFailure(e);
                    }

                    @Override
                    protected void onSuccess(RepairCarListModel value) {
                        int code = value.getCode();
                        if(0 == code){
                            view.showSucess(value);
                        }else if(401 == code){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else{
                            view.showFailure(value.getMsg());
                        }
                    }
                });
    }
}
