/*
 * Fetches data for a car shop screen through HttpData and hands the outcomes to a view. Both
 * requests switch schedulers, are bound to the view's lifecycle, and route each response by its
 * code: 0 delivers the payload to the view, 401 starts the relogin intent action, and any other
 * code shows the server message. The constructor registers itself through setPresenter, so the
 * view holds its presenter as soon as the presenter is built.
 */
package com.pribetia.gecko.geckocar.ui.newcarshop;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.UsrMobileModel;
import http.http.datamodel.login.GetCarListModel;
import http.http.observer.CommonObserver;

import java.util.List;

public class NewCarShopPreseter implements NewCarShopContract.Preseter{
    /**
     * Must be an RxAppCompatActivity at runtime: both requests cast it to bind to its lifecycle,
     * and any other type throws ClassCastException.
     */
    private NewCarShopContract.View view;
    private HttpData httpData;
    /**
     * Passed to each CommonObserver and used to start the relogin intent on a 401 code.
     */
    private Context context;

    public NewCarShopPreseter(NewCarShopContract.View view, Context context) {
        this.view = view;
        httpData = new HttpData();
        this.view.setPresenter(this);
        this.context = context;
    }

    /**
     * isRefresh picks whether the rows replace or extend the list, and which loading state is
     * closed afterwards.
     */
    @Override
    public void getCarListData(String sCurrentPage, String sBrandId, String sClassId, final boolean isRefresh) {
        LogUtils.e("新车商城");
        // Arguments go as class id, page, brand id, which is not this method's parameter order.
        httpData.GetCarList(sClassId, sCurrentPage, sBrandId)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).bindToLifecycle())
                .subscribe(new CommonObserver<GetCarListModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);

                        // The error path and the success path both end by closing the same loading
                        // state, so the refresh or load-more indicator stops whatever the outcome.
                        if (isRefresh) {
                            view.finishRefresh();
                        } else {
                            view.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onSuccess(GetCarListModel model) {
                        // A null model skips all view updates but still falls through to close the
                        // loading state below.
                        if(model != null){
                            int mCode = model.getCode();
                            if (mCode == 0) {
                                List<GetCarListModel.ResultBean> result = model.getResult();
                                if (isRefresh) {
                                    view.showRecyclerViewRefresh(result);
                                } else {
                                    view.showRecyclerViewLoadMore(result);
                                }

                                // Whether more pages exist comes from the page model of the same
                                // response and is reported after the rows are shown.
                                boolean hasMore = model.getSePageModel().isHasMore();
                                view.isHasMore(hasMore);
                            } else if (401 == mCode){
                                // Code 401 starts the relogin action instead of updating the list;
                                // the loading state is still closed below.
                                Intent newLogin = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                                context.startActivity(newLogin);
                            }else {
                                view.showError(model.getMsg());
                            }
                        }
                        if (isRefresh) {
                            view.finishRefresh();
                        } else {
                            view.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    public void getContactMethod(String userId) {
        httpData.getContactMethod(userId)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity)view).bindToLifecycle())
                .subscribe(new CommonObserver<UsrMobileModel>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UsrMobileModel model) {
                        // Unlike the car list, this response closes no loading state; code 0
                        // passes the whole model to the view.
                        int mCode = model.getCode();
                        if (mCode == 0) {
                            view.showMobileSucess(model);
                        } else if (401 == mCode){
                            Intent newLogin = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(newLogin);
                        }else {
                            view.showError(model.getMsg());
                        }
                    }
                });
    }

    /**
     * Empty: no request is made here.
     */
    @Override
    public void start() {

    }
}
