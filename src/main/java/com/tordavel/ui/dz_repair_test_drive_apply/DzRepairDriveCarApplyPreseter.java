/*
 * Sends the application and the business-settings request through HttpData and routes each reply
 * back to the view. Both calls follow the same path: switch schedulers, bind to the activity
 * lifecycle, then branch on the reply code, 0 for success, 401 for a relogin screen, any other
 * code shown as an error. The view is cast both to Context and to RxAppCompatActivity, so it must
 * be an activity of that kind.
 */
package com.tordavel.ui.dz_repair_test_drive_apply;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.GetBuSettingModel;
import http.http.datamodel.work.ResFileInfo;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.List;

public class DzRepairDriveCarApplyPreseter implements DzRepairDriveCarApplyContract.Preseter {

    private DzRepairDriveCarApplyContract.View view;
    private Context context;
    private HttpData httpData;

    /**
     * Registers itself with the view before anything else, so the view's presenter field is set
     * when this constructor returns.
     */
    public DzRepairDriveCarApplyPreseter(DzRepairDriveCarApplyContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
        this.context = (Context) view;
        httpData = new HttpData();
        start();
    }

    @Override
    public void commit(String ywId,String tdc_id, String content, String usrName, String applyUsrId, int as_type, String vin,List<ResFileInfo> list,int auth_scope) {
        // bindToLifecycle ties the request to the activity, so it is disposed when the activity
        // ends and no callback reaches a destroyed screen.
        httpData.maintainTest(ywId,tdc_id, content, usrName, applyUsrId, as_type,vin, list,auth_scope).compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult t) {
                        int code = t.getCode();
                        switch (code) {
                            case 0:
                                // On code 0 the result is cast to String and treated as the new
                                // authorization id.
                                view.showSuccess((String) t.getResult(), t.getMsg());
                                break;
                            case 401:
                                // 401 starts the relogin screen by implicit intent action and
                                // reports nothing to the view.
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(t.getMsg());
                                break;
                        }
                    }
                });
    }

    @Override
    public void getBuSetting() {
        httpData.getBuSetting().compose(Transformer.<GetBuSettingModel>switchSchedulers()).
                compose(((RxAppCompatActivity) view).<GetBuSettingModel>bindToLifecycle()).
                subscribe(new CommonObserver<GetBuSettingModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetBuSettingModel t) {
                        int code = t.getCode();
                        switch (code) {
                            case 0:
                                // The whole model is handed on; the view reads the setting list
                                // itself.
                                view.getBuSettingSuccess(t);
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(t.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * Empty; called once from the constructor.
     */
    @Override
    public void start() {

    }
}
