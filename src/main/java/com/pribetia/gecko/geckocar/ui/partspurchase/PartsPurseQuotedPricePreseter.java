/*
 * Presenter that loads a part demand's detail and its contact mobile through HttpData and hands
 * the results to the view. Each request switches schedulers and then maps the response code: 0
 * goes to the matching show method, 401 fires the relogin intent, and any other code, like a
 * transport error, goes to showFailure. The view must also be a Context, since it is cast to one
 * for the observers and for starting activities.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.NewCarDetailModel;
import http.http.observer.CommonObserver;

public class PartsPurseQuotedPricePreseter implements PartsPurseQuotedPriceContract.Preseter {

    private PartsPurseQuotedPriceContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * Registers itself on the view and runs start before any request can be made; the cast below
     * throws if the view is not a Context.
     */
    public PartsPurseQuotedPricePreseter(PartsPurseQuotedPriceContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        context = (Context) this.view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getPartsDemindDetail(String id) {
        httpData.SinglePartsDetail(id).compose(Transformer.switchSchedulers()).subscribe(new
                CommonObserver<NewCarDetailModel>(context, true) {
            @Override
            protected void onError(String errorMsg) {
                view.showFailure(errorMsg);
            }

            @Override
            protected void onSuccess(NewCarDetailModel data) {
                // A null response is dropped with no callback to the view.
                if (data != null) {
                    int code = data.getCode();
                    if (code == 0) {
                        NewCarDetailModel.ResultBean result = data.getResult();
                        view.showDetailInfo(result);

                    } else if (code == 401) {
                        // Code 401 restarts login through an implicit intent action rather than an
                        // explicit activity class.
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                    } else {
                        view.showFailure(data.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void getContactMethod(String id) {
        httpData.getContactMethod(id).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<UsrMobileModel>(context, true) {
            @Override
            protected void onError(String errorMsg) {
                view.showFailure(errorMsg);
            }

            @Override
            protected void onSuccess(UsrMobileModel data) {
                int code = data.getCode();
                if (code == 0) {
                    // The whole model goes to the view, not an inner result field.
                    view.showMobileSucess(data);
                } else if (code == 401) {
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    view.showFailure(data.getMsg());
                }
            }
        });
    }
}
