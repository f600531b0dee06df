/*
 * Fetches one page of the official-car list for a view and sorts the reply by its code. The
 * constructor registers itself with the view through setPresenter and casts the view to Context.
 * gettestBusList casts the view to RxAppCompatActivity for lifecycle binding, so the view must be
 * both. Each call runs the HttpData request on Transformer's schedulers and binds it to the
 * activity lifecycle before subscribing.
 */
package com.tordavel.ui.dz_official_car;

import android.content.Context;
import android.content.Intent;

import com.evsavel.bean.WorkshopRecordWindowBean;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GettestBusListModel;
import http.http.observer.CommonObserver;

import java.util.ArrayList;

/**
 * 公务车选车
 */
public class DzOfficialCarPresenter implements DzOfficialCarContract.Preseter {

    private DzOfficialCarContract.View view;


    private Context context;
    private HttpData httpData;

    private ArrayList<WorkshopRecordWindowBean> mListData;
    private ArrayList<String> mTabListbV_Value;
    private ArrayList<String> mTabListbV_No;
    private ArrayList<WorkshopRecordWindowBean> worksShopRecordListData;

    public DzOfficialCarPresenter(DzOfficialCarContract.View view ){
        this.view = view ;
        view.setPresenter(this);
        // A view that is not a Context fails here with ClassCastException; the context is later
        // used to start the relogin intent.
        this.context = (Context) view;
        this.httpData = new HttpData();
    }

    /**
     * 查询公务车列表
     * @param key
     * @param PageIndex
     * @param PageSize
     */
    @Override
    public void gettestBusList(String key, int PageIndex,int PageSize) {
        httpData.gettestBusList(key,PageIndex,PageSize)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).bindToLifecycle())
                .subscribe(new CommonObserver<GettestBusListModel>(context ,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GettestBusListModel model) {
                        // A null model shows a fixed message; code 0 passes the model to the view,
                        // 401 starts the relogin action, and any other code shows the server's
                        // msg.
                        if(model!=null){
                            int code = model.getCode();
                            if(code==0){
                                view.getListDataSuccess(model);
                            }
                            else if(code == 401){
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }
                            else{
                                view.showError(model.getMsg());
                            }
                        }else {
                            view.showError("返回数据为空");
                        }
                      }

                });


    }

    @Override
    public void start() {
    }
}
