/*
 * Runs the main screen's three requests through HttpData and routes each result by its response
 * code. Code 0 goes to the view's success callback. 401 starts the re-login intent action. Any
 * other code, and any observer error, shows the message through the view. Every request casts the
 * view to RxFragment and binds to its lifecycle, so the view must be an RxFragment.
 */
package com.tordavel.ui.dz_main;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.trello.rxlifecycle2.components.support.RxFragment;

import http.http.Transformer;
import http.http.datamodel.dz.GetEgateGradeInfoModel;
import http.http.datamodel.dz.GetMsgListModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class DzMainFragmentPreseter implements DzMainFragmentContract.Presenter {
    private Context context;
    private DzMainFragmentContract.View view;
    private HttpData httpData;

    public DzMainFragmentPreseter(DzMainFragmentContract.View view, Context context) {
        this.view = view;
        // Registers with the view before anything else, so the view's presenter field is set once
        // this constructor returns.
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    /**
     * 获取典中详情
     */
    @Override
    public void getEgateGradeInfo() {

        // bindToLifecycle ends the subscription when the fragment reaches the matching lifecycle
        // end event, so callbacks stop once it is gone.
        httpData.getEgateGradeInfo()
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetEgateGradeInfoModel>(context, true){

                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetEgateGradeInfoModel model) {
                        LogUtils.e("=======");
                        int code = model.getCode();
                        switch (code) {
                            case 0:
                                view.getEgateGradeInfoSuccess(model);
                                break;
                            case 401:
                                //此处可做重新登录的操作
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                // Any code other than 0 or 401 shows the server's message and
                                // leaves the view's data unchanged.
                                view.showError(model.getMsg());
                                break;
                        }
                    }

                });
    }

    /**
     * 获取消息列表
     */
    @Override
    public void getMsgList() {
        // Uses the same scheduling, lifecycle binding and code routing as getEgateGradeInfo.
        httpData.getMsgList()
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragment) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetMsgListModel>(context, true){

                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetMsgListModel model) {
                        LogUtils.e("=======");
                        int code = model.getCode();
                        switch (code) {
                            case 0:
                                view.getMsgListSuccess(model);
                                break;
                            case 401:
                                //此处可做重新登录的操作
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(model.getMsg());
                                break;
                        }
                    }

                });
    }

    /**
     * 更新已读状态
     * @param msg_for
     * @param resultBean
     * @param type
     * @param isDel
     */
    @Override
    public void updateMsgStatus(final String msg_for, final GetMsgListModel.ResultBean resultBean, int type, final boolean isDel) {

        // The server is only asked to mark an entry read when it has unread messages. With type 0
        // or below, the view callback runs at once and synchronously, with no network call. For
        // example, type 2 sends the request, while type 0 goes straight to updateMsgStatusSuccess.
        if (type>0){
            // msg_for, resultBean and isDel are final so the observer below can pass them back to
            // the view unchanged on success.
            httpData.updateMsgStatus(msg_for)
                    .compose(Transformer.switchSchedulers())
                    .compose(((RxFragment) view).bindToLifecycle())
                    .subscribe(new CommonObserver<HttpResult>(context, true){

                        @Override
                        protected void onError(String errorMsg) {
                            view.showError(errorMsg);
                        }

                        @Override
                        protected void onSuccess(HttpResult model) {
                            LogUtils.e("=======");
                            int code = model.getCode();
                            switch (code) {
                                case 0:
                                    view.updateMsgStatusSuccess(msg_for,resultBean, isDel);
                                    break;
                                case 401:
                                    //此处可做重新登录的操作
                                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    view.showError(model.getMsg());
                                    break;
                            }
                        }

                    });
    }else {
            view.updateMsgStatusSuccess(msg_for,resultBean, isDel);
    }


    }
}
