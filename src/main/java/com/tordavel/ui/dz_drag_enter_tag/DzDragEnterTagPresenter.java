/*
 * Turns the list screen's three requests into HttpData calls and routes each reply back to the
 * view. Every call is switched through Transformer.switchSchedulers, bound to the view's activity
 * lifecycle and observed by a CommonObserver whose onSuccess checks the response code. The list
 * and update calls handle codes the same way: 0 is success, 401 starts the RELOGIN action, and any
 * other code shows the server message. The sub-list call acts only on code 0.
 */
package com.tordavel.ui.dz_drag_enter_tag;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.BTrailCarListModel;
import http.http.datamodel.dz.GetTrailCarListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class DzDragEnterTagPresenter implements DzDragEnterTagContract.Presenter {
    private DzDragEnterTagContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Registers itself with the view here, so creating the presenter is enough to wire it up;
     * callers need not keep the returned object.
     */
    public DzDragEnterTagPresenter(DzDragEnterTagContract.View view,Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {
    }

    @Override
    public void getTrailCarList(String CarId,int InOrOut,int PageIndex,int PageSize) {
        // The cast means the view must be an RxAppCompatActivity. bindToLifecycle then ends the
        // request with that activity's lifecycle, so no callback reaches a destroyed screen.
        httpData.getTrailCarList(CarId,InOrOut,PageIndex,PageSize).compose(Transformer.<GetTrailCarListModel>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<GetTrailCarListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetTrailCarListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetTrailCarListModel o) {
                        int code = o.getCode();
                        switch (code) {
                            case 0:
                                view.showSuccess(o);
                                break;
                            case 401:
                                // On 401, starts the activity registered for this action string
                                // instead of showing an error on this screen.
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(o.getMsg());
                                break;
                        }
                    }
                });

    }

    @Override
    public void updateTrailCar(String GPR_ID, int PARK_ID) {
        httpData.updateTrailCar(GPR_ID,PARK_ID).compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult o) {
                        int code = o.getCode();
                        switch (code) {
                            case 0:
                                // A successful update first triggers the list reload and then
                                // shows the server message through showError, which the activity
                                // displays as a toast.
                                view.showSuccess(true);
                                view.showError(o.getMsg());
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(o.getMsg());
                                break;
                        }
                    }
                });
    }

    @Override
    public void bTrailCarList(String GPR_ID, final int InOrOut, final int pos) {
        httpData.bTrailCarList(GPR_ID,InOrOut).compose(Transformer.<BTrailCarListModel>switchSchedulers())
                .compose(((RxAppCompatActivity)view).<BTrailCarListModel>bindToLifecycle())
                .subscribe(new CommonObserver<BTrailCarListModel>(context, true) {
                    @Override
                    protected void onSuccess(BTrailCarListModel o) {
                        // Non-zero codes, including 401, leave the row unchanged, and onError
                        // below is empty, so a failed sub-list request gives no feedback.
                        if (o.getCode() == 0) {
                            List<BTrailCarListModel.ResultBean> bean = o.getResult();
                            view.showSuccessbTrailCarList(bean,pos);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }
}
