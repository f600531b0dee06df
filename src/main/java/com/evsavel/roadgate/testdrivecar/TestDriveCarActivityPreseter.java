/*
 * Fetches one page of test-drive cars for the view and turns the server response into view calls.
 * Each request is bound to the view's lifecycle by casting the view to RxFragmentActivity, so the
 * view must be such an activity. On code 0, the page is delivered first, then the load-more flag,
 * then the total and the count label. Code 401 starts a relogin action, other codes show the
 * server message, and a null response shows an error.
 */
package com.evsavel.roadgate.testdrivecar;

import android.content.Context;
import android.content.Intent;

import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GettestDriveListModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestDriveCarActivityPreseter implements TestDriveCarActivityContract.Preseter {


    private ArrayList<WorkshopRecordWindowBean> mListData;
    private ArrayList<WorkshopRecordWindowBean> worksShopRecordListData;
    private TestDriveCarActivityContract.View view;
    private Context context;
    private HttpData httpData;
    private ArrayList<String> mTabListbV_Value;
    private ArrayList<String> mTabListbV_No;

    public TestDriveCarActivityPreseter(TestDriveCarActivityContract.View view, Context context) {
        this.view = view;
        // Registers itself with the view during construction, so the view can call getListData as
        // soon as this constructor returns.
        this.view.setPresenter(this);
        this.context = context;
        this.httpData = new HttpData();
        mTabListbV_Value = new ArrayList<>();
        mTabListbV_No = new ArrayList<>();
        mListData = new ArrayList<>();
        worksShopRecordListData = new ArrayList<>();
    }

    @Override
    public void start() {

    }


    @Override
    public void getListData(HashMap<String, String> hashMap, boolean isTrue) {
        httpData.GettestDriveList(hashMap)
                .compose(Transformer.<GettestDriveListModel>switchSchedulers())
                .compose(((RxFragmentActivity) view).<GettestDriveListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GettestDriveListModel>(context, true) {
                    @Override
                    protected void onError(String error) {
                        view.showError(error);
                    }

                    @Override
                    protected void onSuccess(GettestDriveListModel getUnserviceListModel) {
                        if (getUnserviceListModel != null) {
                            int code = getUnserviceListModel.getCode();
                            if (code == 0) {
                                List<GettestDriveListModel.ResultBean> result = getUnserviceListModel.getResult();
                                view.onReturnData(result, isTrue);
                                boolean hasMore = getUnserviceListModel.getSePageModel().isHasMore();
                                view.isHasMore(hasMore);
                                if(getUnserviceListModel.getSePageModel().getTotalCount()>0){
                                    // countEnd is the last row number covered: pageStart plus
                                    // pageSize, capped at the total. For example, start 20, size
                                    // 10 and total 25 gives 30, which is capped to 25 and shown as
                                    // 25/25.
                                    int countEnd=getUnserviceListModel.getSePageModel().getPageSize()+getUnserviceListModel.getSePageModel().getPageStart();
                                    int totalCount=getUnserviceListModel.getSePageModel().getTotalCount();
                                    // Called after onReturnData, so the view compares its updated
                                    // row count with this total.
                                    view.showTotalCount(totalCount);
                                    if(countEnd>totalCount){
                                        countEnd=totalCount;
                                    }
                                    view.setCount(countEnd+"/"+totalCount,true);
                                }else{
                                 // A total of 0 hides the count label.
                                 view.setCount("",false);
                                }

                            } else if (code == 401) {
                                // Code 401 starts the relogin action intent through the stored
                                // context instead of reporting an error.
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                view.showError(getUnserviceListModel.getMsg());
                            }
                        } else {
                            view.showError("返回数据为空");
                        }
                    }
                });
        // The refresh or load-more indicator is ended here, right after subscribing, and not in
        // the observer callbacks; isTrue picks which of the two is ended.
        if (isTrue) {
            view.finishRefresh();
        } else {
            view.finishLoadMore();
        }
    }
}
