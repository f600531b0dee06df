/*
 * Loads a paged list of sales activities for one type code fixed at construction, for a view that
 * must be an RxFragment. getActivityList asks for the first page, start "0" with size "10", and
 * the view replaces its rows; getActivityListLoadMore asks for a given start and size, and the
 * view appends them. Both callbacks first end the matching indicator, refresh or load more, on
 * success and error alike. They then sort by code: 0 delivers the result, 401 opens relogin, and
 * any other code shows the message.
 */
package com.pribetia.gecko.geckocar.ui.marketingactivity;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.login.MarketData;
import http.http.observer.CommonObserver;

import java.util.List;

public class MarketPreseter implements MarketContract.Preseter {

    private Context context;
    private HttpData httpData;
    private MarketContract.View view;
    /**
     * Sent with every request; it is set only here, so one presenter serves one activity type.
     */
    private String mType;

    public MarketPreseter(MarketContract.View view, Context context, String type) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        mType = type;
        start();
    }


    @Override
    public void getActivityList() {

        LogUtils.e("营销活动33" + mType);
        // Start and page size are strings in the same order as in load-more, so a first page is
        // the same as load-more with "0" and "10".
        httpData.getSalesActivityList("0", "10", mType).compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle()).subscribe(new CommonObserver<MarketData>() {
            @Override
            protected void onError(String errorMsg) {
                // Ending the refresh before the error keeps the spinner from staying up after a
                // failed request.
                view.finishRefresh();
                view.showError(errorMsg);
            }

            @Override
            protected void onSuccess(MarketData marketData) {
                // Ended before the null check, so a null reply still stops the spinner.
                view.finishRefresh();
                LogUtils.e("营销活动Http44");
                if (marketData != null) {
                    int code = marketData.getCode();
                    if (code == 0) {
                        List<MarketData.ResultBean> result = marketData.getResult();

                        view.onReturnData(result);
                    } else if (code == 401) {
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                    } else {
                        view.showError(marketData.getMsg());
                    }
                }
            }
        });
    }

    @Override
    public void start() {

    }

    @Override
    public void getActivityListLoadMore(String currentCounter, String pageSize) {
        httpData.getSalesActivityList(currentCounter, pageSize, mType).compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle()).subscribe(new CommonObserver<MarketData>() {
            @Override
            protected void onError(String errorMsg) {
                view.finishLoadMore();
                view.showError(errorMsg);
            }

            @Override
            protected void onSuccess(MarketData marketData) {
                view.finishLoadMore();
                if (marketData != null) {
                    int code = marketData.getCode();
                    if (code == 0) {
                        List<MarketData.ResultBean> result = marketData.getResult();

                        view.onReturnDataLoadMore(result);

                        // Only a false value is forwarded, so the view is told once pages run out
                        // and is never told true here.
                        boolean hasMore = marketData.getSePageModel().isHasMore();
                        if (!hasMore) {
                            view.isHasMore(hasMore);
                        }

                    } else if (code == 401) {
                        context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                    } else {
                        view.showError(marketData.getMsg());
                    }
                }
            }
        });
    }
}
