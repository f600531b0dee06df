/*
 * Backs the open-order screen: it sends the parking-bill submission and the base-value lookup
 * through HttpData and passes results back to the view. The constructor registers itself with the
 * view and casts that view to Context, which it later uses to start the re-login screen. Both
 * responses are handled the same way: code 0 goes to the view, code 401 starts the activity for
 * the re-login intent action, and any other code shows the server message. Requests switch
 * schedulers through Transformer but are not bound to a lifecycle.
 */
package com.tordavel.ui.dz_open_order;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.login.GetBaseValueByTypeModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DzOpenOrderPreseter implements DzOpenOrderContract.Preseter {
    private Context context;
    private HttpData httpData;
    private DzOpenOrderContract.View view;

    /**
     * The view must also be a Context, or the cast below throws ClassCastException.
     */
    public DzOpenOrderPreseter(DzOpenOrderContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void egateParkBill(@NotNull String gpmId, @NotNull String soNo, @NotNull String bizType, String soAmt, @NotNull String rmk, @NotNull String carId, @NotNull String vin) {
        // The seven arguments map one-to-one onto the request's form keys; soAmt is the only one
        // without a NotNull annotation.
        HashMap<String, String> param = new HashMap<>();
        param.put("GpmId", gpmId);
        param.put("SoNo", soNo);
        param.put("BizType", bizType);
        param.put("SoAmt", soAmt);
        param.put("Rmk", rmk);
        param.put("CarId", carId);
        param.put("Vin", vin);

        httpData.EgateParkBill(param)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Transport errors are shown as a toast, while server-side failures are
                        // handled in onSuccess by code.
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult resultBean) {
                        int code = resultBean.getCode();
                        if (code == 0) {
                            view.showOpenOrderSucess();
                        } else if (code == 401) {
                            // An implicit intent by action, so whichever activity declares this
                            // action handles re-login.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            ToastUtil.showToast(resultBean.getMsg());
                        }
                    }
                });
    }

    @Override
    public void getBaseValueByType(@NotNull String type, @NotNull String typeKey) {
        httpData.getBaseValueByType(type, typeKey)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GetBaseValueByTypeModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors here go to the view's indicator rather than a toast.
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetBaseValueByTypeModel resultBeanList) {
                        // A null response is ignored, so the view gets neither data nor an
                        // indicator.
                        if (resultBeanList != null) {
                            int code = resultBeanList.getCode();
                            if (code == 0) {
                                List<GetBaseValueByTypeModel.ResultBean> result = resultBeanList.getResult();
                                view.returnBaseData(result);
                            } else if (code == 401) {
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                view.showIndicator(resultBeanList.getMsg());
                            }
                        }
                    }
                });
    }
}
