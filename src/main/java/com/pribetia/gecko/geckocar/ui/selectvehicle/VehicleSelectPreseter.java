/*
 * Fetches each vehicle-selection level over HTTP and routes the reply to the view. All four
 * requests call the same HttpData.getCarBrandList with the parent id and page index, and differ
 * only in which show callback receives a successful reply. A reply code of 0 goes to that
 * callback, 401 starts an activity for the RELOGIN intent action, and any other code or a request
 * error goes to showFailure. The view passed in must also be a Context, since it is cast for the
 * observers and for starting activities.
 */
package com.pribetia.gecko.geckocar.ui.selectvehicle;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.SelectVehicleModel;
import http.http.observer.CommonObserver;

/**
 * 获取车辆信息
 *
 */
public class VehicleSelectPreseter implements VehicleSelectContract.Preseter {
    /**
     * Held for the presenter's lifetime; every reply callback is delivered to it.
     */
    private VehicleSelectContract.View view;
    private Context context;
    private HttpData httpData;

    public VehicleSelectPreseter(VehicleSelectContract.View view) {
        this.view = view;
        // Registers with the view first, so the view holds this presenter and can issue requests
        // once construction finishes.
        view.setPresenter(this);
        // Throws ClassCastException if the view is not a Context; the activity satisfies this.
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getBrandList(String parentid, int pageindex) {
        // The brand level uses whatever parent id the caller passes, and the activity passes an
        // empty one.
        httpData.getCarBrandList(parentid, pageindex)
                .compose(Transformer.<SelectVehicleModel>switchSchedulers())
                .subscribe(new CommonObserver<SelectVehicleModel>(context, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        // Request errors reach the view as a plain message, the same as a non-zero
                        // reply code.
                        VehicleSelectPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SelectVehicleModel blogModels) {
                        int code = blogModels.getCode();
                        // A reply with code 0 shows the brand list, 401 leaves the view unchanged
                        // and fires the RELOGIN action, and any other code such as 500 shows the
                        // server's msg.
                        if (code == 0) {
                            VehicleSelectPreseter.this.view.showBrandSucess(blogModels);
                        } else if (code == 401) {
                            // The intent carries only an action, so whichever component handles
                            // that action is started from this context.
                            VehicleSelectPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            VehicleSelectPreseter.this.view.showFailure(blogModels.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getGoodList(String parentid, int pageindex) {
        // Same endpoint as the brand request; series come from passing the chosen brand id as
        // parent.
        httpData.getCarBrandList(parentid, pageindex)
                .compose(Transformer.<SelectVehicleModel>switchSchedulers())
                .subscribe(new CommonObserver<SelectVehicleModel>(context, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        VehicleSelectPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SelectVehicleModel blogModels) {
                        // Branches on the code the same way as getBrandList, reading it once per
                        // test.
                        if (blogModels.getCode() == 0) {
                            VehicleSelectPreseter.this.view.showGoodSucess(blogModels);
                        } else if (blogModels.getCode() == 401) {
                            VehicleSelectPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                        } else {
                            VehicleSelectPreseter.this.view.showFailure(blogModels.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getTypeList(String parentid, int pageindex) {
        // Same endpoint, with the chosen series id as parent; the reply goes to showTypeSucess.
        httpData.getCarBrandList(parentid, pageindex)
                .compose(Transformer.<SelectVehicleModel>switchSchedulers())
                .subscribe(new CommonObserver<SelectVehicleModel>(context, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        VehicleSelectPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SelectVehicleModel blogModels) {
                        if (blogModels.getCode() == 0) {
                            VehicleSelectPreseter.this.view.showTypeSucess(blogModels);
                        } else if (blogModels.getCode() == 401) {
                            VehicleSelectPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                        } else {
                            VehicleSelectPreseter.this.view.showFailure(blogModels.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getIndexList(String parentid, int pageindex) {
        // Same endpoint, with the chosen type id as parent; the reply goes to showIndexSucess.
        httpData.getCarBrandList(parentid, pageindex)
                .compose(Transformer.<SelectVehicleModel>switchSchedulers())
                .subscribe(new CommonObserver<SelectVehicleModel>(context, true) {

                    @Override
                    protected void onError(String errorMsg) {
                        VehicleSelectPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SelectVehicleModel blogModels) {
                        if (blogModels.getCode() == 0) {
                            VehicleSelectPreseter.this.view.showIndexSucess(blogModels);
                        } else if (blogModels.getCode() == 401) {
                            VehicleSelectPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                        } else {
                            VehicleSelectPreseter.this.view.showFailure(blogModels.getMsg());
                        }
                    }
                });
    }


}
