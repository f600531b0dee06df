/*
 * Turns screen requests into HttpData calls whose results are delivered through the
 * switchSchedulers transformer. It then maps each reply's code back onto the view. The three
 * request methods handle replies the same way: code 0 goes to the matching success callback, 401
 * starts the relogin action intent, and any other code shows the server message. Transport errors
 * go to showFailure. The view must also be a Context, because the constructor casts it to one to
 * start intents.
 */
package com.evsavel.roadgate.testdriveafterrepair;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.TrialLockListModel;
import http.http.datamodel.RegistTryCarModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

public class TestDriveAfterRepairPreseter implements TestDriveAfterRepairContract.Preseter {

    private TestDriveAfterRepairContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * Hands itself to the view first, so the view can call the presenter straight after
     * construction. The cast throws ClassCastException if the view is not a Context.
     */
    public TestDriveAfterRepairPreseter(TestDriveAfterRepairContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context = (Context) view;
        this.httpData = new HttpData();
        start();
    }


    @Override
    public void start() {

    }

    @Override
    public void registTryCar(String remark, String gpm_id) {
        // Validates on the client side, so no request is sent without a selected vehicle. The
        // message names plate/VIN because that is what the user picks.
        if(TextUtils.isEmpty(gpm_id)){
            view.showFailure("车牌/VIN必填");
            return;
        }
        httpData.registTryCar(remark, gpm_id)
                .compose(Transformer.<RegistTryCarModel>switchSchedulers())
                .subscribe(new CommonObserver<RegistTryCarModel>() {

                    @Override
                    protected void onError(String error) {
                        view.showFailure(error);
                    }

                    @Override
                    protected void onSuccess(RegistTryCarModel registTryCarModel) {
                        // 0 means success and 401 means the session needs a new login. Any other
                        // code is reported with the server's own message.
                        int code = registTryCarModel.getCode();
                        if (code == 0){
                            view.showRegistSucess(registTryCarModel);
                        }else{
                            if(code==401){
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                            }else{

                                view.showFailure(registTryCarModel.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void cancelTryCar(String gpm_id) {
        // Unlike registTryCar, there is no empty-id check before the request. On success, the
        // result is turned into a String before it reaches the view.
        httpData.cancleTryCar(gpm_id)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .subscribe(new CommonObserver<HttpResult>(context,true) {
                    @Override
                    protected void onError(String error) {
                        view.showFailure(error);

                    }

                    @Override
                    protected void onSuccess(HttpResult httpResult) {
                        int code = httpResult.getCode();
                        if (code == 0){
                            view.showCancelSucess(httpResult.getResult().toString());
                        }else{
                            if(code==401){
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                            }else{

                                view.showFailure(httpResult.getMsg());
                            }
                        }

                    }
                });

    }

    @Override
    public void trialLockList(String keyword, int pageIndex, int pageSize) {
        // The screen only calls this with an empty keyword, page 0 and size 1, which asks for the
        // single latest registration.
        httpData.trialLockList(keyword, pageIndex, pageSize)
                .compose(Transformer.<TrialLockListModel>switchSchedulers())
                .subscribe(new CommonObserver<TrialLockListModel>(context,true) {
                    @Override
                    protected void onError(String error) {
                        view.showFailure(error);
                    }

                    @Override
                    protected void onSuccess(TrialLockListModel trailLockListModel) {
                        int code = trailLockListModel.getCode();
                        if (code == 0){
                            view.showTrailLockListSucess(trailLockListModel);
                        }else{
                            if(code==401){
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));

                            }else{

                                view.showFailure(trailLockListModel.getMsg());
                            }
                        }

                    }
                });
    }
}
