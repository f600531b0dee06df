/*
 * Implements the list-screen presenter. Each getter starts an HTTP call through HttpData, switches
 * schedulers, binds the call to the view's lifecycle, and turns the response into view calls
 * inside the observer. Every response follows one scheme: code 0 delivers data, code 401 starts
 * the relogin intent action, any other code shows the server message, and a null model does
 * nothing. The view passed in must also be an RxFragmentActivity, because every request casts it
 * to one to bind its lifecycle.
 */
package com.evsavel.roadgate.workshopunusualcar;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.superconsultant.R;
import com.evsavel.bean.WorkshopRecordWindowBean;
import com.evsavel.customer.CustomProgressDialog;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.GetNonLiGetTypeModel;
import http.http.datamodel.intelligentgate.GetAllCarRecordListModel;
import http.http.datamodel.intelligentgate.GetWorkShopListModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class WorkshopUnusualCarPreseter implements WorkshopUnusualCarContract.Preseter {

    private WorkshopUnusualCarContract.View view;
    private HttpData httpData;
    private Context context;
    private ArrayList<String> mTabListbV_Value;
    private ArrayList<String> mTabListbV_No;
    private ArrayList<WorkshopRecordWindowBean> mListData;
    private ArrayList<WorkshopRecordWindowBean> mListTypeData;
    private ArrayList<WorkshopRecordWindowBean> worksShopRecordListData;
    private CustomProgressDialog dialog;

    public WorkshopUnusualCarPreseter(WorkshopUnusualCarContract.View view, Context context) {
        this.view = view;
        // Registers this presenter on the view during construction, so the view can call it as
        // soon as the constructor returns.
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        mTabListbV_Value = new ArrayList<>();
        mTabListbV_No = new ArrayList<>();
        mListData = new ArrayList<>();
        mListTypeData = new ArrayList<>();
        worksShopRecordListData = new ArrayList<>();
    }

    @Override
    public void getListData(HashMap<String, Object> data, final boolean istrue, boolean isLoadDialog) {

        // istrue marks a refresh (true) or a load-more (false) and is passed unchanged to
        // onReturnData; isLoadDialog is handed to CommonObserver.
        httpData.GetAllCarNormalList(data)
                .compose(Transformer.<GetAllCarRecordListModel>switchSchedulers())
                .compose(((RxFragmentActivity)view).<GetAllCarRecordListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetAllCarRecordListModel>(context,isLoadDialog) {
                    @Override
                    protected void onError(String m) {
                        // Closes only the dialog created by showLoadDialog, and does nothing when
                        // none is showing.
                        WorkshopUnusualCarPreseter.this.closeLoadingDialog();
                        view.showError(m);
                    }

                    @Override
                    protected void onSuccess(GetAllCarRecordListModel getAllCarNormalListModel) {
                        if(getAllCarNormalListModel!=null){
                            int code = getAllCarNormalListModel.getCode();
                            if(code==0){
                                List<GetAllCarRecordListModel.ResultBean> result = getAllCarNormalListModel.getResult();
                                view.onReturnData(result,istrue);
                                // hasMore is reported on every code-0 response, whether or not the
                                // total is positive.
                                boolean isHasMore = getAllCarNormalListModel.getSePageModel().isHasMore();
                                view.isHasMore(isHasMore);
                                int pageCount=0;
                                if(getAllCarNormalListModel.getSePageModel().getTotalCount()>0){
                                    // Worked example: pageStart 0 and pageSize 20 with 45 records
                                    // gives 20 and the label "20/45". pageStart 40 gives 60, which
                                    // the cap below lowers to 45, so the label reads "45/45".
                                    pageCount=getAllCarNormalListModel.getSePageModel().getPageSize()+getAllCarNormalListModel.getSePageModel().getPageStart();
                                    int totalCount=getAllCarNormalListModel.getSePageModel().getTotalCount();
                                    //设置总条数
                                    view.showTotalCount(totalCount);
                                    pageCount=pageCount>totalCount?totalCount:pageCount;
                                    String count=pageCount+"/"+totalCount;
                                    view.setCount(count,true);
                                }else{
                                    // A zero total sends an empty label with false, and
                                    // showTotalCount is not called in this case.
                                    view.setCount("",false);
                                }
                            }else if (code == 401){
                                Intent intent=new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                WorkshopUnusualCarPreseter.this.context.startActivity(intent);
                            }else{
                                String msg = getAllCarNormalListModel.getMsg();
                                view.showError(msg);
                            }
                        }
                    }
                });
        // This runs right after subscribe returns, not inside the observer, so the indicator
        // chosen by istrue ends whether the request later succeeds or fails.
        if(istrue){
            view.finishRefresh();
        }else{
            view.finishLoadMore();
        }
    }

    @Override
    public void getRecordDataList() {
        // Clearing first keeps repeated calls from appending the three options again to the list
        // instance the view already holds.
        mListData.clear();
        // The fixed options are "any", "explained" and "not explained", each created unselected.
        Collections.addAll(mListData,
                new WorkshopRecordWindowBean(false, "不限"),
                new WorkshopRecordWindowBean(false, "已说明"),
                new WorkshopRecordWindowBean(false, "未说明"));
        view.setRecordDataList(mListData);

    }

    @Override
    public void getRecordTypeDataList() {
        mListTypeData.clear();
        // The "any" entry is added before the request so it stays first, ahead of the types
        // returned by the server.
        mListTypeData.add(new WorkshopRecordWindowBean(false, "不限"));
        //网络请求获取类型
        httpData.getNonLiGetType()
                .compose(Transformer.<GetNonLiGetTypeModel>switchSchedulers())
                .compose(((RxFragmentActivity)view).<GetNonLiGetTypeModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetNonLiGetTypeModel>() {
                    @Override
                    protected void onError(String m) {
                       // On failure the list keeps only the "any" entry, and the view is not given
                       // it.
                       view.showError(m);
                    }

                    @Override
                    protected void onSuccess(GetNonLiGetTypeModel getNonLiGetTypeModel) {
                        worksShopRecordListData.clear();
                        if(getNonLiGetTypeModel!=null){
                            int code = getNonLiGetTypeModel.getCode();
                            if(code== 0){
                                List<GetNonLiGetTypeModel.ResultBean> result = getNonLiGetTypeModel.getResult();
                                // A null result still calls setRecordTypeDataList, which leaves
                                // just the "any" entry.
                                if(result!=null){
                                    for (GetNonLiGetTypeModel.ResultBean bean:result) {
                                        // Only the message text of each type becomes a title; no
                                        // id is stored.
                                        mListTypeData.add(new WorkshopRecordWindowBean(false,bean.getNONLICET_MSG()));
                                    }
                                }
                                view.setRecordTypeDataList(mListTypeData);
                            }else if (code == 401){
                                Intent intent=new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                WorkshopUnusualCarPreseter.this.context.startActivity(intent);
                            }else{
                                String msg = getNonLiGetTypeModel.getMsg();
                                view.showError(msg);
                            }
                        }
                    }
                });
    }

    @Override
    public void getWorksShopRecordDataList() {
        httpData.GetWorkShopList()
                .compose(Transformer.<GetWorkShopListModel>switchSchedulers())
                .compose(((RxFragmentActivity)view).<GetWorkShopListModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetWorkShopListModel>() {
                    @Override
                    protected void onError(String m) {
                        worksShopRecordListData.clear();
                       view.showError(m);
                    }

                    @Override
                    protected void onSuccess(GetWorkShopListModel getWorkShopListModel) {
                        worksShopRecordListData.clear();
                        if(getWorkShopListModel!=null){
                            int code = getWorkShopListModel.getCode();
                            if(code== 0){
                                List<GetWorkShopListModel.ResultBean> result = getWorkShopListModel.getResult();
                                // A fresh list is built for each response, and unlike the type
                                // list it has no leading "any" entry.
                                List<WorkshopRecordWindowBean> data=new ArrayList<>();
                                if(result!=null){
                                    for (GetWorkShopListModel.ResultBean bean:result) {
                                        WorkshopRecordWindowBean workshopRecordWindowBean=new WorkshopRecordWindowBean();
                                        // Each option carries the workshop name as its title and
                                        // the workshop id as title_id.
                                        workshopRecordWindowBean.setTitle(bean.getR_NAME());
                                        workshopRecordWindowBean.setTitle_id(bean.getR_ID());
                                        data.add(workshopRecordWindowBean);
                                    }
                                }
                                // The cast holds because data was created as an ArrayList above.
                                view.setWorksShopRecordDataList((ArrayList<WorkshopRecordWindowBean>) data);
                            }else if (code == 401){
                                Intent intent=new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                WorkshopUnusualCarPreseter.this.context.startActivity(intent);
                            }else{
                                String msg = getWorkShopListModel.getMsg();
                                view.showError(msg);
                            }
                        }
                    }
                });
    }

    /**
     * Does nothing; loading is started by the explicit getter calls.
     */
    @Override
    public void start() {

    }


    /**
     * 显示数据加载中对话框
     * @param context                  上下文
     */
    public void showLoadDialog(Context context) {
        // A null context returns without creating a dialog and leaves any earlier dialog reference
        // in place.
        if (null == context) {
            return;
        }
        // Each call makes a new dialog and overwrites the field, so closeLoadingDialog reaches
        // only the latest one.
        dialog = new CustomProgressDialog(context, "正在加载中", R.style.dialogfullscreen,
                R.drawable.frame);
        dialog.show();
    }

    /**
     * 关闭数据加载中对话框
     */
    public void closeLoadingDialog(){
        // Checking isShowing avoids dismissing a dialog that was never shown or is already closed.
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
