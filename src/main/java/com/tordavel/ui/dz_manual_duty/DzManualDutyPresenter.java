/*
 * Fetches the door channel list for a view that is also an activity, then routes the server's
 * answer by its code. The request is bound to the activity lifecycle with bindToLifecycle, so the
 * subscription ends with the activity.
 */
package com.tordavel.ui.dz_manual_duty;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.DzGetChannelOfDoorModel;
import http.http.observer.CommonObserver;

public class DzManualDutyPresenter implements DzManualDutyContract.Preseter {

    private Context context;
    private DzManualDutyContract.View view;
    private HttpData httpData;

    /**
     * The view must be a Context, and for getChannelOfDoor also an RxAppCompatActivity; otherwise
     * these casts throw ClassCastException.
     */
    public DzManualDutyPresenter(DzManualDutyContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    //查询通道
    @Override
    public void getChannelOfDoor() {
        httpData.getChannelOfDoor()
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<DzGetChannelOfDoorModel>(context, true) {
                    @Override
                    protected void onSuccess(DzGetChannelOfDoorModel dzGetChannelOfDoorModel) {
                        // Code 0 passes the model to showSuccess, 401 starts the relogin action,
                        // and any other code, such as 500, shows the server's message.
                        int code = dzGetChannelOfDoorModel.getCode();
                        switch (code) {
                            case 0:
                                view.showSuccess(dzGetChannelOfDoorModel);
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(dzGetChannelOfDoorModel.getMsg());
                                break;
                        }
                    }

                    @Override
                    protected void onError(String error) {
                        // Transport or parsing failures reach the view through the same showError
                        // path as server error codes.
                        view.showError(error);
                    }
                });

    }
}
