/*
 * Loads the car-selection brand list and vehicle lists over HTTP and hands each result to the
 * view. Every request follows the same path: an HttpData call, then
 * Transformer.switchSchedulers(), then a CommonObserver that sorts the response by its code. Code
 * 0 passes the data to a success callback on the view, 401 starts an activity for the relogin
 * action, and any other code shows the server's message. getGoodList, getTypeList and getIndexList
 * send the same request with the same arguments and differ only in which view callback gets the
 * result.
 */
package com.pribetia.gecko.geckocar.ui.newselectvehicle;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetBrandListModel;
import http.http.datamodel.XzdSelectVehicleModel;
import http.http.observer.CommonObserver;

import java.util.List;

public class NewXzdVehicleBrandSelectPresenter implements NewXzdVehicleBrandSelectContract.Presenter {

    private NewXzdVehicleBrandSelectContract.View view;
    private Context context;
    private HttpData httpData;

    public NewXzdVehicleBrandSelectPresenter(NewXzdVehicleBrandSelectContract.View view, Context context) {
        this.view = view;
        // The presenter registers itself with the view while it is being built, so the view holds
        // it before any request can run; the view must not be null.
        this.view.setPresenter(this);
        this.context = context;
        // Each presenter makes its own HttpData, and all four requests go through it.
        this.httpData = new HttpData();
    }

    /**
     * Nothing loads on start; the view must call GetBrandList or one of the list methods itself.
     */
    @Override
    public void start() {

    }

    /**
     * 获取选车的品牌列表
     */
    @Override
    public void GetBrandList() {
        // The response reaches onSuccess or onError on the thread that switchSchedulers chooses,
        // and both callbacks talk to the view directly.
        httpData.getBrandList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetBrandListModel>(context, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetBrandListModel getBrandListModel) {
                        // For example, a response with code 0 shows its result list, 401 sends the
                        // user to relogin, and 500 shows getMsg() as an error.
                        int code = getBrandListModel.getCode();
                        if (code == 0) {
                            List<GetBrandListModel.ResultBean> list = getBrandListModel.getResult();
                            view.showSuccess(list);
                        } else if (code == 401) {
                            // The relogin screen is opened by its action string alone, so the
                            // context must be able to start an activity and some activity must
                            // declare this action.
                            NewXzdVehicleBrandSelectPresenter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(getBrandListModel.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getGoodList(String brandName, int fuid) {
        // This is the same request as getTypeList and getIndexList; only the view callback on
        // success is different.
        httpData.getXzdCarBrandList(brandName,fuid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<XzdSelectVehicleModel>(context,true) {

                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(XzdSelectVehicleModel xzdSelectVehicleModel) {
                        int code = xzdSelectVehicleModel.getCode();
                        if(code == 0){
                            view.showGoodSucess(xzdSelectVehicleModel);
                        }else if(code == 401){
                            NewXzdVehicleBrandSelectPresenter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showError(xzdSelectVehicleModel.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getTypeList(String brandName, int fuid) {
        // This sends the same getXzdCarBrandList request as getGoodList, but a code-0 result goes
        // to showTypeSucess.
        httpData.getXzdCarBrandList(brandName,fuid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<XzdSelectVehicleModel>(context,true) {

                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(XzdSelectVehicleModel xzdSelectVehicleModel) {
                        int code = xzdSelectVehicleModel.getCode();
                        if(code == 0){
                            view.showTypeSucess(xzdSelectVehicleModel);
                        }else if(code == 401){
                            NewXzdVehicleBrandSelectPresenter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showError(xzdSelectVehicleModel.getMsg());
                        }
                    }
                });

    }

    @Override
    public void getIndexList(String brandName, int fuid) {
        // This sends the same request again, and a code-0 result goes to showIndexSucess.
        httpData.getXzdCarBrandList(brandName,fuid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<XzdSelectVehicleModel>(context,true) {

                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(XzdSelectVehicleModel xzdSelectVehicleModel) {
                        int code = xzdSelectVehicleModel.getCode();
                        if(code == 0){
                            view.showIndexSucess(xzdSelectVehicleModel);
                        }else if(code == 401){
                            NewXzdVehicleBrandSelectPresenter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                            view.showError(xzdSelectVehicleModel.getMsg());
                        }
                    }
                });
    }
}
