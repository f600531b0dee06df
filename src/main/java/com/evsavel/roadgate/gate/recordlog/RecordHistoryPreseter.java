/*
 * Loads record logs for a view that must also be a Context and an RxFragmentActivity. The
 * constructor binds itself to the view. Each getRecordLog call runs an HTTP request tied to the
 * activity's lifecycle and routes the result by response code.
 */
package com.evsavel.roadgate.gate.recordlog;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.RecordLogModel;
import http.http.observer.CommonObserver;

public class RecordHistoryPreseter implements RecordHistoryContract.Preseter {
    private RecordHistoryContract.View view;
    private Context mContext;
    private HttpData httpData;

    public RecordHistoryPreseter(RecordHistoryContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        // The view is cast to a Context here and to RxFragmentActivity in getRecordLog, so passing
        // any other implementation throws ClassCastException.
        mContext = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getRecordLog(String tdm_id) {
        httpData.getRecordLog(tdm_id)
                .compose(Transformer.<RecordLogModel>switchSchedulers())
                .compose(((RxFragmentActivity) view).<RecordLogModel>bindToLifecycle())
                .subscribe(new CommonObserver<RecordLogModel>(mContext,true) {
                    @Override
                    protected void onError(String errorMsg) {
                            view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(RecordLogModel loginModel) {
                        // A code of 0 shows the data, 401 starts whatever activity handles the
                        // relogin action, and any other code shows the server's message.
                        int okcode = loginModel.getCode();
                        if (okcode == 0) {
                            view.showSucess(loginModel);
                        }else if(okcode == 401){
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(loginModel.getMsg());
                        }
                    }
                });
    }

}
