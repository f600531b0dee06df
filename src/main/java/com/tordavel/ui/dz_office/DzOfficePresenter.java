/*
 * Loads the app list over HTTP for a fragment view and passes the outcome back to that view. The
 * request runs on the schedulers given by Transformer and is tied to the view's lifecycle, and the
 * response code decides between showing the data, starting the relogin intent, or showing an
 * error. The view must be an RxFragment, because getAppList casts it to one.
 */
package com.tordavel.ui.dz_office;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.bean.after.GetAppList;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.observer.CommonObserver;

public class DzOfficePresenter implements DzOfficeContract.Preseter{

    private DzOfficeContract.View view ;
    private Context context ;
    private HttpData httpData;

    /**
     * Registers itself with the view through setPresenter first, so the view holds this presenter
     * before it can call getAppList; start runs last and has an empty body.
     */
    public DzOfficePresenter(DzOfficeContract.View view , Context context) {
        this.view = view ;
        view.setPresenter(this);
        this.context = context ;
        this.httpData = new HttpData();

        start();

    }

    @Override
    public void getAppList() {
        httpData.getAppList()
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetAppList>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetAppList response) {
                        int code = response.getCode();
                        // Code 0 hands the whole response to the view, 401 fires the relogin
                        // action through the context, and any other code shows the server's
                        // message.
                        if(code == 0){
                            view.showSucess(response);
                        }else if(code == 401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }
                        else{
                            view.showError(response.getMsg());
                        }

                    }

                });

    }

    @Override
    public void start() {

    }
}
