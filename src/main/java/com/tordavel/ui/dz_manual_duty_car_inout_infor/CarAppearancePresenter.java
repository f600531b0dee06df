/*
 * Sends the exit query and the save through HttpData, then maps each reply's code onto the view.
 * Code 0 goes to a success callback, 401 starts the relogin action, and any other code or a
 * request error goes to showError. The constructor registers itself with the view and reuses the
 * view as its Context, so the view must be an Activity. The query also casts the view to
 * RxAppCompatActivity to tie its subscription to the activity's lifecycle; the save is not tied to
 * it.
 */
package com.tordavel.ui.dz_manual_duty_car_inout_infor;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.FileInfoModel;
import http.http.datamodel.dz.TheCarGoOutModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class CarAppearancePresenter implements CarAppearanceContract.Presenter {
    private CarAppearanceContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Calls setPresenter on the view, so the view ends up holding this instance even if it never
     * assigns the constructor's result.
     */
    public CarAppearancePresenter(CarAppearanceContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
    }

    @Override
    public void theCarGoOut(String carId, String vin, String g_IP, String g_NAME, String r_ID, String gar_NAME,
                            int bizType, String gprId, FileInfoModel fileInfoModel) {
        httpData.theCarGoOut(carId, vin, g_IP, g_NAME, r_ID, gar_NAME,
                bizType, gprId, fileInfoModel)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<TheCarGoOutModel>(context, true) {
                    @Override
                    protected void onError(String errorMessage) {
                        view.showError(errorMessage);
                    }

                    @Override
                    protected void onSuccess(TheCarGoOutModel theCarGoOutModel) {
                        // For example, code 0 fills the screen, 401 starts the relogin activity
                        // with no call back to the view, and any other code such as 500 shows the
                        // reply's msg in the error dialog.
                        int code = theCarGoOutModel.getCode();
                        if (code == 0) {
                            view.showSuccess(theCarGoOutModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(theCarGoOutModel.getMsg());
                        }
                    }
                });
    }

    @Override
    public void saveCarMessage(String carId, String vin, String g_IP, String g_NAME, String r_ID, String gar_NAME,
                               int bizType, String gprId, FileInfoModel fileInfoModel) {
        httpData.saveCarMessage(carId, vin, g_IP, g_NAME, r_ID, gar_NAME,
                bizType, gprId, fileInfoModel)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMessage) {
                        view.showError(errorMessage);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        // Uses the same code mapping as the query, but success goes to the
                        // overload with no arguments, which closes the screens.
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.showSuccess();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void start() {
    }
}
