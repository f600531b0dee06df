/*
 * Carries out the login screen's three requests through HttpData and reports the outcome back to
 * the view. Each request is tied to the view's activity lifecycle and passed through
 * Transformer.switchSchedulers, and then its response code is routed. In all three, 0 calls the
 * view's success callback and 401 starts the relogin intent action. Any other code, except login's
 * 101, passes the server message to the failure callback, as does onError. The view must be both a
 * Context and an RxAppCompatActivity, because the constructor and every request cast it.
 */
package com.evsavel.activity.ss.login;

import android.content.Context;
import android.content.Intent;

import com.cyvevex.utils.ToastUtil;
import com.evsavel.bean.NewLoginModel;
import com.pribetia.gecko.geckocar.data.HttpData;
import com.pribetia.gecko.geckocar.util.SPUtil;
import com.kotlin.sys.config.ChangeRoleVersionConfig;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.login.NewRoleBean;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View view;
    private HttpData httpData;
    private Context context;

    /**
     * Resource URI tags compared against each entry's RES_URI in getMenu's switch.
     */
    private  final String SALE_APP_TAG = "App.Sales"; //销售app
    private  final String AFTER_SALE_APP_TAG = "App.AfterSales"; //售后app
    private  final String FINANCE_APP_TAG = "App.Finance"; //金融app
    private  final String INTELLIGENTGATE_APP_TAG = "App.IntelligentGate";//智库
    private  final String FRBOPERATION_APP_TAG = "APP.FRBOperation";//运营管理
    private  final String FRBSHOP_APP_TAG = "APP.FRBShop";//数字门店
    private  final String FAMARK = "App.IntelligentGate.FaMark";
    private  final String TOPCAR ="App.TopCar";
    private  final String CARSHOP ="App.SmartStore";//超级门店
    private  final String CARSHOPOPERATION ="App.SmartOperation";//超级运营
    /**
     * Menu entries built by getMenu. It is only ever appended to, so it keeps the entries added by
     * earlier calls.
     */
    private ArrayList<String> mArrayList=new ArrayList<>();

    public LoginPresenter(LoginContract.View view) {

        this.view=view;
        // The presenter registers itself on the view before start runs; start does nothing here.
        view.setPresenter(this);
        // This cast throws ClassCastException unless the view is an Android Context.
        context = (Context) view;
        httpData=new HttpData();
        start();
    }

    @Override
    public void start() {

    }

    @Override
    public void getMenu(String usr_Id) {

        // bindToLifecycle ends the stream at the activity's matching lifecycle event, so no view
        // callback runs after that point.
        httpData.getMenu()
                .compose(((RxAppCompatActivity)view).<NewRoleBean>bindToLifecycle())
                .compose(Transformer.<NewRoleBean>switchSchedulers())
                .subscribe(new CommonObserver<NewRoleBean>() {


                    @Override
                    protected void onError(String msg) {
                        view.showFailure(msg);
                    }

                    @Override
                    protected void onSuccess(NewRoleBean newRoleBean) {
                        int code = newRoleBean.getCode();
                        // Code 0 always ends in showSucess, even when isSuccess is false or the
                        // result is empty; the list may then be empty or hold only earlier
                        // entries.
                        if (code==0){
                            if (newRoleBean!=null&&newRoleBean.isIsSuccess()){
                                    List<NewRoleBean.ResultBean> resultBeans = newRoleBean.getResult();

                                if (resultBeans!=null&&resultBeans.size()>0){
                                    //将数据进行整理
                                    for (NewRoleBean.ResultBean resultBean : resultBeans) {

                                            String res_uri = resultBean.getRES_URI();
                                        String res_name = resultBean.getRES_NAME();
                                        // Six tags add the entry's RES_NAME, the two smart-store
                                        // tags add a fixed tag from ChangeRoleVersionConfig
                                        // instead, and unmatched URIs are skipped. For example,
                                        // entries with URIs App.Sales (name N), App.SmartStore and
                                        // App.TopCar give [N, CARSHOP_TAG].
                                        switch (res_uri) {
                                            case SALE_APP_TAG:
                                                //销售端
                                                mArrayList.add(res_name);
                                                break;

                                            case AFTER_SALE_APP_TAG:
                                                //售后端
                                                mArrayList.add(res_name);
                                                break;
                                            case FINANCE_APP_TAG:
                                                //金融端
                                                mArrayList.add(res_name);
                                                break;
                                            case INTELLIGENTGATE_APP_TAG:
                                                //智库
                                                mArrayList.add(res_name);
                                                break;

                                            case FRBOPERATION_APP_TAG:
                                                //运营管理
                                                mArrayList.add(res_name);
                                                break;
                                            case FRBSHOP_APP_TAG:
                                                //数字门店
                                                mArrayList.add(res_name);
                                                break;

                                            case CARSHOPOPERATION:
                                                //超级运营
                                                mArrayList.add(ChangeRoleVersionConfig.Companion.getCARSHOPOPERATION_TAG());
                                                break;

                                            case CARSHOP:
                                                //超级门店
                                                mArrayList.add(ChangeRoleVersionConfig.Companion.getCARSHOP_TAG());
                                                break;

                                            default:
                                                break;

                                        }
                                    }

                                }

                            }
                            view.showSucess(mArrayList);

                        }else if (code==401){
                            // On 401 it starts the relogin action and calls neither view callback.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {
                           view.showFailure(newRoleBean.getMsg());

                        }
                    }
                });
    }

    @Override
    public void modifyUserInfo(String userName, String id) {
        // The first argument is sent as USR_ID and the second as REG_ID, with REG_PLATFORM fixed
        // to android.
        HashMap<String, Object> map = new HashMap<>();
        map.put("USR_ID",userName);//用户id
        map.put("REG_PLATFORM","android");
        map.put("REG_ID",id); // 注册的id
        httpData.modifyUserInfo(map)
                .compose(Transformer.<HttpResult>switchSchedulers())
                .compose(((RxAppCompatActivity)view).<HttpResult>bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>() {
            @Override
            protected void onError(String msg) {
                view.modifyInfoFailure(msg);

            }

            @Override
            protected void onSuccess(HttpResult httpResult) {

                int code = httpResult.getCode();
                if (code==0){
                    view.modifyInfoSucess();

                }else if (code==401){
                    // On 401 it starts the relogin action in place of any view callback.
                    context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                }else {
                    view.modifyInfoFailure(httpResult.getMsg());
                }
            }
        });

    }

    @Override
    public void appLogin(String userName, String passwordTea, int i) {
        // The int flag and the context are passed straight through to HttpData.
        httpData.appLogin(userName,passwordTea,i,context)
                .compose(Transformer.<NewLoginModel>switchSchedulers())
                .compose(((RxAppCompatActivity)view).<NewLoginModel>bindToLifecycle())
                .subscribe(new CommonObserver<NewLoginModel>() {


                    @Override
                    protected void onError(String msg) {
                        view.appLoginFailure(msg);
                    }

                    @Override
                    protected void onSuccess(NewLoginModel newLoginModel) {
                        int code = newLoginModel.getCode();
                        if (code==0){

                            view.appLoginSucess(newLoginModel);
                        }else if (code==101){
                            // On code 101 the stored has_login flag is set to false and the server
                            // message is only shown as a toast; the view gets no callback here.
                            SPUtil.saveboolean("has_login",false);
                            ToastUtil.showToast(newLoginModel.getMsg());
                        }else if (code==401){
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        }else {

                           view.appLoginFailure(newLoginModel.getMsg());

                        }

                    }
                });

    }
}
