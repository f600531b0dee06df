/*
 * Presenter for the find-password screen. It turns the view's requests into HTTP calls through
 * HttpData and maps each reply's code back onto the view. Code 0 means success, 401 sends an
 * implicit relogin intent, and any other code or a transport error reaches showError.
 */
package com.pribetia.gecko.geckocar.ui.mine.findpwd;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;

import http.http.Transformer;
import http.http.datamodel.CheckMsgCodeModel;
import http.http.datamodel.MobileCode;
import http.http.observer.CommonObserver;

public class FindPwdPreseter implements FindPwdContract.Presenter {
    private FindPwdContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * The view must also be a Context, since it is cast to one for the observers and for starting
     * activities. Otherwise the cast throws.
     */
    public FindPwdPreseter(FindPwdContract.View view) {
        this.view = view;
        this.httpData = new HttpData();
        // Registers itself with the view before the Context cast, which fills the view's presenter
        // field.
        view.setPresenter(this);
        context = (Context)view;
    }

    @Override
    public void start() {

    }

    @Override
    public void acquireVerification(String phone) {
        // The request runs asynchronously, and the observer's callbacks arrive later through the
        // view reference held here.
        httpData.getMobileCode(phone)
                .compose(Transformer.<MobileCode>switchSchedulers())
                .subscribe(new CommonObserver<MobileCode>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(MobileCode mobileCode) {
                        int code = mobileCode.getCode();
                        switch (code){
                            case 0:
                                MobileCode.ResultBean result = mobileCode.getResult();
                                // Passes the server's msgId on to the view, which stores it and
                                // starts the countdown.
                                view.showAuthSuccess(result.getMsgId());
                                break;
                            case 401:
                                // Starts whatever activity handles this action. The view is not
                                // notified in this branch.
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                // Any nonzero code other than 401 shows the server's message as an
                                // error.
                                view.showError(mobileCode.getMsg());
                        }
                    }
                });
    }

    @Override
    public void checkMsgCode(String phone, String msgId, String authCode) {
        // Uses the same code mapping as acquireVerification, but the observer is built without the
        // context arguments.
        httpData.checkMobileCode(phone,msgId,authCode)
                .compose(Transformer.<CheckMsgCodeModel>switchSchedulers())
                .subscribe(new CommonObserver<CheckMsgCodeModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(CheckMsgCodeModel checkMsgCodeModel) {
                        int code = checkMsgCodeModel.getCode();
                        switch (code){
                            case 0:
                                // Only code 0 moves the view on to the reset screen.
                                view.checkMsgSucess();
                                break;
                            case 401:
                                context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                                break;
                            default:
                                view.showError(checkMsgCodeModel.getMsg());
                        }
                    }
                });
    }
}
