/*
 * Loads the detail trace for one parking record, identified by GPM_ID, and reports it to the view.
 * As in the other presenters, the constructor registers itself on the view and casts the view to a
 * Context. The request goes through Transformer.switchSchedulers, and the reply's code then
 * decides between showing the list, re-login and an error message.
 */
package com.tordavel.ui.dz_park_record_detail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.dz.VehicleInfoTraceModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DzParkRecordDetailPreseter implements DzParkRecordDetailContract.Preseter {
    private DzParkRecordDetailContract.View view;
    private Context context;
    private HttpData httpData;

    public DzParkRecordDetailPreseter(DzParkRecordDetailContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // This cast requires the view to be a Context; if it is not, construction fails with
        // ClassCastException.
        context = (Context) view;
        httpData = new HttpData();
        // start is empty, so construction ends once the fields are set.
        start();
    }

    @Override
    public void stopCarHisDetail(@NotNull String GPM_ID) {
        HashMap<String, String> queryMap = new HashMap<>();
        // GPM_ID is the only query parameter. It is put into the map exactly as passed.
        queryMap.put("GPM_ID", GPM_ID);

        httpData.stopCarHisDetail(queryMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult<List<VehicleInfoTraceModel>>>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        DzParkRecordDetailPreseter.this.view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult<List<VehicleInfoTraceModel>> listHttpResult) {
                        int code = listHttpResult.getCode();
                        // Only code 0 passes the list to showListSucess. Network or parsing
                        // failures arrive through onError.
                        if (code == 0){
                            List<VehicleInfoTraceModel> result = listHttpResult.getResult();
                            DzParkRecordDetailPreseter.this.view.showListSucess(result);
                        }else if (code == 401){
                            // 401 leaves the screen open and starts the activity bound to the
                            // RELOGIN action.
                            DzParkRecordDetailPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            // Any other nonzero code shows the server's message text.
                            DzParkRecordDetailPreseter.this.view.showIndicator(listHttpResult.getMsg());
                        }
                    }
                });

    }

    @Override
    public void start() {

    }
}
