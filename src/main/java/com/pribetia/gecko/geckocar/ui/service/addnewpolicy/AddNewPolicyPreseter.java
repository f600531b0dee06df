/*
 * Drives the add-or-edit insurance policy screen: the view passes itself to the constructor, and
 * each public method either loads data (one policy's detail, the insurance company list) or checks
 * form strings and submits them through HttpData. Every request is composed with
 * Transformer.switchSchedulers and handled by a CommonObserver built on the view's Context. All
 * responses are handled the same way: code 0 passes the result to a view method, 401 starts the
 * relogin intent action, and any other code or error reaches view.showFailure. The view must be a
 * Context, because the constructor casts it.
 */
package com.pribetia.gecko.geckocar.ui.service.addnewpolicy;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.InsuranceCompanyModel;
import http.http.datamodel.PolicyDetailModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

/**
 * Holds no request state beyond the view, its Context and one HttpData, so the public methods can
 * be called in any order after construction.
 */
public class AddNewPolicyPreseter implements AddNewPolicyContract.Preseter {

    /**
     * Same object as view, cast once so the observers and the relogin Intent can use it.
     */
    private Context context;
    private HttpData httpData;
    private AddNewPolicyContract.View view;

    /**
     * Registers itself on the view, then casts the view to Context; a view that is not a Context
     * throws ClassCastException here.
     */
    public AddNewPolicyPreseter(AddNewPolicyContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        // start has an empty body, so this call does nothing.
        start();
    }

    @Override
    public void start() {

    }

    /**
     * Loads one policy's detail by the id string s; on code 0 the whole PolicyDetailModel goes to
     * view.showDetailInfo.
     */
    @Override
    public void getRecyclerViewData(String s) {
        httpData.getInsDetail(s)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<PolicyDetailModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors reported by CommonObserver arrive as a message string and are
                        // shown as they are.
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(PolicyDetailModel t) {
                        int resultCode = t.getCode();
                        // For example, a response with code 401 calls no view method and only
                        // launches the relogin action, so the screen shows no message.
                        if (resultCode == 0) {
                            view.showDetailInfo(t);
                        } else if (resultCode == 401) {
                            // Implicit Intent matched by action string, started from the view's
                            // Context.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });

    }

    /**
     * Fetches the insurance company list; on code 0 the whole InsuranceCompanyModel goes to
     * view.showInsCompany, and failures take the same showFailure path as the other requests.
     */
    @Override
    public void getInsCompany() {
        httpData.getInsCompany()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<InsuranceCompanyModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(InsuranceCompanyModel t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            view.showInsCompany(t);
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });

    }

    /**
     * Checks five required fields, then passes all twenty strings unchanged and in the same order
     * to httpData.updateOrAddPolicy.
     */
    @Override
    public void addNewIns(String kind, String txnId, String orderName, String cusId, String cusName,
                               String cusSex, String insured, String issrAbbr, String insrPhone,
                               String licnplateNo, String badkey, String ordrDate, String agreementId,
                               String BXDscrt, String identity, String identityNo, String payMethod,
                          String selectPays, String readType, String priceIns) {
        // Checks run in this order and stop at the first empty field. With insured and insrPhone
        // both empty, only the insured message appears and no request is sent. TextUtils.isEmpty
        // treats null and "" as empty, so a string of spaces passes.
        if (TextUtils.isEmpty(insured)) {
          view.showFailure("被保险人为必填项");
            return;
        }
        if (TextUtils.isEmpty(insrPhone)) {
            view.showFailure("手机号为必填项");
            return;
        }
        if (TextUtils.isEmpty(licnplateNo)) {
            view.showFailure("车牌号为必填项");
            return;
        }
        if (TextUtils.isEmpty(ordrDate)) {
            view.showFailure("出单日期为必填项");
            return;
        }
        // agreementId is the last required field; only when all five are non-empty does the
        // request go out.
        if (TextUtils.isEmpty(agreementId)) {
            view.showFailure("保险公司为必填项");
            return;
        }
        // The argument order must match HttpData.updateOrAddPolicy exactly: every parameter is a
        // String, so the compiler cannot catch a swap.
        httpData.updateOrAddPolicy(kind,txnId,orderName,cusId,cusName,cusSex,insured,issrAbbr,insrPhone,licnplateNo,
                                   badkey,ordrDate, agreementId,BXDscrt,identity,identityNo,payMethod,selectPays,
                                    readType,priceIns)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            // On success the server's message text, not a model, goes to
                            // view.addSucess.
                            view.addSucess(t.getMsg());
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });

    }

    /**
     * Edit path: the same five required checks as addNewIns, then httpData.updatePolicy. It adds
     * bxnotxnId and description to the arguments and has no issrAbbr.
     */
    @Override
    public void editNewIns(String kind, String bxnotxnId, String txnId, String orderName, String description,
                              String cusId, String cusName, String cusSex, String insured,
                              String insrPhone, String licnplateNo, String badkey, String ordrDate,
                              String agreementId, String BXDscrt, String identity, String identityNo,
                              String payMethod, String selectPays, String readType,
                              String priceIns) {
        if (TextUtils.isEmpty(insured)) {
            view.showFailure("被保险人为必填项");
            return;
        }
        if (TextUtils.isEmpty(insrPhone)) {
            view.showFailure("手机号为必填项");
            return;
        }
        if (TextUtils.isEmpty(licnplateNo)) {
            view.showFailure("车牌号为必填项");
            return;
        }
        if (TextUtils.isEmpty(ordrDate)) {
            view.showFailure("出单日期为必填项");
            return;
        }
        if (TextUtils.isEmpty(agreementId)) {
            view.showFailure("保险公司为必填项");
            return;
        }
        // Same all-String ordering risk as the add path, so keep this list in step with
        // HttpData.updatePolicy.
        httpData.updatePolicy(kind,bxnotxnId,txnId,orderName,description,cusId,cusName,cusSex,insured,insrPhone
                ,licnplateNo,badkey,ordrDate, agreementId,BXDscrt,identity,identityNo,payMethod,selectPays,
                readType,priceIns)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult t) {
                        int resultCode = t.getCode();
                        if (resultCode == 0) {
                            // An edit also reports success through addSucess, so the view cannot
                            // tell an add from an edit by the callback alone.
                            view.addSucess(t.getMsg());
                        } else if (resultCode == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(t.getMsg());
                        }
                    }
                });

    }
}
