/*
 * Turns each contract request into an HttpData call, runs it through Transformer.switchSchedulers
 * and the activity's lifecycle binding, and maps the reply code onto view callbacks. In each
 * handler, code 0 continues the flow, 401 starts an activity for the RELOGIN intent action, and
 * any other code shows the server message through showIndicator. Transport errors surface as a
 * toast or through showIndicator. The view given to the constructor also serves as the Context and
 * as the lifecycle source. A successful payment loops back into the detail request, so the screen
 * is refreshed.
 */
package com.evsavel.roadgate.gate.field_vehicle;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.HasElecReleaseModel;
import http.http.datamodel.intelligentgate.GateExistenceCarDetailedResult;
import http.http.datamodel.intelligentgate.GetParkGetPageListBean;
import http.http.datamodel.login.GetBaseValueByTypeModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;
import java.util.List;

/**
 * 文件描述：场内车辆Preseter
 */
public class GateExistenceCarDetailPreseter implements GateExistenceCarDetailContract.Preseter {
    /**
     * Held for the presenter's whole life; the same object is cast to Context and to
     * RxFragmentActivity for each request.
     */
    private GateExistenceCarDetailContract.View mView;
    private Context mContext;
    /**
     * Request source shared by all six calls, created once in the constructor.
     */
    private HttpData mHttpData;

    /**
     * Registers with the view first, so the view's presenter field is set as soon as construction
     * ends. Precondition: mainView must be an Android Context here, and each request casts it to
     * RxFragmentActivity, so a view of any other type fails with ClassCastException.
     */
    public GateExistenceCarDetailPreseter(GateExistenceCarDetailContract.View mainView) {
        this.mView = mainView;
        mView.setPresenter(this);
        mContext = (Context) mView;
        mHttpData = new HttpData();
    }

    /**
     * Nothing to start; each request is triggered explicitly by the view.
     */
    @Override
    public void start() {
    }

    @Override
    public void getParkGetPageListDetailed(GetParkGetPageListBean.ResultBean resultBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("GPM_ID", resultBean.getGPM_ID());
        // Keyed by the record's GPM_ID. bindToLifecycle ends the subscription at the matching
        // lifecycle event of the activity.
        mHttpData.GetNotOutDetail(map).compose(Transformer.switchSchedulers())
                .compose(((RxFragmentActivity) mView).bindToLifecycle())
                .subscribe(new CommonObserver<GateExistenceCarDetailedResult>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GateExistenceCarDetailedResult response) {
                        // Example: code 0 hands the whole response to returnDetailResult, 401
                        // sends the user to re-login, and a code such as 500 only shows
                        // response.getMsg().
                        int code = response.getCode();
                        switch (code) {
                            case 0:
                                mView.returnDetailResult(response);
                                break;
                            case 401:
                                // Implicit intent by action string, so whichever activity declares
                                // that action handles re-login; nothing here finishes this screen.
                                mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                mView.showIndicator(response.getMsg());
                                break;
                        }
                    }
                });
    }

    @Override
    public void egateSoPay(String txn_id, GetParkGetPageListBean.ResultBean resultBean) {
        HashMap<String, String> map = new HashMap<>();
        // The server gets the transaction id under the key TxnId. resultBean is not sent; it is
        // kept only for the reload after success.
        map.put("TxnId", txn_id);
        mHttpData.EgateSoPay(map).compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxFragmentActivity) mView).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult response) {
                        int code = response.getCode();
                        switch (code) {
                            case 0:
                                // A successful payment refetches the detail, and that reply flows
                                // through returnDetailResult to repaint the screen with fresh
                                // data.
                                getParkGetPageListDetailed(resultBean);
                                break;
                            case 401:
                                mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                mView.showIndicator(response.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * 获取基础数据
     */
    @Override
    public void getBaseValueByType(String varName, String id) {
        // varName and id go straight to HttpData; the activity calls this with the
        // exit-authorisation reason type and id "1".
        mHttpData.getBaseValueByType(varName, id)
                .compose(Transformer.switchSchedulers())
                .compose(((RxFragmentActivity) mView).bindToLifecycle())
                .subscribe(new CommonObserver<GetBaseValueByTypeModel>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetBaseValueByTypeModel additionalModel) {
                        // A null model ends the call silently, with no data and no message.
                        if (additionalModel != null) {
                            int code = additionalModel.getCode();
                            switch (code) {
                                case 0:
                                    // Passed on unchanged; the view builds its reason dialog from
                                    // it.
                                    List<GetBaseValueByTypeModel.ResultBean> resultList = additionalModel.getResult();
                                    mView.returnBaseData(resultList);
                                    break;
                                case 401:
                                    mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    mView.showIndicator(additionalModel.getMsg());
                                    break;
                            }
                        }
                    }
                });
    }

    @Override
    public void Apply(String user_id, String content) {
        HashMap<String, String> map = new HashMap<>();
        // Unlike AdvanceMonitoringApply, this posts user_id under TmId and sends no record id.
        map.put("TmId", user_id);
        map.put("APPLY_REASON", content);
        mHttpData.Apply(map).compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxFragmentActivity) mView).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult response) {
                        int code = response.getCode();
                        switch (code) {
                            case 0://申请成功
                                mView.onApplySucess();
                                break;
                            case 401:
                                mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                // A failure both shows the server message and reports onApplyFail,
                                // so the view can move to its failure page.
                                mView.showIndicator(response.getMsg());
                                mView.onApplyFail();
                                break;
                        }
                    }
                });
    }

    @Override
    public void hasElecReleaseList() {
        // Sends an empty parameter map, so the answer depends only on the server side.
        HashMap<String, String> map = new HashMap<>();
        mHttpData.IsEnabledReleaseList(map).compose(Transformer.<HasElecReleaseModel>switchSchedulers())
                .compose(((RxFragmentActivity) mView).bindToLifecycle())
                .subscribe(new CommonObserver<HasElecReleaseModel>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HasElecReleaseModel hasElecReleaseModel) {
                        int code = hasElecReleaseModel.getCode();
                        switch (code) {
                            case 0:
                                // isResult carries the flag the view uses to decide whether to
                                // offer the electronic release item.
                                boolean hasPermission = hasElecReleaseModel.isResult();
                                mView.hasEelecPermission(hasPermission);
                                break;
                            case 401:
                                mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                mView.showIndicator(hasElecReleaseModel.getMsg());
                                mView.onApplyFail();
                                break;
                        }
                    }
                });
    }

    @Override
    public void AdvanceMonitoringApply(String gpmId, String remark, String content) {
        HashMap<String, String> map = new HashMap<>();
        // The key here is GPMId, while the detail request uses GPM_ID. The activity passes an
        // empty remark.
        map.put("GPMId", gpmId);
        map.put("Rmk", remark);
        map.put("APPLY_REASON", content);
        mHttpData.AdvanceMonitoringApply(map).compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxFragmentActivity) mView).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(mContext, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult response) {
                        int code = response.getCode();
                        switch (code) {
                            // Same outcome mapping as Apply, so both requests share the view's
                            // success and failure pages.
                            case 0://申请成功
                                mView.onApplySucess();
                                break;
                            case 401:
                                mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                mView.showIndicator(response.getMsg());
                                mView.onApplyFail();
                                break;
                        }
                    }
                });
    }
}
