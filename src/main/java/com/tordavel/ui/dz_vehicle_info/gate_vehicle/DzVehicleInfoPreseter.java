/*
 * Presenter for the gate vehicle list. It turns the view's keyword, page and filter values into
 * request parameters, sends them through HttpData, and hands the parsed reply back to the bound
 * view. Both requests use the schedulers from Transformer.switchSchedulers and are tied to the
 * view's lifecycle, so the view must be an RxFragment or the cast throws ClassCastException.
 * Replies are routed by code: 0 goes to a view success callback, 401 starts the relogin action,
 * and any other code or a transport error is shown through showIndicator.
 */
package com.tordavel.ui.dz_vehicle_info.gate_vehicle;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.GetConditionFilteringModel;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class DzVehicleInfoPreseter implements DzVehicleInfoContract.Preseter {
    private Context context;
    private DzVehicleInfoContract.View view;
    private HttpData httpData;

    /**
     * The view receives this presenter before httpData is created, so the view must not start a
     * request from inside setPresenter.
     */
    public DzVehicleInfoPreseter(DzVehicleInfoContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;

        httpData = new HttpData();

        start();
    }

    @Override
    public void getNotOutList(@NotNull String keyword, int pageIndex, @NotNull String bu_no, @NotNull String Bg_no, @NotNull String car_type) {
        // Every value is sent as a string; pageIndex is turned into text, so page 2 goes out as
        // "2", and the page size is fixed at ten rows.
        HashMap<String, String> params = new HashMap<>();

        params.put("Keyword", keyword);
        params.put("Bu_no", bu_no);
        params.put("Bg_no", Bg_no);
        params.put("Car_type", car_type);
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");

        // bindToLifecycle disposes the subscription when the fragment's lifecycle ends, so
        // callbacks do not reach a view that is gone.
        httpData.GetNotOutList(params)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetParkGetPageListBean>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // errorMsg comes from CommonObserver for failed calls, before any reply
                        // code is read.
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetParkGetPageListBean model) {
                        switch (model.getCode()) {
                            case 0:
                                model.getResult();
                                if (model != null) {
                                    view.showListSucess(model);
                                }
                                break;
                            // An expired login does not update the view; it fires the relogin
                            // intent action through the stored context.
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showIndicator(model.getMsg());
                        }

                    }
                });
    }

    @Override
    public void getConditionFiltering() {
        // Loads the choices the view offers as filters, with the same threading, lifecycle binding
        // and code routing as the list request.
        httpData.getConditionFiltering()
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetConditionFilteringModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetConditionFilteringModel model) {
                        switch (model.getCode()) {
                            case 0:
                                view.getConditionFilteringSucess(model);
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showIndicator(model.getMsg());
                        }
                    }
                });
    }


    /**
     * Empty, but the constructor calls it once, after httpData exists, so setup added here runs
     * once per presenter.
     */
    @Override
    public void start() {

    }
}
