/*
 * Fetches one page of trial history through HttpData, on schedulers switched by Transformer, and
 * passes the result to the contract view. It sends the rows, the hasMore flag and a "loaded/total"
 * counter to the view. Error codes become messages, and code 401 becomes a relogin request. It
 * also stops the view's refresh or load-more indicator.
 */
package com.evsavel.roadgate.testdriveafterrepair;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.TrialHistoryModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

public class TestDriveAfterHistoryActivityPresenter implements TestDriveAfterHistoryActivityContract.Preseter {

    private TestDriveAfterHistoryActivityContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Registers itself with the view in the constructor, so the view has a presenter as soon as
     * this object exists.
     */
    public TestDriveAfterHistoryActivityPresenter(TestDriveAfterHistoryActivityContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getListData(HashMap<String, String> hashMap, final boolean isFresh) {
        // The observer is built with the context and true, and onError shows the observer's
        // message as a toast on the view.
        httpData.trialHistory(hashMap).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<TrialHistoryModel>(context, true) {
            @Override
            protected void onError(String errorMessage) {
                view.showError(errorMessage);
            }

            @Override
            protected void onSuccess(TrialHistoryModel trialHistoryModel) {
                if (trialHistoryModel != null) {
                    int code = trialHistoryModel.getCode();
                    // Code 0 means success. 401 starts the relogin action, and any other code
                    // shows the server message.
                    if (code == 0) {
                        List<TrialHistoryModel.ResultBean> resultBeenList = trialHistoryModel.getResult();
                        view.onReturnData(resultBeenList, isFresh);
                        boolean hasMore = trialHistoryModel.getSePageModel().isHasMore();
                        view.isHasMore(hasMore);

                        // The counter is capped at the total. For example, with PageStart 10,
                        // PageSize 10 and total 25 it shows 20/25, and with PageStart 20 it shows
                        // 25/25.
                        int totalCount = trialHistoryModel.getSePageModel().getTotalCount();
                        if (totalCount > 0) {
                            int count = 0;
                            int PageStart = trialHistoryModel.getSePageModel().getPageStart();
                            int PageSize = trialHistoryModel.getSePageModel().getPageSize();
                            if ((PageStart + PageSize) > totalCount) {
                                count = totalCount;
                            } else {
                                count = PageStart + PageSize;
                            }
                            view.setCount(count + "/" + totalCount, true);
                        } else {
                            // With a total of 0 the counter is hidden.
                            view.setCount("", false);
                        }
                    } else if (code == 401){
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                    } else {
                        view.showError(trialHistoryModel.getMsg());
                    }
                } else {
                    view.showError("返回数据为空");
                }
            }
        });
        // The indicator that matches isFresh is stopped right after the request is subscribed,
        // before the response is handled.
        if (isFresh) {
            view.finishRefresh();
        } else {
            view.finishLoadMore();
        }
    }
}
