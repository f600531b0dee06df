/*
 * Presenter for the add-reminder screen. It validates the form values, sends the reminder or the
 * car-list request through HttpData, and maps each reply to a view callback. A reply with code 0
 * succeeds, code 401 starts the relogin action, and any other code shows the server's message.
 */
package com.pribetia.gecko.geckocar.ui.service.alladdremind;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.NewAddIndicatorModel;
import http.http.Transformer;
import http.http.datamodel.CusCarListModel;
import http.http.observer.CommonObserver;

/**
 * Description: 全部提醒-新增提醒
 */

public class AllNewAddRemindPreseter implements AllNewAddRemindContract.Preseter {

    private AllNewAddRemindContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Registers itself with the view. The view must also be a Context, because it is cast to one
     * for the observers and for the relogin intent.
     */
    public AllNewAddRemindPreseter(AllNewAddRemindContract.View view) {
        this.view = view;
        view.setPresenter(this);
        context= (Context) view;
        httpData=new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    /** 添加自定义提醒标记
     * @param name 提醒内容
     * @param cusNo 客户编号
     * @param carIdentifyNo 车辆标示
     * @param carNo 车牌号
     * @param time 提醒时间
     * */
    @Override
    public void addNewIndicator(String name, String cusNo, String carIdentifyNo, String carNo, String time) {

        // Checks run in the order customer, time, content, and only the first missing value is
        // reported. The car identifier and plate are not checked here.
        if (TextUtils.isEmpty(cusNo)){
            view.showFailure("客户必填");
            return;
        }

        if (TextUtils.isEmpty(time)){
            view.showFailure("提醒必填");
            return;
        }
        if (TextUtils.isEmpty(name)){
            view.showFailure("内容必填");
            return;
        }

        // The request is sent only after all three checks pass.
        httpData.addAllNewIndicator(name,cusNo,carIdentifyNo,carNo,time)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<NewAddIndicatorModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        AllNewAddRemindPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(NewAddIndicatorModel newAddIndicatorModel) {
                        int code = newAddIndicatorModel.getCode();
                        if (code == 0) {
                            AllNewAddRemindPreseter.this.view.showSucess();
                        }else if (code == 401) {
                            // Code 401 is not shown as an error. Instead, an implicit intent with
                            // this action is started from the view's context.
                            AllNewAddRemindPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else{
                            AllNewAddRemindPreseter.this.view.showFailure(newAddIndicatorModel.getMsg());
                        }

                    }
                });


    }

    /**获取客户的车辆信息*/
    @Override
    public void getCusCarList(String cusNo) {
        // This method does no validation; the activity calls it only after a customer number is
        // set. Reply codes are handled as in addNewIndicator, and on success the whole model is
        // passed to showCusCarLisr.
        httpData.getCusCar(cusNo)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CusCarListModel>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        AllNewAddRemindPreseter.this.view.showFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CusCarListModel cusCarListModel) {
                        int code = cusCarListModel.getCode();
                        if (code == 0) {
                            AllNewAddRemindPreseter.this.view.showCusCarLisr(cusCarListModel);
                        }else if (code == 401) {
                            AllNewAddRemindPreseter.this.context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else{
                            AllNewAddRemindPreseter.this.view.showFailure(cusCarListModel.getMsg());
                        }
                    }
                });
    }
}
