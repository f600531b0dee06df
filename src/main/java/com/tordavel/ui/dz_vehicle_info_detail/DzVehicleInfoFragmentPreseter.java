/*
 * Runs the receiving-handler update and the exit check for a vehicle-details fragment, taking
 * gpmId as an argument instead of reading it from the view. Each call posts a one-entry map
 * through HttpData, switches schedulers and ties the request to the fragment's lifecycle. Code 0
 * goes to the view's success callback, 401 to the re-login screen, and any other code to the
 * server message.
 */
package com.tordavel.ui.dz_vehicle_info_detail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

/**
 *  车辆详情   fragment
 */

public class DzVehicleInfoFragmentPreseter implements DzVehicleInfoFragmentContract.Preseter {
    private DzVehicleInfoFragmentContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The context is passed in separately, because the view is a fragment; the view must still be
     * an RxFragment, as both calls cast it to one.
     */
    public DzVehicleInfoFragmentPreseter(DzVehicleInfoFragmentContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    /**
     * 修改收车经办人
     *
     * @param gpmId
     */

    @Override
    public void updateReceptMan(String gpmId) {
        HashMap<String, String> map = new HashMap<>();

        map.put("GPM_ID", gpmId);
        httpData.updateReceptMan(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxFragment) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.showReceiptSucess();
                        } else if (code == 401) {
                            // The re-login screen is started from the passed-in context, not from
                            // the fragment.
                            DzVehicleInfoFragmentPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 验证是否可以出场
     *
     * @param gpmId
     */
    @Override
    public void canGoOut(String gpmId) {
        //进度条
        final KProgressHUD progressHUD = KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("正在核验中")
                .setCancellable(true)
                .show();
        // The cancellable spinner shown above belongs to this check only and is closed in both
        // observer callbacks.
        HashMap<String, String> map = new HashMap<>();
        map.put("GPM_ID", gpmId);
        httpData.canGoOut(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxFragment) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                        progressHUD.dismiss();
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // The spinner is dismissed first, so it is gone before the view reacts to
                        // the result.
                        progressHUD.dismiss();
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.showCheckSucess();
                        } else if (code == 401) {
                            DzVehicleInfoFragmentPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            // The failure is reported to the view before its server message is
                            // shown.
                            view.showCheckFailure();
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }
}
