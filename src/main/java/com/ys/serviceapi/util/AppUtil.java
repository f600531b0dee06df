package com.ys.serviceapi.util;

import android.content.Context;

public class AppUtil {

	/**
	 * The package name of the app the context belongs to.
	 */
	public static String getAppPackageName(Context context) {
		return context.getPackageName();
	}
}
