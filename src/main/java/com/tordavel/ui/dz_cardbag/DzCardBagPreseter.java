/*
 * Requests one page of the coupon list from the server and passes the result to the card-bag view.
 * The constructor registers this presenter with the view through setPresenter, creates its own
 * HttpData, then calls start, which does nothing. getCouponList turns its arguments into string
 * request parameters and sends the request. The response is handled on the schedulers chosen by
 * Transformer.switchSchedulers and is tied to the view's fragment lifecycle. The response code
 * then picks one of three outcomes: show the list, open the re-login screen, or show the server's
 * message.
 */
package com.tordavel.ui.dz_cardbag;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GateCouponListBean;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class DzCardBagPreseter implements DzCardBagContract.Preseter {
    private DzCardBagContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * The view gets its presenter reference here, so a view built before this constructor runs has
     * no presenter to call until construction finishes.
     */
    public DzCardBagPreseter(DzCardBagContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }


    @Override
    public void getCouponList(int type, int c_type, int pageIndex, @NotNull String keyword, @NotNull String carID) {
        // Every value is sent as a string, so numbers are concatenated with an empty string.
        // PageSize is fixed at "10", so each call asks for a page of ten entries and pageIndex
        // chooses the page.
        HashMap<String, String> params = new HashMap<>();
        params.put("Type", type + "");
        params.put("C_TYPE", c_type + "");
        params.put("PageIndex", pageIndex + "");
        params.put("PageSize", "10");
        params.put("Keyword", keyword);
        params.put("CarId", carID);
        // The view must be an RxFragment, because the cast throws ClassCastException otherwise.
        // bindToLifecycle ends the subscription with the fragment, so callbacks are not delivered
        // to a finished fragment.
        httpData.GetCouponList(params)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GateCouponListBean>(context, true) {
                    @Override
                    protected void onError(String error) {
                        DzCardBagPreseter.this.view.showIndicator(error);
                    }

                    @Override
                    protected void onSuccess(GateCouponListBean result) {
                        // Code 0 carries the list. 401 skips the view and starts the activity
                        // registered for the re-login action. Any other code shows the server's
                        // msg text through showIndicator.
                        switch (result.getCode()) {
                            case 0:
                                DzCardBagPreseter.this.view.showTicketSucess(result);
                                break;
                            case 401://需要重新登录
                                DzCardBagPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showIndicator(result.getMsg());
                                break;
                        }
                    }
                });
    }
}
