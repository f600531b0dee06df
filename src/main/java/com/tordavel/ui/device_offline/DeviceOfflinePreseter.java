/*
 * Fetches one page of devices filtered by online state and an optional name, sending the same
 * getDeviceList request as the plain device list plus an IsOnline entry. Replies are bound to the
 * activity lifecycle and dispatched by code: 0 goes to showOffDeviceListSucess, 401 starts the
 * RELOGIN activity, and other codes and transport errors go to showIndicator.
 */
package com.tordavel.ui.device_offline;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.DeviceListModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public class DeviceOfflinePreseter implements  DeviceOfflineContract.Preseter{
     private DeviceOfflineContract.View view;
     private Context context;
     private HttpData httpData;
     public DeviceOfflinePreseter(DeviceOfflineContract.View view) {
          this.view = view;
          view.setPresenter(this);
          // The view must be the activity: it is cast to Context here and to RxAppCompatActivity
          // when a request is made.
          context = (Context) view;
          httpData = new HttpData();
          start();
     }

     @Override
     public void start() {

     }

     @Override
     public void getDeviceList(int isOnline, @Nullable String deviceName, int pageIndex) {
          HashMap<String,Object> offdeviceListMap = new HashMap<>();
          offdeviceListMap.put("DeviceName", deviceName);
          // isOnline is sent as the int given; which value selects offline devices is set by the
          // caller.
          offdeviceListMap.put("IsOnline", isOnline);
          offdeviceListMap.put("PageIndex",pageIndex);
          // Page size is fixed at 10, as in the plain device list.
          offdeviceListMap.put("PageSize",10);
          httpData.getDeviceList(offdeviceListMap).compose(Transformer.switchSchedulers())
                  .compose(((RxAppCompatActivity) view).<DeviceListModel>bindToLifecycle())
                  .subscribe(new CommonObserver<DeviceListModel>(context,true) {
                       @Override
                       protected void onError(String errorMsg) {
                            view.showIndicator(errorMsg);
                       }

                       @Override
                       protected void onSuccess(DeviceListModel deviceListModel) {
                            int requstCode = deviceListModel.getCode();
                            if (requstCode == 0){
                                 if (deviceListModel != null){
                                      // Code 0 delivers the model to the offline-specific callback
                                      // rather than showDeviceListSucess.
                                      view.showOffDeviceListSucess(deviceListModel);
                                 }
                            }else if (requstCode == 401){
                                 context.startActivity(new Intent("com.pribetia.gecko.geckocar.RELOGIN"));
                            }else {
                                 view.showIndicator(deviceListModel.getMsg());
                            }
                       }
                  });
     }
}
