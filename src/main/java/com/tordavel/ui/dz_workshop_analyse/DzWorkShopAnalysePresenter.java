/*
 * Fetches workshop analysis data for a time range and a page, and hands it to the view. The view
 * must be an RxAppCompatActivity, because the constructor casts it to Context and the request
 * binds to its lifecycle. Failures are shown as short toasts instead of going through the view.
 */
package com.tordavel.ui.dz_workshop_analyse;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.WorkshopAnalysisModel;
import http.http.observer.CommonObserver;

import org.jetbrains.annotations.NotNull;

public class DzWorkShopAnalysePresenter implements DzWorkShopAnalyseContract.Preseter {
    private DzWorkShopAnalyseContract.View view;
    private Context context;
    private HttpData httpData;
    public DzWorkShopAnalysePresenter(DzWorkShopAnalyseContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context)view;
        httpData = new HttpData();
        this.start();
    }
    @Override
    public void start() {
    }
    @Override
    public void getWorkshopAnalysis(@NotNull String RepStartTime, @NotNull String RepEndTime, int PageIndex, int PageSize) {
        httpData.getWorkshopAnalysis(RepStartTime,RepEndTime, PageIndex, PageSize)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).<WorkshopAnalysisModel>bindToLifecycle())
                .subscribe(new CommonObserver<WorkshopAnalysisModel>(context, true){
                    @Override
                    protected void onError(String errorMsg){
                        // Errors go straight to a toast, and the view is not told.
                        ToastUtil.showShort(errorMsg);

                    }

                    @Override
                    protected void onSuccess(WorkshopAnalysisModel workshopAnalysisModel){
                        // A null model is ignored, so neither the view nor a toast is updated.
                        if (workshopAnalysisModel != null) {
                            int code = workshopAnalysisModel.getCode();
                            // Code 0 passes the whole model to the view, and 401 starts the
                            // activity registered for the RELOGIN action. Any other code toasts
                            // the server's message.
                            if (code == 0) {
                                view.showWorkshopAnalysisSucess(workshopAnalysisModel);
                            } else if (code == 401) {
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                ToastUtil.showShort(workshopAnalysisModel.getMsg());
                            }
                        }
                    }
                });

    }

}
