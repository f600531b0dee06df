/*
 * Loads visitor-flow records and the option lists used with them (age, purpose, source channel,
 * activities and sales users) for a NewFlowContract view. The constructor registers this presenter
 * with the view, treats the view as the Context, reads the organisation number once from shared
 * preferences and prepares a progress dialog. Each get method sends one asynchronous request and
 * passes the parsed result to its own view callback, while failures go to showError. The methods
 * share no state except orgNo, so they can be called in any order, and their results may arrive in
 * any order.
 */
package com.evsavel.sales.flow;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.cyvevex.bean.GetDictionaryData;
import com.cyvevex.bean.after.GetActiveList;
import com.cyvevex.bean.after.GetListData;
import com.cyvevex.cachemanager.HttpManager;
import com.cyvevex.https.HttpAddress;
import com.cyvevex.ui.ParamObject;
import com.cyvevex.utils.SharePreferenceUtil;
import com.cyvevex.utils.ToastUtil;
import com.evsavel.utils.LogUtils;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GetUsrListByPageModel;
import http.http.observer.CommonObserver;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Request;

public class NewFlowPresenter implements NewFlowContract.Presenter {

    private NewFlowContract.View view;
    private Context context;
    private KProgressHUD mKProgressHUD;
    private String orgNo;

    private HttpData httpData;

    /**
     * The view must itself be a Context, since it is cast to one here, and it must also be an
     * RxAppCompatActivity before getBusiness is called. orgNo is read only once, so every later
     * request uses the value stored at construction, or an empty string if none was stored.
     */
    public NewFlowPresenter(NewFlowContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        context = (Context) view;
        httpData = new HttpData();
        orgNo = SharePreferenceUtil.get(context, "ORG_NO", "").toString();
        // Only getVisitListByPage shows this dialog. Because it is cancellable, the user can
        // dismiss it while the request is still running.
        mKProgressHUD = KProgressHUD.create(context).setCancellable(true);
    }

    @Override
    public void start() {

    }

    @Override
    public void getVisitListByPage(String params) {
        mKProgressHUD.show();
        LogUtils.i("客流入参", params);
        // params is posted unchanged as the request body, so the caller must build the full
        // payload.
        HttpManager.getInstance().postAsync(HttpAddress.FLOWINDEX, params, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                // Dismissing first means the dialog also closes when the result is null or when
                // the parse below throws.
                mKProgressHUD.dismiss();
                LogUtils.e("客流信息" + result);
                // A null body ends the request silently: the view gets neither data nor an error.
                if (result == null) {
                    return;
                }

                GetListData getListData = JSON.parseObject(result, GetListData.class);
                view.getVisitListByPageSuccess(getListData);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                mKProgressHUD.dismiss();
                // The view receives the request's description, not the IOException message.
                view.showError(request.toString());
            }
        });
    }

    @Override
    public void getAge() {
        // getAge, getPurpose and getChannel post to the same dictionary endpoint. They differ only
        // in the dictionary key (AGE, PURPOSE or CUS_FROM) and in which view callback receives the
        // GetDictionaryData.
        String totalParams = ParamObject.dictionary("AGE", orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, totalParams, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                LogUtils.e("客流信息" + result);
                if (result == null) {
                    return;
                }

                GetDictionaryData getAgeData = JSON.parseObject(result, GetDictionaryData.class);
                view.getAgeSuccess(getAgeData);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                view.showError(request.toString());
            }
        });
    }

    @Override
    public void getPurpose() {
        String totalParams = ParamObject.dictionary("PURPOSE", orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, totalParams, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (result == null) {
                    return;
                }

                GetDictionaryData getAgeData = JSON.parseObject(result, GetDictionaryData.class);
                view.getPurposeSuccess(getAgeData);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                view.showError(request.toString());
            }
        });
    }

    @Override
    public void getChannel() {
        String totalParams = ParamObject.dictionary("CUS_FROM", orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.DICTIONARY, totalParams, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (result == null) {
                    return;
                }

                GetDictionaryData getAgeData = JSON.parseObject(result, GetDictionaryData.class);
                view.getChannelSuccess(getAgeData);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                view.showError(request.toString());
            }
        });
    }

    @Override
    public void getActivity() {
        // Activities are requested for the cached organisation number and parsed as GetActiveList
        // rather than as dictionary data.
        String totalParams = ParamObject.orgNos(orgNo);
        HttpManager.getInstance().postAsync(HttpAddress.ACTIVEINDEX, totalParams, new HttpManager.DataCallBack() {
            @Override
            public void requestSuccess(String result) throws Exception {
                if (result == null) {
                    return;
                }

                GetActiveList getAgeData = JSON.parseObject(result, GetActiveList.class);
                view.getActivitySuccess(getAgeData);
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                view.showError(request.toString());
            }
        });
    }

    @Override
    public void getBusiness() {
        // Requests a single page of up to 1000 users, starting at index 0, so matches beyond the
        // first 1000 are not loaded.
        HashMap<String, Object> map = new HashMap<>();
        map.put("orgNo", orgNo);
        map.put("startIndex", 0);
        map.put("pageSize", 1000);
        map.put("descOrAsc", "ASC");
        // Sorts by current status first, then by real name converted to GBK with the
        // gbk_chinese_ci collation, so Chinese names are compared in GBK order.
        map.put("orderField", "USR_CURRENT_STATUS,CONVERT(USR_REAL_NAME USING gbk ) COLLATE gbk_chinese_ci");
        map.put("usrTitle", "销售顾问");
        // bindToLifecycle ends the subscription at the lifecycle event that matches the one it was
        // subscribed in, so results do not reach an activity that is being torn down. The cast
        // requires the view to be an RxAppCompatActivity.
        httpData.getUsrListByPage(map)
                .compose(Transformer.<GetUsrListByPageModel>switchSchedulers())
                .compose(((RxAppCompatActivity)view).<GetUsrListByPageModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetUsrListByPageModel>(context, true) {
                    @Override
                    protected void onError(String err) {
                        view.showError(err);
                    }

                    @Override
                    protected void onSuccess(GetUsrListByPageModel model) {
                        // Code 0 passes the user list to the view, 401 opens whichever activity
                        // handles the relogin action, and any other code shows the server message
                        // as a toast. A null model is ignored.
                        if (model != null) {//code为401表示授权失败，展示登录页
                            if (model.getCode() == 0) {
                                view.getBusinessSuccess(model);
                            } else if (model.getCode() == 401) {
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                ToastUtil.showShort(model.getMsg());
                            }
                        }
                    }
                });
    }
}
