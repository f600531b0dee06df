/*
 * Loads pages of device exception events filtered by status and closes single events by ID,
 * reporting through the view. Both requests go through HttpData with a parameter map, are bound to
 * the activity lifecycle, and share one reply dispatch: 0 succeeds, 401 starts the RELOGIN
 * activity, and other codes and transport errors go to showIndicator. The view must be an
 * RxAppCompatActivity, since it is cast both to Context and to that class.
 */
package com.tordavel.ui.device_exception;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.ExceptionEventModel;
import http.http.handlereult.HttpResult;
import http.http.observer.CommonObserver;

import java.util.HashMap;

public class DeviceExceptionPreseter implements DeviceExceptionContract.Preseter{

     private DeviceExceptionContract.View view;
     private Context context;
     private HttpData httpData;
     public DeviceExceptionPreseter(DeviceExceptionContract.View view) {
          this.view = view;
          view.setPresenter(this);
          // Throws ClassCastException unless the view is a Context; each request later also needs
          // it to be an RxAppCompatActivity.
          context = (Context) view;
          httpData = new HttpData();
          start();
     }

     @Override
     public void start() {

     }

     @Override
     public void getEventsList(int eA_STATUS, int pageIndex) {
          HashMap<String, Object> paramMap = new HashMap<>();
          paramMap.put("EA_STATUS", eA_STATUS);
          paramMap.put("PageIndex", pageIndex);
          // Page size is fixed at 10, so callers choose only the status filter and pageIndex.
          paramMap.put("PageSize", 10);
          httpData.getEventsList(paramMap).compose(Transformer.switchSchedulers())
                  .compose(((RxAppCompatActivity) view).<ExceptionEventModel>bindToLifecycle())
                  .subscribe(new CommonObserver<ExceptionEventModel>(context, true) {
                       @Override
                       protected void onError(String errorMsg) {
                            view.showIndicator(errorMsg);
                       }

                       @Override
                       protected void onSuccess(ExceptionEventModel model) {
                            // On code 0 the whole model goes to showExceptionEventSucess; 401
                            // forces a relogin, and any other code shows the model's msg.
                            int requstCode = model.getCode();
                            if (requstCode == 0) {
                                 if (model != null) {
                                      view.showExceptionEventSucess(model);
                                 }
                            } else if (requstCode == 401) {
                                 context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                 view.showIndicator(model.getMsg());
                            }
                       }
                  });
     }

     @Override
     public void updateEventById( String eA_ID) {
          HashMap<String, Object> paramMap = new HashMap<>();
          // The ID is sent as the String given under EA_ID; nothing here checks it for null or
          // empty.
          paramMap.put("EA_ID", eA_ID);
          httpData.updateEventsById(paramMap).compose(Transformer.switchSchedulers())
                  .compose(((RxAppCompatActivity) view).<HttpResult>bindToLifecycle())
                  .subscribe(new CommonObserver<HttpResult>(context, true) {
                       @Override
                       protected void onError(String errorMsg) {
                            view.showIndicator(errorMsg);
                       }

                       @Override
                       protected void onSuccess(HttpResult model) {
                            int requstCode = model.getCode();
                            if (requstCode == 0) {
                                 // The reply body is not passed on, so any refresh of the event
                                 // list is up to the view.
                                 view.closeExceptionSucess();
                            } else if (requstCode == 401) {
                                 context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            } else {
                                 view.showIndicator(model.getMsg());
                            }
                       }
                  });
     }
}
