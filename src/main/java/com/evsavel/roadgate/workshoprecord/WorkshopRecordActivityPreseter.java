/*
 * Presenter for the workshop entry/exit record screen. It loads paged car records and the workshop
 * list through HttpData's Rx streams, which run with switched schedulers and are tied to the
 * view's lifecycle. Each reply is handled the same way: code 0 passes data to the view, 401 starts
 * the relogin action, and any other code shows the server message. The fixed three-item entry/exit
 * filter list is built locally with no request.
 */
package com.evsavel.roadgate.workshoprecord;

import android.content.Context;
import android.content.Intent;

import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetAllCarRecordListModel;
import http.http.datamodel.intelligentgate.GetWorkShopListModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WorkshopRecordActivityPreseter implements WorkshopRecordActivityContract.Preseter {
    private  WorkshopRecordActivityContract.View view;
    private Context context;
    private HttpData httpData;
    private ArrayList<String>mTabListbV_Value;
    private ArrayList<String>mTabListbV_No;
    private ArrayList<WorkshopRecordWindowBean> mListData;//进出车间筛选列表对象
    private ArrayList<WorkshopRecordWindowBean> worksShopRecordListData;//车间列表对象

    /**
     * Registers itself with the view through setPresenter at once, so the view can call back
     * before this constructor returns.
     */
    public WorkshopRecordActivityPreseter(WorkshopRecordActivityContract.View view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        mTabListbV_Value = new ArrayList<>();
        mTabListbV_No = new ArrayList<>();
        mListData = new ArrayList<>();
        worksShopRecordListData = new ArrayList<>();
    }


    @Override
    public void start() {

    }

    @Override
    public void getListData(HashMap<String, Object> paramsMap, final boolean finish) {
        httpData.GetAllCarRecordList(paramsMap)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragmentActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetAllCarRecordListModel>(context, true) {
                    @Override
                    protected void onError(String s) {

                    }

                    @Override
                    protected void onSuccess(GetAllCarRecordListModel SEModel) {
                        if (SEModel != null) {
                            int code = SEModel.getCode();
                            if (code == 0) {
                                List<GetAllCarRecordListModel.ResultBean> result = SEModel.getResult();
                                view.onReturnData(result,finish);
                                boolean hasMore = SEModel.getSePageModel().isHasMore();
                                view.isHasMore(hasMore);
                                // A total of zero or less clears the counter text and passes false
                                // to setCount; otherwise it shows "loaded/total".
                                if (SEModel.getSePageModel().getTotalCount()>0){
                                    //计算已加载条数
                                    int i = SEModel.getSePageModel().getPageSize() + SEModel.getSePageModel().getPageStart();
                                    int total = SEModel.getSePageModel().getTotalCount();
                                    if (i>total){
                                        //已经没有更多
                                        i = total;

                                    }
                                    view.setCount(i+"/"+total,true);
                                }else {
                                    view.setCount("",false);
                                }
                            } else if (code == 401) {
                                //重新登陆
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                view.showError(SEModel.getMsg());
                            }
                        } else {
                            view.showError("返回数据为空");
                        }
                    }
                });
        // This runs right after subscribing, not in the callbacks, so the refresh or load-more
        // indicator stops without waiting for the reply.
        if(finish) {

            view.finishRefresh();
        } else {

            view.finishLoadMore();
        }
    }

    @Override
    public void getRecordDataList() {
        mListData.clear();
        // The list is rebuilt from scratch on each call, so repeated calls never duplicate
        // entries. It holds "不限" (no limit), "进车间" (into workshop) and "出车间" (out of workshop), in
        // that order, all starting unselected.
        Collections.addAll(mListData, new WorkshopRecordWindowBean(false, "不限"),
                new WorkshopRecordWindowBean(false, "进车间"),
                new WorkshopRecordWindowBean(false, "出车间"));
        view.setRecordDataList(mListData);

    }

    /**
     * 获取车间数据
     */
    @Override
    public void getWorksShopRecordDataList() {
        httpData.GetWorkShopList()
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragmentActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetWorkShopListModel>() {
                    @Override
                    protected void onError(String s) {
                        // A failed request empties the cached workshop list before the error is
                        // shown.
                        worksShopRecordListData.clear();
                        view.showError(s);
                    }

                    @Override
                    protected void onSuccess(GetWorkShopListModel SEModel) {
                        worksShopRecordListData.clear();
                        // A null reply on this path leaves the view unchanged, whereas getListData
                        // shows an error for it.
                        if (SEModel != null) {
                            int code = SEModel.getCode();
                            if (code == 0) {
                                List<GetWorkShopListModel.ResultBean> result = SEModel.getResult();
                                List<WorkshopRecordWindowBean> list = new ArrayList<WorkshopRecordWindowBean>();
                                // A null or empty result gives the view an empty list.
                                if (result != null) {
                                    for (GetWorkShopListModel.ResultBean resultBean : result) {
                                        WorkshopRecordWindowBean workshopRecordWindowBean = new WorkshopRecordWindowBean();
                                        // Each workshop becomes a filter entry whose title is
                                        // R_NAME and whose title_id is R_ID.
                                        workshopRecordWindowBean.setTitle(resultBean.getR_NAME());
                                        workshopRecordWindowBean.setTitle_id(resultBean.getR_ID());
                                        list.add(workshopRecordWindowBean);
                                    }
                                }
                                // The downcast holds because list is created as an ArrayList just
                                // above.
                                view.setWorksShopRecordDataList((ArrayList<WorkshopRecordWindowBean>) list);
                            } else if (code == 401) {
                                //重新登陆
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                view.showError(SEModel.getMsg());
                            }
                        }
                    }
                });
    }

}
