/*
 * Presenter that sends each work-order request through HttpData and reports the result to the
 * view. Each call uses the same chain: it switches schedulers through Transformer, binds to the
 * activity lifecycle, then subscribes a CommonObserver that dispatches on the response code. Code
 * 0 calls the matching success method, 401 starts the activity for the RELOGIN action, and any
 * other code or an onError goes to showFailure. The view is cast to both Context and
 * RxAppCompatActivity, so it must be an RxAppCompatActivity that implements the contract's View.
 */
package com.pribetia.gecko.geckocar.ui.xzd_workorder_detail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.UpdateSoStatusModel;
import http.http.datamodel.work.XzdWorkRecordDetail;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class XzdWorkOrderDetailPreseter implements XzdWorkOrderDetailContract.Preseter{
    private XzdWorkOrderDetailContract.View view;
    private Context context;
    private  HttpData httpData;
    /**
     * The presenter registers itself with the view through setPresenter, so callers only need to
     * construct it.
     */
    public XzdWorkOrderDetailPreseter(XzdWorkOrderDetailContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // This cast fails with ClassCastException if the view is not a Context; the request
        // methods below cast it to RxAppCompatActivity as well.
        context= (Context) view;
        httpData = new HttpData();
        // start has an empty body, so construction sends no request.
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getDetail(String soId) {
        // bindToLifecycle ties the subscription to the activity so these callbacks do not run
        // after it is torn down.
        httpData.getWorkRecordDetail(soId).compose(Transformer.switchSchedulers()).compose(((RxAppCompatActivity) view).bindToLifecycle()).subscribe(new CommonObserver<XzdWorkRecordDetail>(context, true) {
            @Override
            protected void onError(String error) {
                view.showFailure(error);
            }

            @Override
            protected void onSuccess(XzdWorkRecordDetail s) {
                switch (s.getCode()) {
                    case 0:
                        view.showSucess(s);
                        break;
                    // On 401 the view gets no callback at all; instead the activity registered for
                    // the RELOGIN action is started.
                    case 401:
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        break;
                    default:
                        view.showFailure(s.getMsg());
                        break;

                }

            }
        });
    }

    /**
     * On success the server message goes to the View method of the same name, canCelOrderInfo.
     */
    @Override
    public void canCelOrderInfo(String orderCode) {
        httpData.canCelOrderInfo(orderCode).compose(Transformer.switchSchedulers()).compose(((RxAppCompatActivity) view).bindToLifecycle()).subscribe(new CommonObserver<UpdateSoStatusModel>(context, true) {
            @Override
            protected void onError(String error) {
                view.showFailure(error);
            }

            @Override
            protected void onSuccess(UpdateSoStatusModel s) {
                switch (s.getCode()) {
                    case 0:
                        view.canCelOrderInfo(s.getMsg());
                        break;
                    case 401:
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        break;
                    default:
                        view.showFailure(s.getMsg());
                        break;

                }

            }
        });
    }

    /**
     * The two strings go to httpData.receipt in the order given, and the server message is handed
     * to receiveMoneySucess on code 0.
     */
    @Override
    public void receiptMoney(String token, String info) {
        httpData.receipt(token, info).compose(Transformer.switchSchedulers()).compose(((RxAppCompatActivity) view).bindToLifecycle()).subscribe(new CommonObserver<HttpResult>(context, true) {
            @Override
            protected void onError(String error) {
                view.showFailure(error);
            }

            @Override
            protected void onSuccess(HttpResult s) {
                switch (s.getCode()) {
                    case 0:
                        view.receiveMoneySucess(s.getMsg());
                        break;
                    case 401:
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        break;
                    default:
                        view.showFailure(s.getMsg());
                        break;

                }
            }
        });
    }

    /**
     * The three strings are forwarded to httpData.updateSoStatus unchanged and in the same order;
     * showUpStatus receives the server message on code 0.
     */
    @Override
    public void updateSoStatus(String orderCode,String orderStatus ,String type) {
        httpData.updateSoStatus(orderCode,orderStatus,type).compose(Transformer.switchSchedulers()).compose(((RxAppCompatActivity) view).bindToLifecycle()).subscribe(new CommonObserver<UpdateSoStatusModel>(context, true) {
            @Override
            protected void onError(String error) {
                view.showFailure(error);
            }

            @Override
            protected void onSuccess(UpdateSoStatusModel s) {
                switch (s.getCode()) {
                    case 0:
                        view.showUpStatus(s.getMsg());
                        break;
                    case 401:
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        break;
                    default:
                        view.showFailure(s.getMsg());
                        break;

                }
            }
        });
    }

    /**
     * The list, the String and the int are passed to httpData.writeOffCardOrCoupon as received.
     */
    @Override
    public void writeOffCardOrCoupon(List<CardOrCouponQmModel> cardslist, String type, int isAddRecord) {
        httpData.writeOffCardOrCoupon(cardslist,type,isAddRecord).compose(Transformer.switchSchedulers()).compose(((RxAppCompatActivity) view).bindToLifecycle()).subscribe(new CommonObserver<HttpResult>(context,true) {
            @Override
            protected void onError(String error) {
                view.showFailure(error);
            }

            @Override
            protected void onSuccess(HttpResult s) {
                switch (s.getCode()) {
                    case 0:
                        // On code 0 the server message still goes through showFailure, so the view
                        // shows it before writeOffSucess runs.
                        view.showFailure(s.getMsg());
                        view.writeOffSucess();
                        break;
                    case 401:
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        break;
                    default:
                        view.showFailure(s.getMsg());
                        break;

                }
            }
        });
    }
}
