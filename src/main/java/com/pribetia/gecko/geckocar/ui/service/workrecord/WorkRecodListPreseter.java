/*
 * Fetches one page of work records for a view and sends the result back to it. The request goes
 * through HttpData, switches schedulers, and is bound to the view's fragment lifecycle, so the
 * reply only arrives while that fragment is alive. The reply code decides whether the view gets
 * the data, a failure message, or the app starts a relogin screen.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecord;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.WorkRecordListModel;
import http.http.observer.CommonObserver;

public class WorkRecodListPreseter implements WorkRecordListContact.Preseter {

    private Context context;
    private HttpData httpData;
    private WorkRecordListContact.View view;

    /**
     * The constructor registers itself with the view through setPresenter. A caller can therefore
     * create it and use the view's presenter field on the very next line.
     */
    public WorkRecodListPreseter(WorkRecordListContact.View context, Context mContext) {
        view = context;
        context.setPresenter(this);
        this.context = mContext;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getWordRecordList(String account, String workType, String pageIndex) {
        httpData.getRecordList(account, workType, pageIndex)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).<WorkRecordListModel>bindToLifecycle())
                .subscribe(new CommonObserver<WorkRecordListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        WorkRecodListPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(WorkRecordListModel stringBaseModel) {
                        int code = stringBaseModel.getCode();
                        // Code 0 passes the whole model to the view. Code 401 starts the activity
                        // registered for the RELOGIN action. Any other code, say 500, shows the
                        // server's message through showFailure.
                        switch (code) {
                            case 0:
                                WorkRecodListPreseter.this.view.showSucesss(stringBaseModel);
                                break;
                            case 401:
                                WorkRecodListPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                WorkRecodListPreseter.this.view.showFailure(stringBaseModel.getMsg());
                                break;
                        }
                    }
                });
    }
}
