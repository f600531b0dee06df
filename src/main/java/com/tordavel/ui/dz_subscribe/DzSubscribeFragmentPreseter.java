/*
 * Presenter for the appointment list fragment. It builds a paged query map from the day type, the
 * search text and the page index, and requests it through HttpData bound to the fragment's
 * lifecycle. On code 0 the whole model goes back to the view, 401 opens the re-login screen, and
 * any other code or error text goes to view.showIndicator.
 */
package com.tordavel.ui.dz_subscribe;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.dz.SubscribleModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class DzSubscribeFragmentPreseter implements DzSubscribeFragmentContract.Preseter {

    private DzSubscribeFragmentContract.View view;
    private Context context;
    private HttpData httpData;


    /**
     * The context is passed in separately because the view is a fragment, not a Context. It is
     * used only to start the re-login screen.
     */
    public DzSubscribeFragmentPreseter(DzSubscribeFragmentContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }


    @Override
    public void start() {
    }

    @Override
    public void getAptList(int type, @NotNull String searchKey, int pageIndex) {
        HashMap<String, String> hashMap = new HashMap<>();
        // The int becomes its decimal string, so type 2 is sent as "2" under WhichDay.
        hashMap.put("WhichDay", type + "");
        hashMap.put("SearchKey", searchKey);
        hashMap.put("PageIndex", pageIndex + "");
        // The page size is fixed at ten rows per request.
        hashMap.put("PageSize", "10");
        // The view must be an RxFragment, otherwise this cast throws. The binding ties the request
        // to the fragment's lifecycle.
        RxFragment activity = (RxFragment) view;
        httpData.getAptList(hashMap)
                .compose(Transformer.switchSchedulers())
                .compose(activity.bindToLifecycle())
                .subscribe(new CommonObserver<SubscribleModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors are routed to the view's indicator rather than a toast.
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SubscribleModel model) {
                        switch (model.getCode()) {
                            case 0:
                                if (model != null) {
                                    // The whole model is passed, so the view reads both the rows
                                    // and any paging data itself.
                                    view.getAptListSucess(model);
                                }
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showIndicator(model.getMsg());
                                break;
                        }
                    }
                });
    }
}
