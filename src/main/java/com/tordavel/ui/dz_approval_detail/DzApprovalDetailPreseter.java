/*
 * Presenter for the gate-approval detail screen. It sends four kinds of requests through HttpData
 * and turns each response into a call on the view. Every request is moved through
 * Transformer.switchSchedulers and bound to the activity lifecycle with RxLifecycle. Each response
 * is then handled in the same way: code 0 calls the matching success method, code 401 starts the
 * relogin activity by its action string, and any other code or a transport error shows a message
 * through showIndicator. The view passed in is used both as the Context and as the
 * RxAppCompatActivity, so it has to be an RxAppCompatActivity that implements the View interface.
 */
package com.tordavel.ui.dz_approval_detail;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.intelligentgate.GetAuthInfoBean;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

/**
 * Description:门卫审批详情
 */
public class DzApprovalDetailPreseter implements DzApprovalDetailContract.Preseter {
    /**
     * Also cast to Context and to RxAppCompatActivity wherever a context or a lifecycle is needed.
     */
    private DzApprovalDetailContract.View view;
    private HttpData httpData;
    private Context context;

    @Override
    public void start() {

    }

    /**
     * The view is wired to this presenter before any request is made, so its callbacks are ready
     * when responses arrive.
     */
    public DzApprovalDetailPreseter(DzApprovalDetailContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        // A ClassCastException is thrown here if the view is not a Context.
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void getAuthInfo(String authId, String authType) {
        HashMap<String, String> map = new HashMap<>();
        // The request map carries only the record id, under the key "AuthId".
        map.put("AuthId", authId);
        httpData.GwdGetAuthInfo(map)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetAuthInfoBean>(context, true) {
                    @Override
                    protected void onError(String e) {
                        view.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(GetAuthInfoBean getAuthInfoBean) {
                        int code = getAuthInfoBean.getCode();
                        // Only code 0 is treated as success; the response's result is then split
                        // up for the view.
                        if (code == 0) {
                            GetAuthInfoBean.ResultBean result = getAuthInfoBean.getResult();

                            dealDetail(result);
                        } else if (code == 401) {
                            // The relogin screen is started through an implicit intent action, not
                            // a class reference.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(getAuthInfoBean.getMsg());
                        }
                    }
                });
    }

    //处理详情信息
    private void dealDetail(GetAuthInfoBean.ResultBean resultBean) {
        // A null result ends the flow silently: the view gets neither data nor a notice.
        if (resultBean != null) {
            GetAuthInfoBean.ResultBean.AuthReturnModelBean authReturnModel = resultBean.getAuthReturnModel();
            List<GetAuthInfoBean.ResultBean.LogListBean> logListBeans = resultBean.getLogList();
            List<GetAuthInfoBean.ResultBean.SoListBean> soList = resultBean.getSoList();
            List<GetAuthInfoBean.ResultBean.NormalInfoBean> normalInfo = resultBean.getNormalInfo();
            // authType comes from the response, not from the argument given to getAuthInfo.
            view.showDetailSucess(authReturnModel, logListBeans, soList, normalInfo, resultBean.getAuthType());
        }

    }

    @Override
    public void urgeDoSth(String authId, int asType, String content) {
        HashMap<String, String> map = new HashMap<>();
        map.put("authId", authId);
        // The int is sent as text, so 2 becomes "2".
        map.put("AsType", "" + asType);
        map.put("content", content);
        httpData.urgeDoSth(map)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String e) {
                        view.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.urgeSucess(httpResult.getMsg());
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void cancelAuth(String authId, String quxiaoOrZhongzhi) {
        HashMap<String, String> map = new HashMap<>();
        map.put("authId", authId);
        // The caller's reason text goes into the "undoReason" field.
        map.put("undoReason", quxiaoOrZhongzhi);
        httpData.cancelAuth(map)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String e) {
                        view.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0) {
                            view.cancelApplySucess(httpResult.getMsg());
                        } else if (code == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showIndicator(httpResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void upPublicErrandApply(String authId, String remark) {
        // Unlike the other calls, the arguments go to HttpData directly rather than in a map.
        httpData.upPublicErrandApply(authId,remark)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String e) {
                        view.showIndicator(e);
                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                         int code = httpResult.getCode();
                         // The success message from the server is passed on for the view to
                         // display.
                         if (code==0){
                            view.upPublicErrandApplySucess(httpResult.getMsg());
                         }else if (code == 401) {
                             context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                         } else {
                             view.showIndicator(httpResult.getMsg());
                         }
                    }
                });
    }
}
