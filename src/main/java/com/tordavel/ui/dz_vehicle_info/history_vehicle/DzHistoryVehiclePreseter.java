/*
 * Presenter for the history vehicle list, built like the gate list presenter. It sends the same
 * keyword, unit, group, car type and paging values, but through HttpData.getCarMessageList. The
 * reply goes back as the same page model. Requests run on Transformer's schedulers and are bound
 * to the view's lifecycle, so the view has to be an RxFragment. Code 0 goes to the view's success
 * callback, 401 fires the relogin action, and anything else or a network error reaches
 * showIndicator.
 */
package com.tordavel.ui.dz_vehicle_info.history_vehicle;

import android.content.Context;
import android.content.Intent;

import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.GetConditionFilteringModel;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class DzHistoryVehiclePreseter implements DzHistoryVehicleContract.Preseter {
    private Context context;
    private DzHistoryVehicleContract.View view;
    private HttpData httpData;

    /**
     * setPresenter is called before the context and httpData are assigned, so the view must not
     * call back into a request method while receiving the presenter.
     */
    public DzHistoryVehiclePreseter(DzHistoryVehicleContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;

        httpData = new HttpData();

        start();
    }


    @Override
    public void getHistoryVehicle(@NotNull String keyword, int pageIndex, @NotNull String bu_no, @NotNull String Bg_no, @NotNull String car_type) {
        // Logs the requested page so paging can be followed in the log output.
        LogUtils.e("====PageIndex=======" + pageIndex);
        // The map holds Objects, so pageIndex stays an Integer here while PageSize is still the
        // string "10"; the serializer sees two different value types for the paging keys.
        HashMap<String, Object> params = new HashMap<>();

        params.put("Keyword", keyword);
        params.put("Bu_no", bu_no);
        params.put("Bg_no", Bg_no);
        params.put("Car_type", car_type);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", "10");
        // The lifecycle binding ends the request with the fragment, so a late reply never touches
        // a destroyed view.
        httpData.getCarMessageList(params)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetParkGetPageListBean>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetParkGetPageListBean model) {
                        // Only code 0 passes the page to the view; the list is left unchanged for
                        // every other code.
                        switch (model.getCode()) {
                            case 0:
                                if (model != null) {
                                    view.showListSucess(model);
                                }
                                break;
                            case 401:
                                // A 401 leaves the list as it is and fires the relogin intent
                                // action through the context given to the constructor.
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
        // Marks in the log that the filter request came from the history list.
        LogUtils.e("===历史车辆");
        // Fetches the filter choices for this screen, routed by code the same way as the list
        // request.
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
     * Empty, but called once from the constructor after httpData is set, so setup placed here runs
     * before any request.
     */
    @Override
    public void start() {

    }
}
