/*
 * Fetches one marketing activity record by id and hands its details and picture list to the detail
 * view. The constructor registers itself with the view through setPresenter and then calls start,
 * which does nothing. getBannerInfo applies Transformer.switchSchedulers, binds the request to the
 * activity lifecycle and sorts the reply by its code. Code 0 goes to setData, 401 opens the
 * relogin screen, and any other code shows the server message.
 */
package com.pribetia.gecko.geckocar.ui.marketdetail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.login.GetCrmActMstrByIdModel;
import http.http.observer.CommonObserver;

import java.util.List;

public class MarketDetailPreseter implements MarketDetailContract.Preseter {

    private Context context;
    private HttpData httpData;
    private MarketDetailContract.View view;

    public MarketDetailPreseter(MarketDetailContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }

    @Override
    public void getBannerInfo(String id) {
        // The view is cast to RxAppCompatActivity, so it must be one or a ClassCastException is
        // thrown; bindToLifecycle disposes the request at the matching lifecycle event.
        httpData.GetCrmActMstrById(id).compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle()).subscribe(new CommonObserver<GetCrmActMstrByIdModel>(context, true) {
            @Override
            protected void onError(String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            protected void onSuccess(GetCrmActMstrByIdModel getCrmActMstrByIdModel) {
                // A null model shows nothing at all, neither data nor an error.
                if (getCrmActMstrByIdModel != null) {
                    int code = getCrmActMstrByIdModel.getCode();
                    if (code == 0) {

                        setData(getCrmActMstrByIdModel);
                    } else if (code == 401) {
                        // Session expiry is handled only by starting the relogin action; no error
                        // text is shown.
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                    } else {
                        view.showError(getCrmActMstrByIdModel.getMsg());
                    }
                }
            }
        });
    }

    private void setData(GetCrmActMstrByIdModel getCrmActMstrByIdModel) {
        GetCrmActMstrByIdModel.ResultBean result = getCrmActMstrByIdModel.getResult();
        // A null result leaves the view untouched; the picture list is passed on as it is, even if
        // null.
        if (result != null) {
            view.showStoreResult(result);
            List<GetCrmActMstrByIdModel.ResultBean.PicListBean> picList = result.getPicList();
            view.showBannerResult(picList);
        }
    }

    @Override
    public void start() {

    }
}
