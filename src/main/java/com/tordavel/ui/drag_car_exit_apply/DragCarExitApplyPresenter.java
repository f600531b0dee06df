/*
 * Sends the exit request through HttpData and routes the server's reply back to the view. The
 * constructor registers itself on the view through setPresenter. commit casts the view to
 * RxAppCompatActivity to bind the request to its lifecycle, so any view that is not such an
 * activity fails at that cast.
 */
package com.tordavel.ui.drag_car_exit_apply;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class DragCarExitApplyPresenter implements DragCarExitApplyContract.Presenter {

    private DragCarExitApplyContract.View view;
    private Context context;
    private HttpData httpData;

    public DragCarExitApplyPresenter(DragCarExitApplyContract.View view, Context context){
        this.view=view;
        this.view.setPresenter(this);
        this.context=context;
        this.httpData=new HttpData();

    }

    @Override
    public void commit(String carId, String tdcId, String reason, String userName, String userId, int asType, String vin) {
        // CommonObserver reports transport failures through onError. A reply that arrives is
        // treated as success even when its code signals a failure, hence the switch below. Binding
        // to the lifecycle stops delivery once the activity is destroyed.
        httpData.TrailerEmpty(carId,tdcId,reason, userName,userId,asType,vin).compose(Transformer.switchSchedulers()).compose(((RxAppCompatActivity) view).bindToLifecycle()).subscribe(new CommonObserver<HttpResult>(context,true) {
            @Override
            protected void onError(String errorMsg) {
                DragCarExitApplyPresenter.this.view.showError(errorMsg);
            }

            @Override
            protected void onSuccess(HttpResult result) {
                switch (result.getCode()){
                    case 0:
                        // For code 0, the result carries the new authorization id and is cast to
                        // String.
                        DragCarExitApplyPresenter.this.view.showSuccess((String) result.getResult(),result.getMsg());
                        break;
                    case 401://登录过期
                        // Starts the relogin screen by implicit action, using the activity passed
                        // in as context.
                        DragCarExitApplyPresenter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        break;
                    default:
                        // Any other code surfaces the server's message as an error.
                        DragCarExitApplyPresenter.this.view.showError(result.getMsg());
                        break;
                }

            }
        });
    }

    @Override
    public void start() {

    }
}
