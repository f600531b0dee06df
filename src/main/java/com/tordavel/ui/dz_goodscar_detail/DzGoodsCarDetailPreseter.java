/*
 * Loads one vehicle's details through HttpData and reports back through the View contract. The
 * constructor attaches itself to the view immediately, so the caller can use the presenter right
 * after creating it. getShopCarInfo switches threads, ties the request to the activity lifecycle
 * and maps the reply code to a result, a re-login or a message.
 */
package com.tordavel.ui.dz_goodscar_detail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.GetShopCarInfoModel;
import http.http.observer.CommonObserver;

/**
 * 商品车详情
 */

public class DzGoodsCarDetailPreseter implements DzGoodsCarDetailContract.Preseter {

    private DzGoodsCarDetailContract.View view;
    private Context context;
    private HttpData httpData;

    public DzGoodsCarDetailPreseter(DzGoodsCarDetailContract.View view, Context context) {
        this.view = view;
        // The view receives this presenter before context and httpData are assigned; the activity
        // only stores the reference, so nothing runs against the unset fields.
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getShopCarInfo(String gpm_id) {
        httpData.getShopCarInfo(gpm_id)
                .compose(Transformer.switchSchedulers())//统一线程处理
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetShopCarInfoModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        DzGoodsCarDetailPreseter.this.view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetShopCarInfoModel bean) {
                        // Code 0 passes the result, which may be null, on to the view; 401 starts
                        // the re-login action; any other code toasts the server's message.
                        switch (bean.getCode()) {
                            case 0:
                                GetShopCarInfoModel.ResultBean resultBean = bean.getResult();
                                DzGoodsCarDetailPreseter.this.view.showDetailSucess(resultBean);
                                break;
                            case 401: //token过期重新登陆
                                DzGoodsCarDetailPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                DzGoodsCarDetailPreseter.this.view.showIndicator(bean.getMsg());
                                break;
                        }
                    }
                });
    }
}
