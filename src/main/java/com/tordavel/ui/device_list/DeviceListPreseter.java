/*
 * Fetches one page of devices filtered by name and hands it to the view. The request map goes
 * through HttpData, is bound to the activity lifecycle, and its reply is dispatched by code: 0
 * shows the list, 401 starts the RELOGIN activity, and other codes and transport errors go to
 * showIndicator.
 */
package com.tordavel.ui.device_list;

import android.content.Context;
import android.content.Intent;

import com.pribetia.gecko.geckocar.data.HttpData;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import http.http.Transformer;
import http.http.datamodel.dz.DeviceListModel;
import http.http.observer.CommonObserver;

import java.util.HashMap;

public class DeviceListPreseter implements DeviceListContract.Preseter{
     private DeviceListContract.View view;
     private Context context;
     private HttpData httpData;
     public DeviceListPreseter(DeviceListContract.View view) {
          this.view = view;
          view.setPresenter(this);
          // The view must be the activity: it is cast to Context here and to RxAppCompatActivity
          // in getDeviceList.
          context = (Context) view;
          httpData = new HttpData();
          start();
     }

     @Override
     public void start() {

     }

     @Override
     public void getDeviceList(String deviceName, int pageIndex) {
          HashMap<String,Object> deviceListMap = new HashMap<>();
          deviceListMap.put("DeviceName", deviceName);
          deviceListMap.put("PageIndex",pageIndex);
          // Page size is fixed at 10; callers vary only deviceName and pageIndex, and both are put
          // in the map as given.
          deviceListMap.put("PageSize",10);
          httpData.getDeviceList(deviceListMap).compose(Transformer.switchSchedulers())
                  .compose(((RxAppCompatActivity) view).<DeviceListModel>bindToLifecycle())
                  .subscribe(new CommonObserver<DeviceListModel>(context,true) {
                       @Override
                       protected void onError(String errorMsg) {
                            view.showIndicator(errorMsg);
                       }

                       @Override
                       protected void onSuccess(DeviceListModel deviceListModel) {
                            int requstCode = deviceListModel.getCode();
                            // A reply delivered to onSuccess can still hold a failure code, so the
                            // body code decides between showing the list, forcing a relogin and
                            // showing the message.
                            if (requstCode == 0){
                                 if (deviceListModel != null){
                                      view.showDeviceListSucess(deviceListModel);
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
