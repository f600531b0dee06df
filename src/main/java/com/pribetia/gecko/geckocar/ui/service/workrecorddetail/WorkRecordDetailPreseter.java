/*
 * Loads one work record's details, changes a booking's status and records a receipt, each through
 * HttpData. Each method composes its request with Transformer.switchSchedulers, subscribes a
 * CommonObserver and routes the response by its code. Code 0 goes to the matching success callback
 * on the view, and 401 starts an activity for the RELOGIN intent action. Any other code, or a
 * transport error, goes to view.showFailure. The view is both the callback target and the Context
 * used to start activities.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecorddetail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;

import http.http.Transformer;
import http.http.datamodel.UpdateSoStatusModel;
import http.http.datamodel.WorkRecordDetail;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

/**
 * Keeps no request state between calls, so overlapping calls each report to the same view on their
 * own.
 */
public class WorkRecordDetailPreseter implements WorkRecordDetailContract.Preseter {

    private WorkRecordDetailContract.View view;
    private Context context;

    private HttpData httpData;

    /**
     * The view must also be a Context, such as an Activity, because it is cast to one here; any
     * other view throws ClassCastException. setPresenter runs before context and httpData are
     * assigned, so the view must not start a request from inside setPresenter.
     */
    public WorkRecordDetailPreseter(WorkRecordDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getDetail(String txnID) {
        httpData.getWorkRecordDetail(txnID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WorkRecordDetail>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                        LogUtils.syso("==errorMsg==preseter===" + errorMsg);
                    }

                    @Override
                    protected void onSuccess(WorkRecordDetail workRecordDetail) {
                        // The code is read here only for logging; the same value read below drives
                        // the branch.
                        LogUtils.syso("==workRecordDetail=preseter====" + workRecordDetail.getCode());
                        int code = workRecordDetail.getCode();
                        if (code == 0) {
                            view.showSucess(workRecordDetail);
                        } else if (code == 401) {
                            // A 401 code only starts the RELOGIN activity, so the view gets
                            // neither a success nor a failure callback.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(workRecordDetail.getMsg());
                        }
                    }
                });

    }

    @Override
    public void updateSoStatus(String bookingTxnID, String bookingStatus, String resourceType) {
        httpData.updateSoStatus(bookingTxnID, bookingStatus, resourceType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<UpdateSoStatusModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UpdateSoStatusModel soStatusModel) {
                        int code = soStatusModel.getCode();
                        if (code == 0) {
                            // On success the view receives only the server message, not the model.
                            view.showUpStatus(soStatusModel.getMsg());
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(soStatusModel.getMsg());
                        }
                    }
                });
    }

    //收款
    @Override
    public void receiptMoney(String state, String soTxnID) {
        // state and soTxnID are passed through unchanged; success is reported with
        // receiveMoneySucess and the server message.
        httpData.receipt(state,soTxnID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.receiveMoneySucess(httpResult.getMsg());
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(httpResult.getMsg());
                        }
                    }
                });
    }

}
