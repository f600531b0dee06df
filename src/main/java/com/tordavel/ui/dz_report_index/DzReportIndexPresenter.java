/*
 * Fetches the statistics for a date range and routes the reply to the view according to its result
 * code. The constructor links itself to the view through setPresenter, so the view's presenter is
 * set before the constructor returns. The view must also be a Context and an RxAppCompatActivity,
 * since it is cast to both.
 */
package com.tordavel.ui.dz_report_index;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.InAndOutCarStat;
import http.http.observer.CommonObserver;

import org.jetbrains.annotations.NotNull;

public class DzReportIndexPresenter implements DzReportIndexContract.Preseter {
    private DzReportIndexContract.View view;
    private Context context;
    private HttpData httpData;
    public DzReportIndexPresenter(DzReportIndexContract.View view) {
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
    public void getWorkshopAnalysis(@NotNull String startTime, @NotNull String endTime, int PageIndex, int PageSize) {
        httpData.getInAndOutCarStat(startTime,endTime,PageIndex,PageSize)
                .compose(Transformer.<InAndOutCarStat>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<InAndOutCarStat>bindToLifecycle())
                .subscribe(new CommonObserver<InAndOutCarStat>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showShort(errorMsg);
                    }

                    @Override
                    protected void onSuccess(InAndOutCarStat inAndOutCarStat) {
                        // Code 0 hands the data to the view, 401 starts the relogin action by
                        // intent, and any other code shows the server's message as a toast; a null
                        // reply does nothing.
                        if (inAndOutCarStat != null) {
                            switch (inAndOutCarStat.getCode()) {
                                case 0:
                                    view.showSucess(inAndOutCarStat);
                                    break;
                                case 401://账号重新登录
                                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    ToastUtil.showShort(inAndOutCarStat.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }
}
