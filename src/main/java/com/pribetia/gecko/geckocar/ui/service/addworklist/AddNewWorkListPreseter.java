/*
 * Drives the add-or-edit work order screen. It loads an order's detail, the service consultant
 * list, goods for a query string and a vehicle list, and submits new or edited orders through
 * HttpData. Each request is composed with Transformer.switchSchedulers and observed by a
 * CommonObserver. On code 0 the model, or for submits the returned txnId, goes to the view; 401
 * starts the relogin intent action; other codes and errors go to view.showFailure. The view must
 * be a Context.
 */
package com.pribetia.gecko.geckocar.ui.service.addworklist;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.ServiceConsultantModel;
import http.http.datamodel.ServiceModel;
import http.http.datamodel.WorkRecordDetail;
import http.http.datamodel.work.CompleteWorkOrder;
import http.http.datamodel.work.GoodsQm;
import http.http.datamodel.work.ResQm;
import http.http.observer.CommonObserver;

import java.util.List;

/**
 * Keeps only the view, its Context and one HttpData; no request state is stored between calls.
 */
public class AddNewWorkListPreseter implements AddNewWorkListContract.Preseter {

    private Context context;
    private HttpData httpData;
    private AddNewWorkListContract.View view;

    /**
     * Registers with the view, then casts it to Context; a view that is not a Context throws
     * ClassCastException.
     */
    public AddNewWorkListPreseter(AddNewWorkListContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    /**
     * The contract calls this parameter txnId. On code 0 the whole WorkRecordDetail goes to
     * view.showDetail.
     */
    @Override
    public void getDetail(String s) {
        httpData.getWorkRecordDetail(s)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<WorkRecordDetail>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(WorkRecordDetail t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            view.showDetail(t);
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });
    }

    /**
     * Takes no arguments; on code 0 the ServiceConsultantModel goes to view.showServiceConsultant.
     */
    @Override
    public void getServiceConsultantList() {
        httpData.getServiceConsultantList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ServiceConsultantModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ServiceConsultantModel t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            view.showServiceConsultant(t);
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });


    }

    /**
     * s is passed unchanged to httpData.getGoodList; on code 0 the ServiceModel goes to
     * view.showGoodResult.
     */
    @Override
    public void getGoodList(String s) {
        httpData.getGoodList(s)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ServiceModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ServiceModel t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            view.showGoodResult(t);
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });


    }

    /**
     * Passes type and s to httpData.getWorkRecordCarList; errors go to view.showFailure.
     */
    @Override
    public void getVehicleList(String type,String s) {
        httpData.getWorkRecordCarList(type,s)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object t) {

                    }
                });
    }


    /**
     * Four fields must be non-empty before sending; the lists and the remaining strings are not
     * checked.
     */
    @Override
    public void addWorkSo(int lyoff, String ovrdStartCd, String platno, String enqDen, String cusname, String moiletel,
                          String cusSex, String doorTm, String arrlinkName, int ordrIdx, String idntType, String idntNo,
                          String dscrt, String carLogo, String carNum, String orderCd, List<GoodsQm> goodsQms,
                          List<GoodsQm> goodsQmCe, List<ResQm> resQms) {
            // Checks run in the order ovrdStartCd, platno, cusname, arrlinkName and stop at the
            // first empty value. For example, with platno and cusname both null only the plate
            // message is shown and nothing is sent.
            if (TextUtils.isEmpty(ovrdStartCd)) {
            view.showFailure("结算状态不能为空");
            return;
        }
        if (TextUtils.isEmpty(platno)) {
            view.showFailure("车牌号不能为空");
            return;
        }
        if (TextUtils.isEmpty(cusname)) {
            view.showFailure("客户姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(arrlinkName)) {
            view.showFailure("进店日期不能为空");
            return;
        }
        // The argument order must match HttpData.addWorkSo, with the ints lyoff and ordrIdx in
        // their fixed positions among the strings.
        httpData.addWorkSo(lyoff,ovrdStartCd,platno,enqDen,cusname,moiletel,cusSex,doorTm,arrlinkName,ordrIdx,idntType,idntNo,dscrt,
                carLogo,carNum,orderCd,goodsQms,goodsQmCe,resQms)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CompleteWorkOrder>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CompleteWorkOrder t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            // The new order's txnId is read from the response body and passed to
                            // showSucess; getResult is only read when the code is 0.
                            String txnId = t.getResult().getTxnId();
                            view.showSucess(txnId);
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });

    }

    /**
     * Passes every argument straight to httpData.edtWorkSo with no required-field checks in this
     * method; responses are handled as in addWorkSo.
     */
    @Override
    public void edtWorkSo(int lyoff, String ovrdStartCd, String platno, String enqDen, String cusname, String moiletel,
                          String cusSex, String doorTm, String arrlinkName, String carLogo, String carNum, int ordrIdx,
                          String idntType, String idntNo, String dscrt, String txnId, String status, String orderCd,
                          List<GoodsQm> goodsQms, List<GoodsQm> goodsQmCe, List<ResQm> resQms) {
        httpData.edtWorkSo(lyoff,ovrdStartCd,platno,enqDen,cusname,moiletel,cusSex,doorTm,arrlinkName,carLogo,carNum,ordrIdx,
                idntType,idntNo,dscrt,txnId,status,orderCd,goodsQms,goodsQmCe,resQms)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CompleteWorkOrder>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CompleteWorkOrder t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            // The txnId shown comes from the response, not from the txnId
                            // argument.
                            String txnId = t.getResult().getTxnId();
                            view.showSucess(txnId);
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });

    }

}
