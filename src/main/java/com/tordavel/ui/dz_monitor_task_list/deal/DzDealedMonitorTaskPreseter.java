/*
 * Sends the two monitoring requests for the view and routes their results back to it. Each call
 * builds a string map of form fields and runs the HttpData request on the schedulers chosen by
 * Transformer.switchSchedulers. It ties the request to the view's lifecycle and handles the reply
 * in a CommonObserver. Code 0 goes to the view, 401 starts the relogin action, and any other code
 * or error shows a message.
 */
package com.tordavel.ui.dz_monitor_task_list.deal;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetMonitoringListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

public class DzDealedMonitorTaskPreseter implements DzDealedMonitorTaskContract.Preseter {

    private DzDealedMonitorTaskContract.View view;
    private Context context;

    private HttpData httpData;

    @Override
    public void start() {

    }

    /**
     * Registers itself on the view at once, so the view can use it as soon as construction
     * returns.
     */
    public DzDealedMonitorTaskPreseter(DzDealedMonitorTaskContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();

    }

    @Override
    public void getMonitoringList(String keyword, String status, int pageIndex) {
        // PageIndex carries the caller's offset as text (10 becomes "10"). PageSize is fixed at
        // 10, which matches the step the fragment adds on load-more.
        HashMap<String, String> map = new HashMap<>();
        map.put("Status", status);
        map.put("Keyword", keyword);
        map.put("PageIndex", "" + pageIndex);
        map.put("PageSize", "10");

        httpData.GetGwMonitoringList(map)
                .compose(Transformer.<GetMonitoringListModel>switchSchedulers())
                .compose(((RxFragment) view).<GetMonitoringListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetMonitoringListModel>(context, true) {
                    @Override
                    protected void onError(String msg) {
                        view.showIndicator(msg);
                    }

                    @Override
                    protected void onSuccess(GetMonitoringListModel listModel) {
                        int code = listModel.getCode();
                        // Only code 0 reaches onReturnData; for any other code, the fragment's
                        // list is left as it was.
                        if (code == 0) {
                            List<GetMonitoringListModel.ResultBean.ListBean> list = listModel.getResult().getList();
                            view.onReturnData(list);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else view.showIndicator(listModel.getMsg());
                    }
                });
    }

    @Override
    public void MonitoringUpdateCarId(String tmId, String carId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TmId",tmId);
        map.put("CarId",carId);

        httpData.MonitoringUpdateCarId(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxFragment) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String msg) {
                        view.showIndicator(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult result) {
                        int code = result.getCode();
                        // A success makes the fragment reload from offset 0; a failure keeps the
                        // current list.
                        if (code == 0) {
                            view.updateCarIdSucess();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else view.showIndicator(result.getMsg());
                    }
                });
    }
}
