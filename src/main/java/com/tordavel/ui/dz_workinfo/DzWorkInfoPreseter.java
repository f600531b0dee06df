/*
 * Requests one page of work orders for a vehicle. getCarOrderList packs its arguments into a
 * string map for HttpData, runs the request through Transformer.switchSchedulers and shows the
 * outcome on the view. The constructor casts that view to Context and registers the presenter with
 * it.
 */
package com.tordavel.ui.dz_workinfo;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.dz.DzWorkOrderModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class DzWorkInfoPreseter implements DzWorkInfoContract.DzWorkInfoPreseter{
    private DzWorkInfoContract.View view;
    private Context context;
    private HttpData httpData;
    public DzWorkInfoPreseter(DzWorkInfoContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context)view;
        httpData = new HttpData();
        this.start();
    }
    @Override
    public void start() {
    }

    @Override
    public void getCarOrderList(@NotNull String VIN, @NotNull String Carid, @NotNull String Searchkey, @NotNull String LookOneYear, @NotNull String GPM_ID, int PageIndex) {
        // Every key except LookOneYear is always sent, even when its value is empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("VIN", VIN);
        map.put("Carid", Carid);
        map.put("Searchkey", Searchkey);
        map.put("GPM_ID", GPM_ID);
        // TextUtils.isEmpty is true for both null and "", so LookOneYear is left out of the map in
        // either case instead of being sent blank.
        if (!TextUtils.isEmpty(LookOneYear)) {
            map.put("LookOneYear", LookOneYear);
        }
        // The page number is sent as text, so 2 becomes "2".
        map.put("PageIndex", PageIndex+"");
        httpData.getCarOrderList(map) .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DzWorkOrderModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }
                    @Override
                    protected void onSuccess(DzWorkOrderModel dzWorkOrderModel) {
                        int code = dzWorkOrderModel.getCode();
                        // On code 0 only the result part of the model reaches the view. Code 401
                        // starts the RELOGIN activity, and any other code shows the server's
                        // message.
                        if (code == 0) {
                            DzWorkOrderModel.ResultBean result = dzWorkOrderModel.getResult();
                            view.showWorkOrderSucess(result);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(dzWorkOrderModel.getMsg());
                        }

                    }
                });
    }

}
