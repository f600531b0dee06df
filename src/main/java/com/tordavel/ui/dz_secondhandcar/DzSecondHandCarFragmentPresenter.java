/*
 * Fetches one page of used cars for the fragment's view and routes the reply. The constructor
 * hands itself to the view through setPresenter, so creating it is enough to wire the pair.
 * getUsedCarList runs the HttpData request through the shared scheduler switch and ties it to the
 * view's lifecycle. On success it dispatches on the reply code: 0 goes to showSucess, 401 starts
 * the activity for the relogin action, and anything else shows the reply message as a toast.
 */
package com.tordavel.ui.dz_secondhandcar;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.GetUsedCarListModel;
import http.http.observer.CommonObserver;

import org.jetbrains.annotations.NotNull;

public class DzSecondHandCarFragmentPresenter implements DzSecondHandCarFragmentContract.Preseter {

    private DzSecondHandCarFragmentContract.View view;
    private HttpData httpData;
    private Context context;

    public DzSecondHandCarFragmentPresenter(DzSecondHandCarFragmentContract.View view, Context context) {
        this.view = view;
        // Called before context and httpData are set, so setPresenter must not call
        // getUsedCarList.
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getUsedCarList(@NotNull String sear, int carSellType, int carType, int iIndex, int iCount) {
        httpData.getUsedCarList(sear, carSellType, carType, iIndex, iCount)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).<GetUsedCarListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetUsedCarListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetUsedCarListModel model) {
                        // A null model is dropped with no toast and no call to the view.
                        if (model != null) {
                            switch (model.getCode()) {
                                case "0":
                                    view.showSucess(model);
                                    break;
                                case "401":
                                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    ToastUtil.showShort(model.getMsg());
                            }
                        }
                    }
                });

    }
}
