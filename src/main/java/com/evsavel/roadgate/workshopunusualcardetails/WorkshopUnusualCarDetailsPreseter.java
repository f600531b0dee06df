/*
 * Sends a GetNormalInfo request through HttpData and routes the outcome to the bound view. Result
 * code 0 hands the model to onReturnData. Code 401 starts the relogin action by Intent. Any other
 * code, or a transport error, ends up in showError. The constructor registers itself with the view
 * through setPresenter, so the view has to exist before this presenter is built.
 */
package com.evsavel.roadgate.workshopunusualcardetails;

import android.content.Context;
import android.content.Intent;

import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetNormalInfoModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;

public class WorkshopUnusualCarDetailsPreseter implements WorkshopUnusualCarDetailsContract.Preseter {



    private WorkshopUnusualCarDetailsContract.View view;

    private Context context;

    private HttpData httpData;

    private  ArrayList<String> mTabListbV_Value;//选择哪个tab  V值
    private  ArrayList<String> mTabListbV_No;//选择哪个tab   value值
    private  ArrayList<WorkshopRecordWindowBean> mListData;
    private ArrayList<WorkshopRecordWindowBean> worksShopRecordListData;
    public WorkshopUnusualCarDetailsPreseter(WorkshopUnusualCarDetailsContract.View view, Context context) {
        this.view = view;
        // Gives the view its presenter reference, so the view can call GetNormalInfo on it.
        this.view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        mTabListbV_Value= new ArrayList<>();
        mTabListbV_No= new ArrayList<>();
        mListData= new ArrayList<>()
        ;        worksShopRecordListData= new ArrayList<>();//工位记录
    }

    @Override
    public void start() {

    }

    /***
     * 获取车辆信息
     */
    @Override
    public void GetNormalInfo(HashMap<String,String>requestBody) {
        // This local HttpData shadows the field set in the constructor, so each request runs on
        // its own instance.
        HttpData  httpData=new HttpData();
        //获取车辆信息
        httpData.GetNormalInfo(requestBody)
                .compose(Transformer.<GetNormalInfoModel>switchSchedulers())
                .subscribe(new CommonObserver<GetNormalInfoModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Transport or parsing failures arrive here as a message and go straight
                        // to the view.
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetNormalInfoModel response) {

                        // A null response fires neither view callback, so the view hears nothing
                        // for it.
                        if (response != null) {

                            int code = response.getCode();
                            // The server's own result code picks the branch; a successful HTTP
                            // exchange can still end in showError when the code is neither 0 nor
                            // 401.
                            switch (code) {

                                //                                数据获取成功
                                case 0:
                                    view.onReturnData(response);//返回数据
                                    break;
                                case 401:
                                    // For code 401 the view gets no callback; instead an activity
                                    // is started by the relogin action string, using this
                                    // presenter's context.
                                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    // The message the server sent with the unexpected code is
                                    // shown as the error text.
                                    view.showError(response.getMsg());
                                    break;
                            }
                        }
                    }
                });

    }




}
