/*
 * Validates and submits a new customer record, and fetches insurance companies and an existing
 * customer's details, for a view that must also be an Android Context. Each request goes through
 * HttpData, is moved onto schedulers by Transformer.switchSchedulers, and is handled by a
 * CommonObserver whose onSuccess branches on the response code. Code 0 hands the model to the view
 * and 401 fires the RELOGIN intent action; for the first two calls, any other code shows the
 * server message. The constructor registers itself with the view through setPresenter before any
 * request can be made.
 */
package com.pribetia.gecko.geckocar.ui.service.addcustomer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.CustomerDetailModel;
import http.http.datamodel.EditCustomerModel;
import http.http.datamodel.InsuranceCompanyModel;
import http.http.observer.CommonObserver;

public class AddCustomerPreseter implements AddCustomContact.Preseter {

    private AddCustomContact.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The view is cast to Context, so it must be an Activity or another Context subclass or
     * construction throws ClassCastException. The same object is then both the callback target and
     * the Context used for observers and for starting the relogin screen.
     */
    public AddCustomerPreseter(AddCustomContact.View view) {
        this.view = view;
        view.setPresenter(this);
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void addNewCustomer(String cusName, String cusMobile, String cusAddress, String proType,
                               String insDate, String insCompId, String renewalCompId, String insNumber,
                               String compulsoryInsDate, String compulsoryInsCompId, String carBrand,
                               String engineNo, String frameNo, String dealerName, String dealerMobile,
                               String mileage, String maintainDate, String carNo, String cusLevel,
                               String paymentMethod, String isOldCus, String insStatus, String cusIntention,
                               String purPrice, String livingPrice, String orderInsDate, String signedTime, String invoiceAmount,
                               String purchaseDate, String maintenanceItem, String nextDate, String ORI_OIL_COUNT,
                               String NEXT_OIL_COUNT, String ORI_OIL_ADD, String NEXT_OIL_ADD, String CAR_ID) {

        // Only these four fields are required, and they are checked in the order name, mobile,
        // plate number, brand. The first one that TextUtils.isEmpty rejects (null or zero length)
        // is reported and no request is sent. For example, with both name and mobile empty, only
        // the name message appears.
        if (TextUtils.isEmpty(cusName)) {
            view.showIndicator("客户姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(cusMobile)) {
            view.showIndicator("联系方式不能为空");
            return;
        }
        if (TextUtils.isEmpty(carNo)) {
            view.showIndicator("车牌号不能为空");
            return;
        }
        if (TextUtils.isEmpty(carBrand)) {
            view.showIndicator("品牌车型不能为空");
            return;
        }
        // All thirty-six arguments are passed through unchanged and in the same order; the
        // optional ones are sent even when empty.
        httpData.addCustom(cusName, cusMobile, cusAddress, proType,
                insDate, insCompId, renewalCompId, insNumber, compulsoryInsDate, compulsoryInsCompId,
                carBrand, engineNo, frameNo, dealerName, dealerMobile, mileage, maintainDate,
                carNo, cusLevel, paymentMethod, isOldCus, insStatus, cusIntention,
                purPrice, livingPrice, orderInsDate, signedTime, invoiceAmount,
                purchaseDate, maintenanceItem, nextDate, ORI_OIL_COUNT, NEXT_OIL_COUNT, ORI_OIL_ADD,
                NEXT_OIL_ADD, CAR_ID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<EditCustomerModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(EditCustomerModel data) {

                        // Code 401 starts whatever activity handles the RELOGIN action instead of
                        // updating this view, and this presenter does not finish the current
                        // screen.
                        int code = data.getCode();
                        if (code == 0) {
                            view.showSucess();
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(data.getMsg());
                        }

                    }
                });

    }

    @Override
    public void getInsCompany() {
        // Called on demand by the view; a successful result is handed whole to showInsResult.
        httpData.getInsCompany()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<InsuranceCompanyModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(InsuranceCompanyModel model) {
                        int code = model.getCode();
                        if (code == 0) {
                            view.showInsResult(model);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(model.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getCustomDetail(String mobile) {
        // Unlike the other two requests, this observer is built without the context and flag, and
        // a code other than 0 or 401 leaves the view unchanged, so only onError reports problems
        // to the user.
        httpData.getCustomDetailByCusMobile(mobile)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CustomerDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CustomerDetailModel model) {
                        int code = model.getCode();
                        if (code == 0) {
                            CustomerDetailModel.ResultBean detailData = model.getResult();
                            ///设置数据
                            view.showCustomDetail(detailData);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }
                    }
                });
    }
}
