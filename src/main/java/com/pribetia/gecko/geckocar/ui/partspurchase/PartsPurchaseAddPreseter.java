/*
 * Validates form input for two submission screens, sends each request to the backend through
 * HttpData, and reports the outcome to the view. Each public method checks its required fields in
 * a fixed order and stops at the first empty one with an error message. Otherwise it builds an
 * observable, composes it with Transformer.switchSchedulers and subscribes a CommonObserver. The
 * observer maps the response code: 0 calls the view's success callback, 401 starts the relogin
 * activity through the stored context, and any other code shows the server message. Both requests
 * share the view, HttpData and context fields.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.login.BaseModel;
import http.http.datamodel.login.FileModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class PartsPurchaseAddPreseter implements PartsPurchaseAddContract.Preseter{
    private PartsPurchaseAddContract.View view;
    private HttpData httpData;
    private Context context;
    /**
     * Assigns all fields before handing itself to the view, so httpData and context are already
     * set if the view calls back into the presenter from setPresenter.
     */
    public PartsPurchaseAddPreseter(PartsPurchaseAddContract.View view, Context context) {
        this.view = view;
        this.context = context;
        httpData =new HttpData();
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getRecyclerViewData(String name, String tel, String modelAndBrand,String remarks, String detail, String typeName,List<FileModel> fileModelList) {
        // Checks run in order and return at the first empty field, so with name and tel both empty
        // only the name message appears. TextUtils.isEmpty treats null the same as an empty
        // string.
        if(TextUtils.isEmpty(name)){
            view.showError("姓名必填");
            return;
        }
        if(TextUtils.isEmpty(tel)){
            view.showError("联系方式必填");
            return;
        }
        if(TextUtils.isEmpty(modelAndBrand)){
            view.showError("品牌车型必填");
            return;
        }
        httpData.IWantNewCar(name,tel,modelAndBrand,remarks,detail,typeName,fileModelList)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BaseModel>(context,true) {
                    @Override
                    protected void onError(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(BaseModel baseModel) {
                        // A null body produces no view callback at all, neither success nor error.
                        if(null != baseModel){
                            int code = baseModel.getCode();
                            if (code == 0){
                                view.showRecyclerViewResult();
                            }else if(code==401){
                                // session expired: ask the user to log in again
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }
                            else {
                                view.showError(baseModel.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void commitPartsRequest(String name, String phone, String vin,String modelAndBrand, String partsMessage, String typeName, List<FileModel> fileModelList) {
        if(TextUtils.isEmpty(name)){
            view.showError("姓名必填");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            view.showError("联系方式必填");
            return;
        }
        if(TextUtils.isEmpty(vin)){
            view.showError("VIN码必填");
            return;
        }
        if(TextUtils.isEmpty(modelAndBrand)){
            view.showError("品牌车型必填");
            return;
        }
        if(TextUtils.isEmpty(partsMessage)){
            view.showError("配件信息必填");
            return;
        }
        httpData.wantParts(name,phone,vin,modelAndBrand,partsMessage,typeName,fileModelList)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String msg) {
                        view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult){
                        int code = httpResult.getCode();
                        if(code ==0){
                            view.showAddPartsResult();
                        }else if(code==401){
                            // session expired: ask the user to log in again
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }
                        else {
                            view.showError( httpResult.getMsg());
                        }
                    }
                });
    }

}
