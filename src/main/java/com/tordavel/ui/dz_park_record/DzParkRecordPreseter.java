/*
 * Requests one page of parking records for a vehicle and passes the outcome to the view. The
 * constructor registers itself on the view and also uses the view as its Context. stopCarList
 * builds a string query map and sends it through Transformer.switchSchedulers. The reply is then
 * sorted by code: 0 delivers the records, 401 opens the re-login screen, and anything else shows
 * the server's message.
 */
package com.tordavel.ui.dz_park_record;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.dz.DzParkRecordModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DzParkRecordPreseter implements DzParkRecordContract.Preseter {
    private Context context;
    private DzParkRecordContract.View view;
    private HttpData httpData;

    public DzParkRecordPreseter(DzParkRecordContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // This cast throws ClassCastException unless the view is a Context. The same Context is
        // used by the observer and to start the re-login activity.
        context = (Context) view;
        httpData = new HttpData();
        // start has an empty body, so this call does nothing at the moment.
        start();
    }

    @Override
    public void stopCarList(@NotNull String VIN, @NotNull String CAR_ID, int Is_All, int PageIndex) {
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("VIN", VIN);
        queryMap.put("CAR_ID", CAR_ID);
        // The map holds only strings, so the ints are concatenated with "". For example, Is_All 1
        // becomes "1" and PageIndex 3 becomes "3".
        queryMap.put("Is_All", Is_All+"");
        queryMap.put("PageIndex", PageIndex+"");
        // Page size is fixed at ten, so PageIndex alone picks which block of ten records comes
        // back.
        queryMap.put("PageSize", "10");

        httpData.stopCarHisList(queryMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DzParkRecordModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        DzParkRecordPreseter.this.view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(DzParkRecordModel listHttpResult) {
                        int code = listHttpResult.getCode();
                        // A code of 0 is the only case that reaches showParkRecordSucess.
                        // Transport failures go to onError instead.
                        if (code == 0){
                            List<DzParkRecordModel.ResultBean> result = listHttpResult.getResult();
                            DzParkRecordPreseter.this.view.showParkRecordSucess(result);
                        }else if (code == 401){
                            // 401 starts whatever activity handles the RELOGIN action, instead of
                            // showing a message.
                            DzParkRecordPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            DzParkRecordPreseter.this.view.showIndicator(listHttpResult.getMsg());
                        }
                    }
                });

    }

    @Override
    public void start() {

    }
}
