/*
 * Drives the electronic parking ticket screen through four server requests: coupon types, sending
 * a coupon with customer and time details, coupon stock grouped by department, and checking a
 * coupon code. Each request switches schedulers and binds to the activity's lifecycle, so the
 * subscription ends along with the screen. A reply code of 0 goes to the matching view callback,
 * 401 starts re-login, and other codes or errors reach showIndicator. The view must be both a
 * Context and an RxAppCompatActivity.
 */
package com.tordavel.ui.dz_release_parkcar_ticket;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.CheckPresentCouponModel;
import http.http.datamodel.GetCouponStoredGroubByDepartmentModel;
import http.http.datamodel.GetCouponTypeListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

public class DzReleaseElecParkTicketPreseter implements DzReleaseElecParkTicketContract.Preseter {
    private DzReleaseElecParkTicketContract.View view;
    private Context context;
    private HttpData httpData;

    public DzReleaseElecParkTicketPreseter(DzReleaseElecParkTicketContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // Throws ClassCastException if the view is not a Context. Every request also casts it to
        // RxAppCompatActivity.
        context = (Context) view;
        httpData = new HttpData();
        // start is empty, so no request is made until the view calls one.
        start();
    }

    @Override
    public void getCouponTypeList() {
        httpData.getCouponTypeList()
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetCouponTypeListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        DzReleaseElecParkTicketPreseter.this.view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetCouponTypeListModel listHttpResult) {
                        int code = listHttpResult.getCode();
                        if (code == 0) {
                            // Only the coupon list inside the result goes to the view; the rest of
                            // the result is not passed on.
                            List<GetCouponTypeListModel.ResultBean.CouponListBean> couponList = listHttpResult.getResult().getCouponList();
                            DzReleaseElecParkTicketPreseter.this.view.showCouponList(couponList);
                        } else if (code == 401) {
                            DzReleaseElecParkTicketPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            DzReleaseElecParkTicketPreseter.this.view.showIndicator(listHttpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void presentCoupon(String CusName, String CusMobile, String CarId, String BeginTime, String EndTime, String Rmk,String COUPON_ID) {
        // Keys are sent exactly as spelled here. The times and remark go through unchanged from
        // the caller.
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("CusName", CusName);
        queryMap.put("CusMobile", CusMobile);
        queryMap.put("CarId", CarId);
        queryMap.put("BeginTime", BeginTime);
        queryMap.put("EndTime", EndTime);
        queryMap.put("Rmk", Rmk);
        queryMap.put("COUPON_ID", COUPON_ID);

        httpData.PresentCoupon(queryMap)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        DzReleaseElecParkTicketPreseter.this.view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult listHttpResult) {
                        int code = listHttpResult.getCode();
                        if (code == 0) {
                            // The success callback carries no data, only the signal that the
                            // server accepted the coupon.
                            DzReleaseElecParkTicketPreseter.this.view.presetCouponSucess();
                        } else if (code == 401) {
                            DzReleaseElecParkTicketPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            DzReleaseElecParkTicketPreseter.this.view.showIndicator(listHttpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getCouponStoredGroubByDepartment() {
        // Takes no parameters, so the server decides which departments are included.
        httpData.getCouponStoredGroubByDepartment()
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetCouponStoredGroubByDepartmentModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        DzReleaseElecParkTicketPreseter.this.view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetCouponStoredGroubByDepartmentModel listHttpResult) {
                        int code = listHttpResult.getCode();
                        if (code == 0) {
                            // The whole model is handed over, and the view reads the grouped
                            // result from it.
                            DzReleaseElecParkTicketPreseter.this.view.getCouponStoredGroubByDepartmentSucess(listHttpResult);
                        } else if (code == 401) {
                            DzReleaseElecParkTicketPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            DzReleaseElecParkTicketPreseter.this.view.showIndicator(listHttpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void checkPresentCoupon(String CouponCode) {
        // The coupon code goes straight to httpData as a single argument, not through a query map
        // like presentCoupon.
        httpData.checkPresentCoupon(CouponCode)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<CheckPresentCouponModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        DzReleaseElecParkTicketPreseter.this.view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CheckPresentCouponModel listHttpResult) {
                        int code = listHttpResult.getCode();
                        if (code == 0) {
                            // On code 0 the view receives the full check result to decide what to
                            // show.
                            DzReleaseElecParkTicketPreseter.this.view.checkPresentCouponSucess(listHttpResult);
                        } else if (code == 401) {
                            // As in the other requests, 401 starts the RELOGIN activity instead of
                            // reporting an error.
                            DzReleaseElecParkTicketPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            DzReleaseElecParkTicketPreseter.this.view.showIndicator(listHttpResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Empty, so the constructor's call to start has no effect.
     */
    @Override
    public void start() {

    }
}
