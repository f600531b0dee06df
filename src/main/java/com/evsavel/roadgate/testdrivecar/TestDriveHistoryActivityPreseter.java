/*
 * Loads one page of history for the view. getListData sends the request map through HttpData,
 * switches schedulers, and routes the response by its code. Code 0 hands the rows to the view and
 * updates load-more and the count text. Code 401 opens the relogin screen, and any other code or a
 * transport error shows a message. The constructor links itself to the view, so it must be created
 * before the view asks for data.
 */
package com.evsavel.roadgate.testdrivecar;

import android.content.Context;
import android.content.Intent;

import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.testdrive.TestDriveHistoryModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestDriveHistoryActivityPreseter implements TestDriveHistoryActivityContract.Presenter {
    private TestDriveHistoryActivityContract.View view;
    private HttpData httpData;
    private Context context;
    private ArrayList<String> mTabListbV_Value;
    private ArrayList<String> mTabListbV_No;
    private ArrayList<WorkshopRecordWindowBean> mListData;
    private ArrayList<WorkshopRecordWindowBean> worksShopRecordListData;
    /**
     * Registers with the view at once, so the view's mPreseter can be used as soon as this
     * constructor returns.
     */
    public TestDriveHistoryActivityPreseter(TestDriveHistoryActivityContract.View view,Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        mTabListbV_Value = new ArrayList<>();
        mTabListbV_No = new ArrayList<>();
        mListData = new ArrayList<>();
        worksShopRecordListData = new ArrayList<>();
    }

    @Override
    public void getListData(HashMap<String, String> hashMap, boolean init) {
        httpData.TestDriveHistory(hashMap).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<TestDriveHistoryModel>() {
            @Override
            protected void onError(String errorMsg) {
                view.showError(errorMsg);
            }

            @Override
            protected void onSuccess(TestDriveHistoryModel testDriveHistoryModel) {
                if (testDriveHistoryModel.getCode() == 0){
                    List<TestDriveHistoryModel.ResultBean> list = testDriveHistoryModel.getResult();
                    view.onReturnData(list,init);
                    boolean isHasMore = testDriveHistoryModel.getSePageModel().isHasMore();
                    view.isHasMore(isHasMore);
                    // The count shows rows covered so far against the total. With pageStart 10,
                    // pageSize 10 and total 15, the end of 20 is capped to 15, giving 15/15; from
                    // pageStart 0 it reads 10/15.
                    if (testDriveHistoryModel.getSePageModel().getTotalCount()>0){
                        int pageEndCount = testDriveHistoryModel.getSePageModel().getPageSize()
                                +testDriveHistoryModel.getSePageModel().getPageStart();
                        int totalCount = testDriveHistoryModel.getSePageModel().getTotalCount();
                        int realCount = (pageEndCount > totalCount)?totalCount:pageEndCount;
                        view.setCount(realCount+"/"+totalCount,true);
                    }else {
                        // A zero total hides the count view.
                        view.setCount("",false);
                    }

                }else if (testDriveHistoryModel.getCode() == 401){
                    // This starts an activity by implicit action, so some installed component must
                    // handle "com.pribetia.gecko.geckocar.RELOGIN".
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                }else {
                    view.showError(testDriveHistoryModel.getMsg());
                }

            }
        });
        // The matching indicator is stopped right after the request is subscribed, not when
        // onSuccess or onError runs.
        if (init) {
            view.finishRefresh();
        }else {
            view.finishLoadMore();
        }
    }

    /**
     * start does nothing here; loading begins only through getListData.
     */
    @Override
    public void start() {

    }
}
