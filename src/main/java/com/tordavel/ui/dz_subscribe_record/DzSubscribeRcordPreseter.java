/*
 * Presenter for a car's appointment record list. It queries the same getAptList endpoint as the
 * appointment list, but filters by VIN and CarId instead of day and search text, with a fixed page
 * size of ten. The result list, not the whole model, goes to the view on code 0, 401 opens the
 * re-login screen, and other codes or errors reach view.showIndicator.
 */
package com.tordavel.ui.dz_subscribe_record;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.dz.SubscribleModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class DzSubscribeRcordPreseter implements DzSubscribeRcordContract.Preseter {

    private DzSubscribeRcordContract.View view;
    private Context context;
    private HttpData httpData;


    public DzSubscribeRcordPreseter(DzSubscribeRcordContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        // The view must itself be a Context (an activity), or this cast throws.
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }


    @Override
    public void start() {
    }

    @Override
    public void getAptList(@NotNull String VIN, @NotNull String CarId, int pageIndex) {
        HashMap<String, String> hashMap = new HashMap<>();
        // Different filter keys than the appointment list fragment sends to the same endpoint: VIN
        // and CarId here, WhichDay and SearchKey there.
        hashMap.put("VIN", VIN);
        hashMap.put("CarId", CarId);
        hashMap.put("PageIndex", pageIndex + "");
        hashMap.put("PageSize", "10");
        // Only the scheduler switch is composed here. No lifecycle binding is applied to this
        // subscription.
        httpData.getAptList(hashMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<SubscribleModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(SubscribleModel model) {
                        switch (model.getCode()) {
                            case 0:
                                if (model != null) {
                                    // Passes getResult() only, so the view gets the rows without
                                    // the paging information.
                                    view.getAptListSucess(model.getResult());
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
