/*
 * Sends the three after-sale work order requests (the list query, enterprise payment settlement
 * and charge-against confirmation) and passes each result back to the view. Each request builds a
 * small string map, runs the HttpData call through the shared scheduler switch, and binds the
 * subscription to the view's lifecycle by casting the view to RxFragment. Every success handler
 * reads the response code: 0 is success, 401 fires the relogin intent, and any other code shows
 * the server message. The constructor registers this presenter with the view before anything else,
 * so the view can call back into it at once.
 */
package com.tordavel.ui.dz_after_sale;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.dz.AfterSaleModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class DzAfterSaleWorkOrderPreseter implements DzAfterSaleWorkOrderContract.Preseter {

    private Context context;
    private DzAfterSaleWorkOrderContract.View view;
    private HttpData httpData;

    /**
     * The view gets its presenter through setPresenter here, so a caller only needs to construct
     * this object. start is empty, so nothing else runs at construction.
     */
    public DzAfterSaleWorkOrderPreseter(DzAfterSaleWorkOrderContract.View view, Context context) {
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
     * 获取售后工单列表
     *
     * @param status
     * @param searchKey
     * @param pageIndex
     */
    @Override
    public void getAfterOrderList(int status, @NotNull String searchKey, final int pageIndex) {
        // Every value is a string, so the ints are turned into text by concatenation; for example
        // status 2 and pageIndex 3 become "2" and "3".
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("Status", status + "");
        map.put("SearchKey", searchKey);
        map.put("PageIndex", pageIndex + "");
        // The page size is fixed at ten, so pageIndex 3 asks for the third block of ten orders.
        map.put("PageSize", "10");
        httpData.getAfterOrderList(map)
                .compose(Transformer.<AfterSaleModel>switchSchedulers())
                .compose(((RxFragment) view).<AfterSaleModel>bindToLifecycle())
                .subscribe(new CommonObserver<AfterSaleModel>(context, true) {
                    @Override
                     protected void onError(String msg) {
                        // Transport errors go to the view's indicator here, while the two other
                        // requests show them as a plain toast.
                        view.showIndicator(msg);
                    }

                    @Override
                     protected void onSuccess(AfterSaleModel data) {
                        int code = data.getCode();
                        if (code == 0) {
                            view.showAfterSaleSucess(data);
                        } else if (code == 401) {
                            // A 401 sends only the relogin broadcast action and does not notify
                            // the view.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(data.getMsg());
                        }
                    }
                });

    }

    /**
     * 企业付款结算
     *
     * @param txnId
     */
    @Override
    public void egateSoPay(@NotNull String txnId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TxnId", txnId);
        httpData.EgateSoPay(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxFragment) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                     protected void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                     protected void onSuccess(HttpResult data) {
                        int code = data.getCode();
                        if (code == 0) {
                            // The view is told "1" on success and "2" on any code other than 0 or
                            // 401; a 401 reports neither value.
                            view.setttleSucess("1");
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(data.getMsg());
                            // The message is shown first, and then the "2" failure state is
                            // reported.
                            view.setttleSucess("2");
                        }
                    }
                });
    }

    /**
     * 确认冲销
     * @param txnId
     */
    @Override
    public void confirmChargeAgainst(@NotNull String txnId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("TxnId", txnId);
        httpData.ConfirmChargeAgainst(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxFragment) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                     protected void onError(String msg) {
                        ToastUtil.showToast(msg);
                    }

                    @Override
                     protected void onSuccess(HttpResult data) {
                        int code = data.getCode();
                        if (code == 0) {
                            // On success there is no payload to pass on; the view is only told
                            // that the reversal went through.
                            view.confirmChargeAgainstSucess();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(data.getMsg());
                        }
                    }
                });
    }

}
