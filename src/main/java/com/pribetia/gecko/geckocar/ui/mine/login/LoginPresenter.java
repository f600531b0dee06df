/*
 * Runs a two-step login: a login request, then, only if that succeeds, a user-info request keyed
 * by the mobile number that the first response returned. User and business-unit details from the
 * first response are written to SPUtil storage inside the chain. The user-info result is saved and
 * reported to the view in dealUserInfo. The constructor registers itself with the view and casts
 * the view to Context, so the view has to be a Context such as an Activity.
 */
package com.pribetia.gecko.geckocar.ui.mine.login;

import android.content.Context;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.LogUtils;
import com.pribetia.gecko.geckocar.util.SPUtil;

import http.http.Transformer;
import http.http.datamodel.LoginModel;
import http.http.datamodel.UserInfo;
import http.http.observer.CommonObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter implements LoginContract.Presenter{

    private LoginContract.View view;
    private HttpData httpData;
    private Context context;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
        view.setPresenter(this);
        // Throws ClassCastException if the view is not a Context; the context is passed to
        // CommonObserver below.
        context = (Context) view;
        httpData = new HttpData();

        start();
    }

    @Override
    public void normalLogin(String userName, String password) {
        httpData.login(userName, password)
                .compose(Transformer.switchSchedulers())
                .doOnNext(new Consumer<LoginModel>() {
                    @Override
                    public void accept(LoginModel loginModel) throws Exception {

                        // On success the login details are stored before the second request
                        // starts. On failure the server message is shown here, and flatMap below
                        // ends the stream.
                        if (loginModel.isIsSuccess()){
                            LoginModel.ResultBean result = loginModel.getResult();

                            saveLocalSpData(result);
                        }else{
                            LogUtils.e("======登录不成功=="+loginModel.getMsg());
                            view.showLoginFail(loginModel.getMsg());
                        }
                    }
                })
                .observeOn(Schedulers.io())
                .flatMap(new Function<LoginModel, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(LoginModel loginModel) throws Exception {
                        // Observable.empty emits no item, so a failed login gets only the
                        // showLoginFail above and never reaches onSuccess.
                        if (!loginModel.isIsSuccess()) {
                            return Observable.empty();
                        }
                        String mobile= loginModel.getResult().getUsrInfoRm().getUSR_MOBILE();
                        return  httpData.getUserInfo(mobile);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<UserInfo>(context,true) {
                    @Override
                    protected void onError(String errorMsg) {
                        LogUtils.syso("======UserInfo=="+errorMsg);
                        // Errors from either request end up here and are shown as a login failure.
                        view.showLoginFail(errorMsg);
                    }

                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        // dealUserInfo reports success or failure to the view
                        dealUserInfo(userInfo);
                    }

                });
    }

    /**
     * Only a successful info response stores the raw result string and sets has_login before
     * showLoginSuccess is called. Otherwise the server message is shown as an indicator and the
     * screen stays open.
     */
    private void dealUserInfo(UserInfo userInfo) {
        if(userInfo.isIsSuccess()){
            SPUtil.saveString("result",userInfo.getResult());
            SPUtil.saveboolean("has_login",true);
            view.showLoginSuccess();
        }else{
            view.showIndicator(userInfo.getMsg());
        }
    }

    /**
     * Assumes result, its user info and its business-unit info are all non-null. ResetPwdActivity
     * later reads the USR_MOBILE value written here.
     */
    private void saveLocalSpData(LoginModel.ResultBean result) {
        SPUtil.saveInt("USR_ID",result.getUsrInfoRm().getUSR_ID());
        SPUtil.saveString("USR_NAME",result.getUsrInfoRm().getUSR_NAME());
        SPUtil.saveString("USR_MOBILE",result.getUsrInfoRm().getUSR_MOBILE());
        SPUtil.saveString("USR_TITLE",result.getUsrInfoRm().getUSR_TITLE());
        SPUtil.saveString("USR_AVATAR_PATH",result.getUsrInfoRm().getUSR_AVATAR_PATH());

        SPUtil.saveString("BU_NO",result.getBuInfo().getBU_NO());
        SPUtil.saveString("BU_NAME",result.getBuInfo().getBU_NAME());
        SPUtil.saveString("BG_NO",result.getBuInfo().getBG_NO());
        SPUtil.saveString("BG_NAME",result.getBuInfo().getBG_NAME());

        SPUtil.saveString("BRAND_LIST",result.getBuInfo().getBRAND_LIST());
    }



    /**
     * Called once from the constructor and has no work to do.
     */
    @Override
    public void start() {

    }
}
