/*
 * Fetches one page of the work-order list for WorkRecordManageFragment and reports the outcome to
 * it. The request is tied to the fragment's lifecycle through RxLifecycle before it is subscribed.
 * Response code 0 goes to showSucess, and 401 starts an activity for the RELOGIN intent action.
 * Any other code, or a transport error, goes to showFailure.
 */
package com.pribetia.gecko.geckocar.ui.service.workrecordmanage;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.WorkRecordListModel;
import http.http.observer.CommonObserver;

public class WorkRecordManagePreseter implements WorkRecordManageContact.Preseter {

    private WorkRecordManageContact.View view;
    private Context context;
    private HttpData httpData;

    /**
     * setPresenter is how the fragment obtains this object, since the fragment keeps no other
     * reference to it.
     */
    public WorkRecordManagePreseter(WorkRecordManageContact.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        this.httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getWorkRecordList(String rdbFailed, String searchContent, String pageIndex) {
        // rdbFailed carries the tab type from the fragment; all three arguments are passed on
        // unchanged as strings.
        httpData.getWorkRecordManageList(rdbFailed, searchContent, pageIndex)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).<WorkRecordListModel>bindToLifecycle())
                .subscribe(new CommonObserver<WorkRecordListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(WorkRecordListModel workRecordListModel) {
                        int code = workRecordListModel.getCode();
                        if (code == 0) {
                            view.showSucess(workRecordListModel);
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showFailure(workRecordListModel.getMsg());
                        }

                    }
                });
    }
}
