/*
 * Submits an exit application for goods through HttpData.commodity and reports the outcome to the
 * view. The request runs through Transformer.switchSchedulers and is bound to the view's activity
 * lifecycle. In the response, code 0 leads to showSuccess, 401 leads to a relogin intent, and any
 * other code leads to showError.
 */
package com.tordavel.ui.dz_goodscar_exit;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class DzGoodsCarApplyExitPresenter implements DzGoodsCarApplyExitContract.Presenter{
    private Context context;
    private HttpData httpData;
    private DzGoodsCarApplyExitContract.View view;
    /**
     * The presenter registers itself with the view before context and httpData are set, so
     * setPresenter must not call back into them.
     */
    public DzGoodsCarApplyExitPresenter(DzGoodsCarApplyExitContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        this.httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void commit(String consigner, String goodsSign, String goodsSource, String productType, String yewuleixing, String brand, String salesman, String freightCompany, int freight, String remark, List<ResFileInfo> imgList) {
        // The view is cast to RxAppCompatActivity, so it must be one, or a ClassCastException is
        // thrown; bindToLifecycle ends the subscription when that activity's lifecycle ends.
        httpData.commodity(consigner, goodsSign, goodsSource, productType, yewuleixing, brand, salesman, freightCompany, freight, remark, imgList)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String msg) {
                       view.showError(msg);
                    }

                    @Override
                    protected void onSuccess(HttpResult res) {
                        int code = res.getCode();
                        if (code == 0){
                            // The result is cast to String, so the server must send a string
                            // result on success.
                            view.showSuccess( (String)res.getResult(),res.getMsg());
                        } else if(code == 401){
                            // Session expired: ask the user to log in again
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else{
                            // Any code other than 0 or 401, such as 500, shows the server's
                            // message.
                            view.showError(res.getMsg());
                        }
                    }
                });
    }
}
