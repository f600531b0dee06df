/*
 * Runs the withdraw screen's server calls and passes their results back to the view. The
 * constructor links both sides and takes the view as the Context for observers and for starting
 * activities. Each request goes through HttpData, the Transformer.switchSchedulers transformer and
 * a CommonObserver. Each reply is then routed by code: 0 calls the matching view success method,
 * 401 starts the RELOGIN action, and any other code or an error shows the message.
 */
package com.pribetia.gecko.geckocar.ui.xzd_withdraw_money;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.CardOrCouponQmModel;
import http.http.datamodel.UpdateSoStatusModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class XzdWithdrawMoneyPreseter implements XzdWithdrawMoneyContract.Preseter {
    private XzdWithdrawMoneyContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * The view must also be a Context, such as the activity, or the cast throws
     * ClassCastException. setPresenter runs before the cast, so the view already holds this
     * presenter if the cast fails.
     */
    public XzdWithdrawMoneyPreseter(XzdWithdrawMoneyContract.View view){
        this.view = view;
        this.view.setPresenter(this);
        this.context = (Context) view;
        this.httpData=new HttpData();

        start();
    }

    @Override
    public void start() {

    }

    /**
     * With code 0 it shows the server message and then calls writeOffSucess, which may close the
     * screen.
     */
    @Override
    public void writeOffCardOrCoupon(List<CardOrCouponQmModel> cards, String plate, int type) {
        httpData.writeOffCardOrCoupon(cards, plate, type)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        switch (httpResult.getCode()) {
                            case 0:
                                view.showIndicator(httpResult.getMsg());
                                view.writeOffSucess();
                                break;
                            case 401:
                                // 登录失效，重新登录
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showIndicator(httpResult.getMsg());
                                break;
                        }
                    }
                });
    }

    @Override
    public void updateSoStatus(String txnId, String rffNo) {
        // Sends the transaction id and the freshly built reference number. Only code 0 leads to
        // showUpdateSucess and the external payment; 401 starts the relogin screen instead, and no
        // payment begins.
        httpData.updateSoStatus(txnId, rffNo)
                .compose(Transformer.<UpdateSoStatusModel>switchSchedulers())
                .subscribe(new CommonObserver<UpdateSoStatusModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UpdateSoStatusModel data) {
                        switch (data.getCode()) {
                            case 0:
                                view.showUpdateSucess();
                                break;
                            case 401:
                                // 登录失效，重新登录
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showIndicator(data.getMsg());
                                break;
                        }
                    }
                });
    }
}
