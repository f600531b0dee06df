/*
 * Sends a save-share-poster request and reports the outcome back to the contract view. Code 0
 * shows the server message as a success. Code 401 starts the relogin action. Any other code, and
 * any transport error, shows a failure message.
 */
package com.pribetia.gecko.geckocar.ui.marketpreview;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class MarketPreviewPreseter implements MarketPreviewContract.Preseter {
    // 契约接口中的view
    private MarketPreviewContract.View view;
    // 上下文
    private Context context;
    // http请求类
    private HttpData httpData;

    public MarketPreviewPreseter(MarketPreviewContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // The view must itself be a Context, because it is cast here and later used to start the
        // relogin activity; any other view makes this cast throw ClassCastException.
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void saveShareBtnClick(String url, String url1) {
        httpData.saveSharePoster(url, url1).compose(Transformer.<HttpResult>switchSchedulers()).subscribe(new CommonObserver<HttpResult>(context, true) {
            @Override
            protected void onError(String msg) {
                MarketPreviewPreseter.this.view.showFailure(msg);
            }

            @Override
            protected void onSuccess(HttpResult t) {
                int code = t.getCode();
                // A request can reach onSuccess while the server still reports an error code, so
                // the code, not onSuccess alone, decides which branch runs.
                if (code == 0) {
                    MarketPreviewPreseter.this.view.showSucess(t.getMsg());
                } else if (code == 401) {
                    MarketPreviewPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                } else {
                    MarketPreviewPreseter.this.view.showFailure(t.getMsg());
                }
            }
        });
    }
}
