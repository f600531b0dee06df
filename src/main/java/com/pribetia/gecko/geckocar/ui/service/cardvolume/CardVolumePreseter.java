/*
 * Fetches the count card lists through HttpData and reports the result back to the card list view.
 * The constructor registers itself with the view and keeps the view as its Context, so the view
 * must also be a Context, such as an Activity. The request runs through switchSchedulers, and
 * CommonObserver then delivers either an error message or the model, which is sorted by its code.
 */
package com.pribetia.gecko.geckocar.ui.service.cardvolume;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.GetOnceCardListModel;
import http.http.datamodel.ServiceProModel;
import http.http.observer.CommonObserver;

import java.util.List;

public class CardVolumePreseter implements CardVolumeContract.Preseter {

    private CardVolumeContract.View view;
    private HttpData httpData;
    private Context context;

    public CardVolumePreseter(CardVolumeContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // The cast throws ClassCastException when the view is not a Context.
        this.context = ((Context) view);
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getOnceCardList(String type, String cus_no, String order_cash, String isall, List<ServiceProModel> serviceProModelList) {

        httpData.getOnceCardList(type, cus_no, order_cash, isall, serviceProModelList)
                .compose(Transformer.<GetOnceCardListModel>switchSchedulers())
                .subscribe(new CommonObserver<GetOnceCardListModel>(context,true) {
                    @Override
                    protected void onError(String msg) {
                        view.showFailure(msg);
                    }


                    @Override
                    protected void onSuccess(GetOnceCardListModel model) {
                        int code = model.getCode();
                        // Code 0 hands the model to the view. Code 401 starts whatever activity
                        // answers the RELOGIN action, and the view gets no callback. Any other
                        // code shows the server's message.
                        if (code == 0) {
                            view.showSucess(model);
                        } else if (code== 401) {
                            Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(intent);
                        }else {
                           view.showFailure(model.getMsg());
                        }
                    }
                });
    }
}
