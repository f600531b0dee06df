/*
 * Sends the form and the settings request through HttpData on RxJava, switches schedulers, ties
 * each subscription to the view's lifecycle, and maps the reply code to view callbacks. Code 0
 * goes to the matching success method, code 401 starts the relogin action, and any other code or a
 * transport error goes to showError. The view must be an RxAppCompatActivity, since both requests
 * cast it to one to bind the lifecycle.
 */
package com.tordavel.ui.dz_metal_spray;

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

public class MetalSprayTransLibraryPresenter implements MetalSprayTransLibraryContract.Presenter {

    private HttpData httpData;

    private MetalSprayTransLibraryContract.View view;
    private Context context;

    /**
     * Registers itself with the view right away, so the view holds its presenter before any
     * request is made.
     */
    public MetalSprayTransLibraryPresenter(MetalSprayTransLibraryContract.View view, Context context) {
        this.view = view;
        view.setPresenter(this);
        this.context = context;
        httpData = new HttpData();

    }

    @Override
    public void start() {

    }

    @Override
    public void commit(int buId, String title, String content, String contactName, String address, String phone, String mail, String domainId, String remarks, int contactId, String otherClass, List<ResFileInfo> fileInfos, int status) {
        // The last argument is passed through as the final parameter of InjectionTransfer. The
        // cast to RxAppCompatActivity throws ClassCastException if the view is any other type.
        httpData.InjectionTransfer(buId, title, content, contactName, address, phone, mail, domainId, remarks, contactId, otherClass, fileInfos, status)
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult>(context, true) {
                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(HttpResult o) {
                        // Example: code 0 sends the result body as the first argument and the
                        // message as the second, 401 launches the relogin action through the
                        // context, and 500 shows the server message.
                        int status = o.getCode();
                        if (status == 0) {
                            //成功时
                            view.showSuccess((String) o.getResult(), o.getMsg());
                        } else if (status == 401) {
                            // Uses an action string, so the relogin screen is resolved by intent
                            // filter rather than by class.
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(o.getMsg());
                        }

                    }
                });
    }

    @Override
    public void getBuSetting() {
        httpData.getBuSetting()
                .compose(Transformer.switchSchedulers())
                .compose(((RxAppCompatActivity) view).bindToLifecycle())
                .subscribe(new CommonObserver<GetBuSettingModel>() {

                    @Override
                    protected void onSuccess(GetBuSettingModel result) {
                        int status = result.getCode();
                        if (status == 0) {
                            //成功时
                            view.getBuSettingSuccess(result);
                        } else if (status == 401) {
                            context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                        } else {
                            view.showError(result.getMsg());
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        view.showError(errorMsg);
                    }
                });
    }
}
