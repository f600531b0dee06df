/*
 * Sends the reset-password request and maps the response code to the view: 0 calls
 * ModifyPwdSucess, 401 starts the activity registered for the RELOGIN action, and any other code
 * shows the server message. The constructor registers itself with the view and casts the view to
 * Context, which the 401 branch uses to start that activity.
 */
package com.pribetia.gecko.geckocar.ui.mine.resetpwd;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.ResetPwdModel;
import http.http.observer.CommonObserver;

public class ResetPwdPreseter implements ResetPwdContract.Preseter{

    private ResetPwdContract.View view;
    private Context context;
    private HttpData httpData;
    private String gainVerfication;

    public ResetPwdPreseter(ResetPwdContract.View view) {
        this.view = view;
        httpData = new HttpData();
        view.setPresenter(this);
        context = (Context)view;
    }

    @Override
    public void modifyPwd(String userName, String password) {
        httpData.resetPwd(userName, password)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ResetPwdModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Errors raised before any response is handled are shown as a plain
                        // message.
                        view.showIndicator(errorMsg);
                    }

                    @Override
                    protected void onSuccess(ResetPwdModel model) {
                        int code = model.getCode();
                        if(code == 0){
                            view.ModifyPwdSucess();
                        }else if(code == 401){
                            // This is an implicit intent resolved by its action, so startActivity
                            // throws ActivityNotFoundException if no activity handles it.
                            Intent intent = new Intent("com.pribetia.gecko.geckocar.RELOGIN");
                            context.startActivity(intent);
                        }else{
                            view.showIndicator(model.getMsg());
                        }
                    }

                });
    }

    @Override
    public void start() {

    }
}
