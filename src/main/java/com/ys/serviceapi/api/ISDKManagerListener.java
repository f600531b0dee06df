/*
 * Runs the SDK login when the device service connects: it fetches the SDK manager from
 * DeviceHelper and initialises it with YSSDKManager.APPID and this app's package name, printing
 * any failure.
 */
package com.ys.serviceapi.api;

import android.content.Context;

import com.ys.serviceapi.util.AppUtil;
import com.jalraren.pos.deviceservice.aidl.ISDKManager;

public class ISDKManagerListener {
	  private static ISDKManager isdkManager;
	  
	  private static void init()
      {
          isdkManager = DeviceHelper.me().getSDKManager();
      }
	  
	  public static void login(Context context){
		  	try {
		  		init();
		  		isdkManager.init(YSSDKManager.APPID,AppUtil.getAppPackageName(context));
			} catch (Exception e) {
				e.printStackTrace();
			}
	  }
}
