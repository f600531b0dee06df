/*
 * Fetches base values for the work order view. The constructor registers itself with the view and
 * keeps the view as a Context. The request casts the view to RxFragmentActivity for lifecycle
 * binding, so the view must be both. Code 0 replies go to returnBaseData, 401 starts relogin, and
 * other codes and errors go to showIndicator.
 */
package com.evsavel.roadgate.gate.open_order;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import http.http.Transformer;
import http.http.datamodel.login.GetBaseValueByTypeModel;
import http.http.observer.CommonObserver;

import java.util.List;

public class OpenWorkOrderPreseter  implements OpenWorkOrderContract.Preseter {
    private OpenWorkOrderContract.View mView;
    private HttpData mHttpData;
    private Context mContext;

    public OpenWorkOrderPreseter(OpenWorkOrderContract.View mView) {
        this.mView = mView;
        // Registration happens before the view is cast below, so the view holds this presenter as
        // soon as construction starts.
        this.mView.setPresenter(this);
        // The language throws ClassCastException here if the view is not a Context.
        mContext = (Context) this.mView;
        mHttpData = new HttpData();
    }

    @Override
    public void start() {

    }

    @Override
    public void getBaseValueByType(String bvTtpeTxt, String bvTtpeNo) {
        mHttpData.getBaseValueByType(bvTtpeTxt,bvTtpeNo).
                compose(Transformer.<GetBaseValueByTypeModel>switchSchedulers())
                .compose(((RxFragmentActivity) mView).<GetBaseValueByTypeModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetBaseValueByTypeModel>(mContext,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetBaseValueByTypeModel getBaseValueByTypeModel) {
                        // A null model is ignored without telling the view.
                        if(getBaseValueByTypeModel != null){
                            int code  = getBaseValueByTypeModel.getCode();
                            switch (code){
                                case 0:
                                    List<GetBaseValueByTypeModel.ResultBean> resultDataList = getBaseValueByTypeModel.getResult();
                                    mView.returnBaseData(resultDataList);
                                    break;
                                case 401:
                                    // Relogin is started from the view's context and the view gets
                                    // no callback.
                                    mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                    break;
                                default:
                                    mView.showIndicator(getBaseValueByTypeModel.getMsg());
                                    break;
                            }
                        }

                    }
                });
    }
}
