/*
 * Fetches a page of meetings through HttpData and routes the reply back to the view. Requests run
 * on the schedulers set by Transformer.switchSchedulers and are bound to the view's activity
 * lifecycle, so the view must be an RxAppCompatActivity. A reply code of 0 goes to showSuccess,
 * 401 starts the relogin action, and any other code sends the model's message to showError.
 */
package com.tordavel.ui.dz_metting_activity;

import android.content.Context;
import android.content.Intent;

import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GetMeetingListModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;

public class DzMettingPresenter implements DzMettingContract.Preseter {
    private DzMettingContract.View view;
    private ArrayList<String> mTabListbV_Value;
    private ArrayList<String> mTabListbV_No;
    private Context context;
    private ArrayList<WorkshopRecordWindowBean> mListData;
    private ArrayList<WorkshopRecordWindowBean> worksShopRecordListData;
    private HttpData httpData;
    
    public DzMettingPresenter(DzMettingContract.View view, Context context) {
        this.view = view;
        // Registers itself with the view right away, so the view holds this presenter as soon as
        // the constructor returns.
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
    }
    
    @Override
    public void start() {
        
    }
    
    @Override
    public void getMeetingList(String activeContent,int pageIndex,int pageSize) {
        httpData
            .getMeetingList(activeContent,pageIndex,pageSize)
            .compose(Transformer.switchSchedulers())
            .compose(((RxAppCompatActivity) view).bindToLifecycle())
            .subscribe(new CommonObserver<GetMeetingListModel>(context, true) {
                @Override
                protected void onError(String errorMsg) {
                    view.showError(errorMsg);
                }
            
                @Override
                protected void onSuccess(GetMeetingListModel mGetMeetingListModel) {
                    // A null model triggers neither callback, so the screen stays as it was.
                    if (mGetMeetingListModel != null) {
                        int result = mGetMeetingListModel.getCode();
                        if (result == 0) {
                            view.showSuccess(mGetMeetingListModel);
                        } else if (result == 401) {
                            // The relogin screen is reached through an implicit Intent action, so
                            // some activity must handle that action or startActivity throws
                            // ActivityNotFoundException.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(mGetMeetingListModel.getMsg());
                        }
                    }
                }
            });
    }
}
