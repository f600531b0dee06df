/*
 * Entry point for the SDK. login records the app id and package name, then gives DeviceHelper the
 * context and binds the service. APPID is set first because the connection callback reads it
 * during login. logout only unbinds.
 */
package com.ys.serviceapi.api;

import android.content.Context;

import com.ys.serviceapi.util.AppUtil;

public class YSSDKManager {

	public static String packageName = null;
	public static String APPID;

	/**
	 * SDK登录
	 * */
	public static void login(Context context, String appID) {
		APPID = appID;
		init(context);
		DeviceHelper.me().init(context);
		DeviceHelper.me().bindService();
	}

	/**
	 * SDK登出
	 * */
	public static void logout(Context context) {
		DeviceHelper.me().unbindService();
	}

	private static void init(Context context) {
		packageName = AppUtil.getAppPackageName(context);
	}

}
