/*
 * Makes the three server calls for the shift-change screen and turns each response into a call on
 * the view. The constructor registers this presenter with the view and creates an HttpData, but it
 * does not call start. Each request switches schedulers and is bound to the view's activity
 * lifecycle, so the view must be an RxAppCompatActivity. All three calls read the response code
 * the same way: 0 means success, 401 starts the re-login activity, and anything else is shown as
 * an error. Transport failures also reach the view through showError.
 */
package com.tordavel.ui.dz_change_shifts;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.WorkStationListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class DzChangeShiftsPresenter implements DzChangeShiftsContract.Presenter {
    private DzChangeShiftsContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Calling setPresenter here is what links the view to this instance. The activity relies on
     * it, since it throws away the reference returned by this constructor.
     */
    public DzChangeShiftsPresenter(DzChangeShiftsContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void workStationList() {
        // On code 0 the whole model goes to showSuccess(model), and the view builds its rows from
        // it.
        httpData.workStationList()
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<WorkStationListModel>(context, true) {
                    @Override
                    protected void onError(String error) {
                        view.showError(error);
                    }

                    @Override
                    protected void onSuccess(WorkStationListModel workStationListModel) {
                        switch (workStationListModel.getCode()) {
                            case 0:
                                view.showSuccess(workStationListModel);
                                break;
                            case 401://需要重新登录
                                // On 401 the view gets no callback, only the activity started for
                                // the re-login action.
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(workStationListModel.getMsg());
                                break;
                        }
                    }
                });
    }


    @Override
    public void goToWork(String r_id) {
        // On code 0 the view gets the argumentless showSuccess, and it then reloads the station
        // list.
        httpData.goToWork(r_id)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String error) {
                        view.showError(error);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        switch (httpResult.getCode()) {
                            case 0:
                                view.showSuccess();
                                break;
                            case 401://需要重新登录
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(httpResult.getMsg());
                                break;
                        }
                    }
                });
    }

    @Override
    public void workDone(String r_id) {
        // Handled the same way as goToWork; only the HttpData call differs.
        httpData.workDone(r_id)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String error) {
                        view.showError(error);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        switch (httpResult.getCode()) {
                            case 0:
                                view.showSuccess();
                                break;
                            case 401://需要重新登录
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(httpResult.getMsg());
                                break;
                        }
                    }
                });
    }


    /**
     * Never called from this class.
     */
    @Override
    public void start() {

    }

}
