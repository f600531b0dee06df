/*
 * Fetches one page of vehicles for a keyword and hands the reply to the view. The view is cast to
 * Context and RxAppCompatActivity, so it must be such an activity, and the constructor registers
 * this presenter on it first. Each call builds the query map, runs HttpData.GetNotOutList with
 * scheduler switching and lifecycle binding, and then branches on the reply code.
 */
package com.tordavel.ui.dz_inner_vehicle;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.Map;

public class DzSelectInnerVehiclePreseter implements DzSelectInnerVehicleContract.Preseter {
    private DzSelectInnerVehicleContract.View view;
    private HttpData httpData;
    private Context context;

    public DzSelectInnerVehiclePreseter(DzSelectInnerVehicleContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {
    }

    @Override
    public void getParkGetPageList(String key, int pageIndex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Keyword", key);
        map.put("PageIndex", pageIndex + "");
        // Page size is fixed at 10, the same step the activity adds to pageIndex on load-more.
        map.put("PageSize", "10");
        httpData.GetNotOutList(map).compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetParkGetPageListBean>(context,true) {
                    @Override
                    protected void onError(String err) {
                        view.showIndicator(err);
                    }

                    @Override
                    protected void onSuccess(GetParkGetPageListBean getParkGetPageListBean) {
                        int code = getParkGetPageListBean.getCode();
                        // Code 0 passes the whole bean to the view, 401 starts the activity for
                        // the relogin action, and any other code shows the server message.
                        if (code == 0) {
                            getParkGetPageListBean.getResult();
                            view.showReusltSucess(getParkGetPageListBean);
                        } else if (code == 401) {
                            Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(intent);
                        } else {
                            view.showIndicator(getParkGetPageListBean.getMsg());
                        }
                    }
                });
    }


}
