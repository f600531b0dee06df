/*
 * Presenter for the my-demand screen. The constructor registers itself with the view. Each request
 * method calls HttpData, composes the stream with Transformer.switchSchedulers() and subscribes a
 * CommonObserver that reports back to the view. A reply code of 0 goes to the matching success
 * method, 401 starts the re-login action with the stored Context, and any other code or an error
 * passes its message to view.showFailure.
 */
package com.pribetia.gecko.geckocar.ui.partspurchase;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.MyDemindModel;
import http.http.datamodel.UsrMobileModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;

public class PartsPurchMyDemandPreseter implements PartsPurchMyDemandContrct.Preseter {

    private PartsPurchMyDemandContrct.View view;
    private HttpData httpData;
    /**
     * Shared by both observers and used to start the re-login screen; a Context that is not an
     * Activity would need a new-task flag for that startActivity call.
     */
    private  Context context;
    /**
     * view.setPresenter(this) runs before httpData and context are assigned, so the view must not
     * start a request from inside setPresenter; both fields are still null at that point.
     */
    public PartsPurchMyDemandPreseter(PartsPurchMyDemandContrct.View view, Context mContext) {
        this.view = view;
        view.setPresenter(this);
        httpData = new HttpData();
        context = mContext;
    }

    @Override
    public void getRecyclerViewData(String searchKey) {
        ArrayList<String> strings = new ArrayList<>();
        ArrayList<String> time = new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            for (int j = 0; j <i+1; j++) {
                strings.add("张三"+j);
                time.add("2018-5-1"+i);
            }
        }

        // The two lists are parallel and of equal length, and they reach the view before the
        // network request below is sent; the server reply arrives later through showSucess.
        view.showRecyclerViewResult(strings,time);

        // searchKey is passed through unchanged, and each call builds its own observer with the
        // context and true.
        httpData.getMyRequestList(searchKey).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<MyDemindModel>(context,true) {
            @Override
            protected void onError(String errorMsg) {
                view.showFailure(errorMsg);
            }

            @Override
            protected void onSuccess(MyDemindModel serverModel) {
                int code = serverModel.getCode();
                if (code == 0) {
                    view.showSucess(serverModel);
                } else if (code == 401) {
                    // The re-login screen is opened by action string, so an activity must declare
                    // an intent filter for "com.pribetia.gecko.geckocar.RELOGIN".
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    view.showFailure(serverModel.getMsg());
                }
            }
        });
    }

    @Override
    public void getContactMethod(String id) {
        // Uses the same code dispatch as getRecyclerViewData: 0 shows the number model, 401 opens
        // re-login, and anything else shows the server message.
        httpData.getContactMethod(id).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<UsrMobileModel>(context,true) {
            @Override
            protected void onError(String errorMsg) {
                view.showFailure(errorMsg);
            }

            @Override
            protected void onSuccess(UsrMobileModel numberModel) {
                int code = numberModel.getCode();
                if (code == 0) {
                    view.showMobileSucess(numberModel);
                } else if (code == 401) {
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    view.showFailure(numberModel.getMsg());
                }
            }
        });
    }

    /**
     * Nothing happens here; work begins only when the view calls one of the two request methods.
     */
    @Override
    public void start() {

    }
}
