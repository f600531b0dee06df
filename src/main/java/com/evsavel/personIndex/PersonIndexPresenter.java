/*
 * Connects a personal-info screen to the HttpData requests. The view builds this presenter, which
 * registers itself back with the view. Each public method starts one request, passes it through
 * the shared Transformer and the activity's lifecycle binding, and routes the result back to the
 * view. Responses are sorted by code: 0 is success, 401 fires the RELOGIN intent action, and any
 * other code shows the server message as an error. Login also handles code 101, which goes out
 * over EventBus instead of to the view. The view must be an RxAppCompatActivity, since it is cast
 * both to Context and to that class.
 */
package com.evsavel.personIndex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.cyvevex.bean.GetUserInfoModel;
import com.evsavel.bean.LoginBean;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class PersonIndexPresenter implements PersonIndexContract.Presenter {

    private PersonIndexContract.View mView;
    private HttpData mHttpData;
    /**
     * Holds the same object as mView, kept as a Context for starting the relogin activity. The
     * cast in the constructor throws ClassCastException if the view is not a Context.
     */
    private Context mContext;

    public PersonIndexPresenter(PersonIndexContract.View view) {
        mContext = (Context) view;
        mView = view;
        mHttpData = new HttpData();
        // Hands this presenter to the view so the view can issue its requests through it.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void updateUsrAvatar(String usrId, String avatar, final Bitmap bitmap) {
        // The bitmap is not sent; only usrId and avatar go to the server. On success the bitmap is
        // handed back so the view can show the new picture.
        mHttpData.updateUsrAvatar(usrId, avatar)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) mView).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult modelResult) {
                        int code = modelResult.getCode();
                        if (code == 0) {
                            mView.updateUsrAvatarSuccess(modelResult.getMsg(), bitmap);
                        } else if (code == 401) {
                            // A 401 code starts whatever activity handles the RELOGIN action, and
                            // the view gets no callback in that case.
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showError(modelResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 获取个人信息
     */
    @Override
    public void getUserInfo() {
        mHttpData.getUserInfo().compose(Transformer.<GetUserInfoModel>switchSchedulers())
                .compose(((RxAppCompatActivity) mView).<GetUserInfoModel>bindToLifecycle())
                .subscribe(new CommonObserver<GetUserInfoModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(GetUserInfoModel modelResult) {
                        int code = modelResult.getCode();
                        if (code == 0) {
                            mView.showSuccess(modelResult);
                        } else if (code == 401) {
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showError(modelResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 登录
     */
    @Override
    public void appLogin(final String usrName, final String userPwds) {
        mHttpData.appLogin(usrName, userPwds, 1, mContext)
                .compose(Transformer.<NewLoginModel>switchSchedulers())
                .compose(((RxAppCompatActivity) mView).<NewLoginModel>bindToLifecycle())
                .subscribe(new CommonObserver<NewLoginModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Login errors go to appLoginFailure rather than showError, so the login
                        // view handles transport errors and rejected codes through the same
                        // callback.
                        mView.appLoginFailure(errorMsg);
                    }

                    @Override
                    protected void onSuccess(NewLoginModel modelResult) {
                        int code = modelResult.getCode();
                        if (code == 0) {
                            // The name and password the caller passed in are returned to the view
                            // together with the server model.
                            mView.appLoginSucess(modelResult, usrName, userPwds);
                        } else if (code == 101) {
                            // Code 101 does not reach the view. The server message is wrapped in a
                            // LoginBean and posted to the default EventBus, so only registered
                            // subscribers see it.
                            LoginBean bean = new LoginBean();
                            bean.setMsg(modelResult.getMsg());
                            EventBus.getDefault().post(bean);
                        } else if (code == 401) {
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.appLoginFailure(modelResult.getMsg());
                        }
                    }
                });
    }

    @Override
    public void modifyUserInfo(int usrId, String usrMobile, String usrRealName, String usrEmail, String usrTitle, String stRegPlatform, String companyName, String companyPhone, String weChat) {
        // Builds the request body keyed by server field names. usrId is boxed to Integer, and
        // companyPhone and weChat go under the generic UDF1 and UDF2 keys.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("USR_ID", usrId);
        params.put("USR_MOBILE", usrMobile);
        params.put("USR_REAL_NAME", usrRealName);
        params.put("USR_EMAIL", usrEmail);
        params.put("USR_TITLE", usrTitle);
        params.put("REG_PLATFORM", stRegPlatform);
        params.put("COMPANY_NAME", companyName);
        params.put("UDF1", companyPhone);
        params.put("UDF2", weChat);

        mHttpData.modifyUserInfo(params)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity) mView).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
                    @Override
                    protected void onError(String errorMsg) {
                        mView.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult modelResult) {
                        int code = modelResult.getCode();
                        if (code == 0) {
                            // Success calls the no-argument showSuccess, unlike getUserInfo, which
                            // passes the loaded model.
                            mView.showSuccess();
                        } else if (code == 401) {
                            mContext.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            mView.showError(modelResult.getMsg());
                        }
                    }
                });
    }
}
